package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class zzn
  extends zzc
{
  private final zzm zzbm;
  
  zzn(zzm holder)
  {
    zzbm = holder;
  }
  
  /**
   * Completes the holder with the status; every other callback still throws.
   */
  @Override
  public final void zzf(Status status)
    throws RemoteException
  {
    zzbm.setResult(status);
  }
}
