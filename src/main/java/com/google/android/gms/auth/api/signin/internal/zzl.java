/*
 * Completes the zzk holder with the status delivered to zze; zzf and zzc still throw as inherited
 * from zzc.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class zzl
  extends zzc
{
  private final zzk zzbl;
  
  zzl(zzk holder)
  {
    zzbl = holder;
  }
  
  @Override
  public final void zze(Status status)
    throws RemoteException
  {
    zzbl.setResult(status);
  }
}
