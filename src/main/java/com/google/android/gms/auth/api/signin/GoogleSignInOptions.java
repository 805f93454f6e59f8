/*
 * Keeps the requested scopes in call order, in a fixed-size list over the varargs array, so add
 * and remove throw.
 */
package com.google.android.gms.auth.api.signin;

import java.util.Arrays;
import java.util.List;

public class GoogleSignInOptions
{
  private final List<String> mScopes;
  
  public GoogleSignInOptions(String... scopes)
  {
    mScopes = Arrays.asList(scopes);
  }
  
  public List<String> getScopes()
  {
    return mScopes;
  }
}
