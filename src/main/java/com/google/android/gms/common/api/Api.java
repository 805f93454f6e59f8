/*
 * Api objects serve as map keys and, having no equals, compare by identity.
 */
package com.google.android.gms.common.api;

public final class Api
{
  /** A connected client of an Api. */
  public interface zzb {}
}
