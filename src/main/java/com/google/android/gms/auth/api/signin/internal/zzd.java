/*
 * Bundles a sign-in service with its options; GoogleApiClient maps Auth.zzUa to it, and zzqs and
 * zzqt return both exactly as they were given.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

/** The connected client of Auth.zzUa. */
public class zzd
  implements Api.zzb
{
  private final zzg mService;
  private final GoogleSignInOptions mOptions;
  
  public zzd(zzg service, GoogleSignInOptions options)
  {
    mService = service;
    mOptions = options;
  }
  
  public zzg zzqs()
  {
    return mService;
  }
  
  public GoogleSignInOptions zzqt()
  {
    return mOptions;
  }
}
