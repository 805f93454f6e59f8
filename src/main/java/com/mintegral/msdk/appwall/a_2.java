package com.mintegral.msdk.appwall;

public class a_2
{
  /** The address of app-wall requests, set by the app. */
  public static String b;
}
