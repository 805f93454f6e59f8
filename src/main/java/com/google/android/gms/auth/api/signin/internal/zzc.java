package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzlx;

public class zzc
  extends zzt
{
  /**
   * Operations are bound to the Auth.zzUa API, so the client passed to execution is that API's
   * client; subclasses cast it to zzd.
   */
  abstract class zza<R extends Result>
    extends zzlx.zza<R, zzd>
  {
    public zza(GoogleApiClient client)
    {
      super(Auth.zzUa, client);
    }
  }
  
  public zzc() {}
  
  static GoogleSignInOptions zza(zzc outer, GoogleApiClient client)
  {
    return ((zzd)client.getClient(Auth.zzUa)).zzqt();
  }
  
  // No anonymous class in zzc: it would be named zzc$1.
  public zzlx.zza<GoogleSignInResult, zzd> silentSignIn(GoogleApiClient client)
  {
    return client.execute(new zzc$1(this, client, client, zza(this, client)));
  }
  
  public zzlx.zza<Status, zzd> signOut(GoogleApiClient client)
  {
    return client.execute(new zzc$2(this, client, client));
  }
  
  public zzlx.zza<Status, zzd> revokeAccess(GoogleApiClient client)
  {
    return client.execute(new zzc$3(this, client, client));
  }
  
  /**
   * Like zza, these throw by default; zzl and zzn each override one method.
   */
  @Override
  public void zzf(Status status)
    throws RemoteException
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public void zzc(GoogleSignInAccount account, Status status)
    throws RemoteException
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public void zze(Status status)
    throws RemoteException
  {
    throw new UnsupportedOperationException();
  }
}
