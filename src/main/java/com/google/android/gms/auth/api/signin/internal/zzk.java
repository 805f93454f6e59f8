/*
 * Keeps the last Status given to setResult in zzbk, null until then.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

public class zzk
{
  Status zzbk;
  
  public void setResult(Status status)
  {
    zzbk = status;
  }
}
