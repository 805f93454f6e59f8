/*
 * Declares three operations, each taking the callbacks to answer on and the options; a
 * RemoteException thrown inside an operation's zza becomes a status-8 failure in zzlx.zza.run.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The sign-in service: silent sign-in, sign-out, revoke access, answered through zzf. */
public interface zzg
{
  void zza(zzf callbacks, GoogleSignInOptions options)
    throws RemoteException;
  
  void zzb(zzf callbacks, GoogleSignInOptions options)
    throws RemoteException;
  
  void zzc(zzf callbacks, GoogleSignInOptions options)
    throws RemoteException;
}
