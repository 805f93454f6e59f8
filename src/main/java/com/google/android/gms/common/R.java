package com.google.android.gms.common;

public final class R
{
  public R() {}
  
  public static final class integer
  {
    public static final int google_play_services_version = 2131427332;
  }
  
  public static final class string
  {
    public static final int common_google_play_services_unknown_issue;
    
    static
    {
      common_google_play_services_unknown_issue = 2131034162;
    }
  }
}
