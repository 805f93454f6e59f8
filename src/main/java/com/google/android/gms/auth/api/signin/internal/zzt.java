/*
 * Declares three abstract callbacks, one taking an account and a status, two a status alone;
 * subclasses implement all three, and each may throw RemoteException.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class zzt
{
  public abstract void zzc(GoogleSignInAccount account, Status status)
    throws RemoteException;
  
  public abstract void zze(Status status)
    throws RemoteException;
  
  public abstract void zzf(Status status)
    throws RemoteException;
}
