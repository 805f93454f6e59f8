/*
 * Two fixed worker threads with an unbounded queue run every request; queued requests wait in
 * order, and b() can drop them before they start.
 */
package com.mintegral.msdk.base.common.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpRequests
{
  private static final ThreadPoolExecutor a = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
  
  public static void a(Runnable request)
  {
    a.execute(request);
  }
  
  /** Cancels the requests not started yet. */
  public static void b()
  {
    // Only the queue is cleared: up to two requests already running carry on.
    a.getQueue().clear();
  }
  
  /** Posts the parameters, form-encoded, to the url; returns the response body. */
  public static String a(String url, l params)
    throws IOException
  {
    HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
    try {
      // Turning on output makes HttpURLConnection send a POST.
      connection.setDoOutput(true);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(params.a().getBytes(StandardCharsets.UTF_8));
      }
      // An error status makes getInputStream throw IOException, so the caller gets a failure
      // rather than an error body.
      try (InputStream in = connection.getInputStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } finally {
      connection.disconnect();
    }
  }
}
