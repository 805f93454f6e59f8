/*
 * Drives silent sign-in, sign-out and revoke through zzc against a GoogleApiClient holding one
 * zzd, backed either by DeviceSignInService or by a proxy that always throws. It checks the
 * results, the saved preferences, the status-8 failure path, and that a mismatched callback's
 * exception escapes the call.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.DeviceSignInService;

@RunWith(RobolectricTestRunner.class)
public class SignInTest
{
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Silent sign-in is expected to save here under the keys email and scopes; the first test needs
   * the store empty at the start.
   */
  private final SharedPreferences store = context.getSharedPreferences("signin", 0);
  
  private GoogleApiClient client(zzg service)
  {
    // Registered under Auth.zzUa with the scopes email then profile, which is the order the saved
    // scopes are checked in.
    return new GoogleApiClient(context, Collections.singletonMap(Auth.zzUa, new zzd(service, new GoogleSignInOptions("email", "profile"))));
  }
  
  private GoogleApiClient device(String email)
  {
    // A null email yields a service holding no account, and that service answers silent sign-in
    // with status 4.
    return client(new DeviceSignInService(email == null ? null : new GoogleSignInAccount(email)));
  }
  
  @Test
  public void silentSignInReturnsAndSavesTheDeviceAccountOrNone()
    throws Exception
  {
    // execute runs the call on this thread and the service answers inside it, so await does not
    // wait on another thread.
    GoogleSignInResult result = new zzc().silentSignIn(device(null)).await();
    assertFalse(result.getStatus().isSuccess());
    assertNull(result.getSignInAccount());
    // A failed sign-in must leave nothing saved.
    assertTrue(store.getAll().isEmpty());
    result = new zzc().silentSignIn(device("ann@example.com")).await();
    assertTrue(result.getStatus().isSuccess());
    assertEquals("ann@example.com", result.getSignInAccount().getEmail());
    // Joined with a space, the expected text is the account's email followed by the scopes saved
    // as email profile.
    assertEquals("ann@example.com email profile", store.getString("email", null) + " " + store.getString("scopes", null));
  }
  
  @Test
  public void signOutAndRevokeReportTheServiceStatus()
    throws Exception
  {
    // await yields a Status directly, because Status is itself the Result.
    assertTrue(new zzc().signOut(device("ann@example.com")).await().isSuccess());
    assertTrue(new zzc().revokeAccess(device("ann@example.com")).await().isSuccess());
  }
  
  @Test
  public void aRemoteExceptionCompletesEachCallWithItsFailureResult()
    throws Exception
  {
    // Every zzg method throws RemoteException, which run turns into its status-8 failure result,
    // so each await returns at once.
    GoogleApiClient client = client((zzg)Proxy.newProxyInstance(zzg.class.getClassLoader(), new Class<?>[] { zzg.class }, (proxy, method, args) -> { throw new RemoteException(); }));
    GoogleSignInResult result = new zzc().silentSignIn(client).await();
    assertEquals(8, result.getStatus().getStatusCode());
    // The failure result of silent sign-in carries no account.
    assertNull(result.getSignInAccount());
    assertEquals(8, new zzc().signOut(client).await().getStatusCode());
    assertEquals(8, new zzc().revokeAccess(client).await().getStatusCode());
  }
  
  @Test
  public void callbacksThatAreNotOverriddenThrow()
    throws Exception
  {
    // Sign-out and revoke answered with each other's callback.
    GoogleApiClient client = client(new DeviceSignInService(null)
    {
      public void zzb(zzf callbacks, GoogleSignInOptions options) throws RemoteException { super.zzc(callbacks, options); }
      public void zzc(zzf callbacks, GoogleSignInOptions options) throws RemoteException { super.zzb(callbacks, options); }
    });
    // run catches only RemoteException, so the exception escapes from signOut and revokeAccess
    // themselves.
    assertThrows(UnsupportedOperationException.class, () -> new zzc().signOut(client));
    assertThrows(UnsupportedOperationException.class, () -> new zzc().revokeAccess(client));
    zzk signOutHolder = new zzk();
    zzm revokeHolder = new zzm();
    Status status = new Status(0);
    assertThrows(UnsupportedOperationException.class, () -> new zzl(signOutHolder).zzf(status));
    assertThrows(UnsupportedOperationException.class, () -> new zzn(revokeHolder).zze(status));
    // The matching callback stores its Status: zzl takes zze and zzn takes zzf.
    new zzl(signOutHolder).zze(status);
    new zzn(revokeHolder).zzf(status);
    assertSame(status, signOutHolder.zzbk);
    assertSame(status, revokeHolder.zzbk);
  }
}
