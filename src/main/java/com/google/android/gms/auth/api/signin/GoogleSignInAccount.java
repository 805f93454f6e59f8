/*
 * Holds one account's email, fixed at construction; a null email is kept as given.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount
{
  private final String mEmail;
  
  public GoogleSignInAccount(String email)
  {
    mEmail = email;
  }
  
  public String getEmail()
  {
    return mEmail;
  }
}
