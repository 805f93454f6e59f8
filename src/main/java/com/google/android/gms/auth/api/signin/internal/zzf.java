/*
 * Declares the callbacks that the service answers on, each carrying the outcome Status, and any of
 * them may throw RemoteException. The nested zza adds no bodies, so a subclass of it must still
 * implement all six.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Status;

/** The callbacks through which the sign-in service answers. */
public interface zzf
{
  void zza(GoogleSignInAccount account, Status status)
    throws RemoteException;
  
  void zzl(Status status)
    throws RemoteException;
  
  void zzm(Status status)
    throws RemoteException;
  
  void zza(Status status, SignInAccount account)
    throws RemoteException;
  
  void zzk(Status status)
    throws RemoteException;
  
  void zza(Status status, String first, String second, long value)
    throws RemoteException;
  
  abstract class zza
    implements zzf
  {}
}
