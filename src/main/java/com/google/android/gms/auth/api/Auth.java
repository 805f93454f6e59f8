/*
 * Holds the one shared Api key under which the sign-in client is registered.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

public final class Auth
{
  public static final Api zzUa = new Api();
}
