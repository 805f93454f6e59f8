/*
 * Reads and prunes the ttc table through the shared helper i.
 */
package com.mintegral.msdk.base.b;

import android.database.Cursor;

/** The ttc table. */
public class d
{
  private final i a;
  
  private d(i helper)
  {
    a = helper;
  }
  
  public static d a(i helper)
  {
    return new d(helper);
  }
  
  /** Deletes the expired rows. */
  public void c()
  {
    a.getWritableDatabase().delete("ttc", "expire_time < ?", new String[] { String.valueOf(System.currentTimeMillis()) });
  }
  
  /** The unit's ad ids, comma-separated, or null. */
  public String a(String unitId)
  {
    // group_concat always yields one row, so no match gives NULL and hence null; expiry is not
    // filtered here, so call c() first when only live ids are wanted.
    try (Cursor cursor = a.getReadableDatabase().rawQuery("SELECT group_concat(ad_id) FROM ttc WHERE unit_id = ?", new String[] { unitId })) {
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    }
  }
}
