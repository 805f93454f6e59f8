/*
 * Turns a JSON array into its compact text; a null array throws.
 */
package com.mintegral.msdk.base.utils;

import org.json.JSONArray;

public class l
{
  public static String a(JSONArray array)
  {
    return array.toString();
  }
}
