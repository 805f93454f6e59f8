/*
 * Wraps an integer outcome code; because it implements Result by returning itself, a bare Status
 * can be an operation's result, as the sign-out and revoke results are.
 */
package com.google.android.gms.common.api;

/** Code 0 is a success, any other a failure. */
public final class Status
  implements Result
{
  private final int mStatusCode;
  
  public Status(int statusCode)
  {
    mStatusCode = statusCode;
  }
  
  public int getStatusCode()
  {
    return mStatusCode;
  }
  
  public boolean isSuccess()
  {
    return mStatusCode == 0;
  }
  
  public Status getStatus()
  {
    return this;
  }
}
