package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

class zzc$3
  extends zzc.zza
{
  final zzc val$zzVV;
  final GoogleApiClient val$zzVT;
  
  zzc$3(zzc outer, GoogleApiClient client, GoogleApiClient callerClient)
  {
    outer.super(client);
    val$zzVV = outer;
    val$zzVT = callerClient;
  }
  
  /**
   * This operation's result is the Status itself, so success and failure both return the status
   * unchanged.
   */
  protected Status zzb(Status status)
  {
    return status;
  }
  
  @Override
  protected void zza(Api.zzb client)
    throws RemoteException
  {
    zza((zzd)client);
  }
  
  protected void zza(zzd client)
    throws RemoteException
  {
    // Only zzm is overridden, so any other callback from zzc throws UnsupportedOperationException.
    client.zzqs().zzc(new com.google.android.gms.auth.api.signin.internal.zza()
    {
      @Override
      public void zzm(Status status)
        throws RemoteException
      {
        zzc$3.this.zzb((Result)status);
      }
    }, zzc.zza(val$zzVV, val$zzVT));
  }
  
  @Override
  protected Result zzc(Status status)
  {
    return zzb(status);
  }
}
