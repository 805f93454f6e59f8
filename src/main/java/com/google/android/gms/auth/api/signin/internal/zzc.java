/*
 * Implements silent sign-in, sign-out and revoke-access by queuing an operation on the
 * GoogleApiClient for the Auth.zzUa API. When run against the connected zzd client, each operation
 * passes a callback object and GoogleSignInOptions to the interface returned by zzqs(), and the
 * callback sets the operation's result when its matching method fires. Silent sign-in also saves a
 * returned account's email and scopes through zzn before setting the result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzlx;

public class zzc
  extends zzt
{
  /**
   * Base for the three operations, bound to the Auth.zzUa API and the given client; as an inner
   * class it needs a zzc instance, which the static subclasses supply through outer.super.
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
  
  /**
   * Looks up the zzd instance the client holds for Auth.zzUa and returns its options; the cast
   * requires that this API was added to the client.
   */
  static GoogleSignInOptions zza(zzc outer, GoogleApiClient client)
  {
    return ((zzd)client.getClient(Auth.zzUa)).zzqt();
  }
  
  public zzlx.zza<GoogleSignInResult, zzd> silentSignIn(GoogleApiClient client)
  {
    // Options are read here, at call time, and kept in the operation, while sign-out and revoke
    // read them only when the operation runs; the same client goes to the base class and is also
    // kept as callerClient.
    return client.execute(new SilentSignIn(this, client, client, zza(this, client)));
  }
  
  public zzlx.zza<Status, zzd> signOut(GoogleApiClient client)
  {
    return client.execute(new SignOut(this, client, client));
  }
  
  public zzlx.zza<Status, zzd> revokeAccess(GoogleApiClient client)
  {
    return client.execute(new RevokeAccess(this, client, client));
  }
  
  /**
   * These callbacks are not used by this class and throw if called; zzl overrides zze and zzn
   * overrides zzf.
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
  
  static class SilentSignIn
    extends zzc.zza
  {
    final zzc outer;
    final GoogleApiClient callerClient;
    final GoogleSignInOptions options;
    
    SilentSignIn(zzc outer, GoogleApiClient client, GoogleApiClient callerClient, GoogleSignInOptions options)
    {
      outer.super(client);
      this.outer = outer;
      this.callerClient = callerClient;
      this.options = options;
    }
    
    /**
     * Builds a result from a status alone, with a null account; zzc below returns it.
     */
    protected GoogleSignInResult zzn(Status status)
    {
      return new GoogleSignInResult(null, status);
    }
    
    @Override
    protected void zza(Api.zzb client)
      throws RemoteException
    {
      // The cast relies on the operation running against the Auth.zzUa client, whose type is zzd.
      zza((zzd)client);
    }
    
    protected void zza(zzd client)
      throws RemoteException
    {
      // Only the two-argument zza(GoogleSignInAccount, Status) reply is overridden, so any other
      // reply on this callback throws.
      client.zzqs().zza(new com.google.android.gms.auth.api.signin.internal.zza()
      {
        @Override
        public void zza(GoogleSignInAccount account, Status status)
          throws RemoteException
        {
          // With a null account nothing is saved, but the result is still set with the status.
          if (account != null) {
            // Stores the account's email and the requested scopes in the "signin" preferences of
            // callerClient's context.
            zzn.zzae(callerClient.getContext()).zzb(account, options);
          }
          SilentSignIn.this.zzb(new GoogleSignInResult(account, status));
        }
      }, options);
    }
    
    @Override
    protected Result zzc(Status status)
    {
      return zzn(status);
    }
  }
  
  static class SignOut
    extends zzc.zza
  {
    final zzc outer;
    final GoogleApiClient callerClient;
    
    SignOut(zzc outer, GoogleApiClient client, GoogleApiClient callerClient)
    {
      outer.super(client);
      this.outer = outer;
      this.callerClient = callerClient;
    }
    
    /**
     * Status is itself the result type here, so it is returned unchanged.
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
      // Options are fetched from callerClient at this point; the reply comes through zzl, which
      // completes this operation with its status.
      client.zzqs().zzb(new com.google.android.gms.auth.api.signin.internal.zza()
      {
        @Override
        public void zzl(Status status)
          throws RemoteException
        {
          SignOut.this.zzb((Result)status);
        }
      }, zzc.zza(outer, callerClient));
    }
    
    @Override
    protected Result zzc(Status status)
    {
      return zzb(status);
    }
  }
  
  static class RevokeAccess
    extends zzc.zza
  {
    final zzc outer;
    final GoogleApiClient callerClient;
    
    RevokeAccess(zzc outer, GoogleApiClient client, GoogleApiClient callerClient)
    {
      outer.super(client);
      this.outer = outer;
      this.callerClient = callerClient;
    }
    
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
      // Same pattern as sign-out, but the request goes through zzc and the reply through zzm.
      client.zzqs().zzc(new com.google.android.gms.auth.api.signin.internal.zza()
      {
        @Override
        public void zzm(Status status)
          throws RemoteException
        {
          RevokeAccess.this.zzb((Result)status);
        }
      }, zzc.zza(outer, callerClient));
    }
    
    @Override
    protected Result zzc(Status status)
    {
      return zzb(status);
    }
  }
}
