/*
 * A single SQLiteOpenHelper for the msdk.db file, whose onCreate makes the ttc table the first
 * time the database is opened.
 */
package com.mintegral.msdk.base.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SDK's database. ttc: per unit, ad ids to leave out until expire_time (ms). */
public class i
  extends SQLiteOpenHelper
{
  private static i a;
  
  private i(Context context)
  {
    super(context, "msdk.db", null, 1);
  }
  
  public static synchronized i a(Context context)
  {
    if (a == null) {
      // Keeping the application context means a short-lived context passed here is not held by the
      // static.
      a = new i(context.getApplicationContext());
    }
    return a;
  }
  
  public void onCreate(SQLiteDatabase db)
  {
    db.execSQL("CREATE TABLE ttc (unit_id TEXT, ad_id TEXT, expire_time INTEGER)");
  }
  
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
