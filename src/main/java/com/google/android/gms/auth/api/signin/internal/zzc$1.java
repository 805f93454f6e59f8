package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

class zzc$1
  extends zzc.zza
{
  final zzc val$zzVV;
  final GoogleApiClient val$zzVT;
  final GoogleSignInOptions val$zzVU;
  
  zzc$1(zzc outer, GoogleApiClient client, GoogleApiClient callerClient, GoogleSignInOptions options)
  {
    outer.super(client);
    val$zzVV = outer;
    val$zzVT = callerClient;
    val$zzVU = options;
  }
  
  /**
   * A result built from a status alone carries a null account, so callers must check the status
   * before reading the account.
   */
  protected GoogleSignInResult zzn(Status status)
  {
    return new GoogleSignInResult(null, status);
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
    client.zzqs().zza(new com.google.android.gms.auth.api.signin.internal.zza()
    {
      @Override
      public void zza(GoogleSignInAccount account, Status status)
        throws RemoteException
      {
        // Only a non-null account is handed to zzn.zzae(...).zzb together with the options. The
        // result is delivered either way, with a null account on failure.
        if (account != null) {
          zzn.zzae(val$zzVT.getContext()).zzb(account, val$zzVU);
        }
        zzc$1.this.zzb(new GoogleSignInResult(account, status));
      }
    }, val$zzVU);
  }
  
  @Override
  protected Result zzc(Status status)
  {
    return zzn(status);
  }
}
