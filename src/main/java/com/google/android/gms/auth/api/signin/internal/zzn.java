/*
 * Serves one of two uses depending on the constructor: built with a zzm holder it forwards the zzf
 * status to the holder's setResult, and built through zzae from a Context it writes sign-in data
 * to the private "signin" SharedPreferences. Each instance supports only its own use, because the
 * other field is null.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class zzn
  extends zzc
{
  private final zzm zzbm;
  private final SharedPreferences zzbo;
  
  zzn(zzm holder)
  {
    zzbm = holder;
    zzbo = null;
  }
  
  private zzn(Context context)
  {
    zzbm = null;
    zzbo = context.getSharedPreferences("signin", Context.MODE_PRIVATE);
  }
  
  /** The app's account store. */
  public static zzn zzae(Context context)
  {
    return new zzn(context);
  }
  
  public void zzb(GoogleSignInAccount account, GoogleSignInOptions options)
  {
    // apply commits asynchronously; scopes are joined with single spaces.
    zzbo.edit().putString("email", account.getEmail()).putString("scopes", TextUtils.join(" ", options.getScopes())).apply();
  }
  
  @Override
  public final void zzf(Status status)
    throws RemoteException
  {
    zzbm.setResult(status);
  }
}
