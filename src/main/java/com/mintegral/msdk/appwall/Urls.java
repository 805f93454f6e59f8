/*
 * One mutable static address for the whole process, set before requests.
 */
package com.mintegral.msdk.appwall;

public class Urls
{
  /** The address of app-wall requests, set by the app. */
  public static String b;
}
