/*
 * Returns a fresh random type 4 UUID on every call.
 */
package com.mintegral.msdk.base.utils;

import java.util.UUID;

public class c
{
  public static UUID m()
  {
    return UUID.randomUUID();
  }
}
