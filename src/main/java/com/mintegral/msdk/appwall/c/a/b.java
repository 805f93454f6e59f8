/*
 * Receives one request's outcome: the response body, or a failure's text.
 */
package com.mintegral.msdk.appwall.c.a;

/** Called on the main thread. */
public interface b
{
  void a(String response);
  
  void b(String failure);
}
