/*
 * A process-wide singleton that holds the app id and key set by a(); k() and l() return them, and
 * both are null until then.
 */
package com.mintegral.msdk.base.controller;

import java.util.ArrayList;
import java.util.List;

/** The SDK's one controller. */
public class a
{
  private static final a b = new a();
  private static final List<Long> c = new ArrayList<Long>();
  private String d;
  private String e;
  
  public static a d()
  {
    return b;
  }
  
  /** Starts the SDK for the app. */
  public void a(String appId, String appKey)
  {
    d = appId;
    e = appKey;
  }
  
  public String k()
  {
    return d;
  }
  
  public String l()
  {
    return e;
  }
  
  /** The installed campaigns' ids that the SDK keeps. */
  public static List<Long> g()
  {
    // Returns the live shared list, not a copy: any caller's additions and clears are seen
    // everywhere.
    return c;
  }
}
