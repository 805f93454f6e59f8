/*
 * Gives every callback method a default that throws UnsupportedOperationException, one for each of
 * the six reply shapes of zzf.zza. Callers subclass it anonymously and override only the reply
 * they expect, as zzc does for sign-in, sign-out and revoke, so any other reply arriving on that
 * object throws.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Status;

public class zza extends zzf.zza
{
  public zza() {}
  
  public void zza(GoogleSignInAccount account, Status status)
    throws RemoteException
  {
    throw new UnsupportedOperationException();
  }
  
  public void zzl(Status status)
    throws RemoteException
  {
    throw new UnsupportedOperationException();
  }
  
  public void zzm(Status status)
    throws RemoteException
  {
    throw new UnsupportedOperationException();
  }
  
  public void zza(Status status, SignInAccount account)
    throws RemoteException
  {
    throw new UnsupportedOperationException();
  }
  
  public void zzk(Status status)
    throws RemoteException
  {
    throw new UnsupportedOperationException();
  }
  
  public void zza(Status status, String first, String second, long value)
    throws RemoteException
  {
    throw new UnsupportedOperationException();
  }
}
