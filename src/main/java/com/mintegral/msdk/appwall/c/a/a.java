/*
 * Posts a form on the shared HttpRequests pool and hands the body, or the IOException's text, to
 * the callback through a main-looper Handler.
 */
package com.mintegral.msdk.appwall.c.a;

import android.content.Context;
import android.os.Handler;

import com.mintegral.msdk.base.common.net.HttpRequests;
import com.mintegral.msdk.base.common.net.l;

import java.io.IOException;

public class a
{
  private final Handler a;
  
  public a(Context context)
  {
    // Bound to the main looper, so construction works even on a thread without a Looper.
    a = new Handler(context.getMainLooper());
  }
  
  public a(Context context, byte unused)
  {
    this(context);
  }
  
  public void a(String url, l params, b callback)
  {
    HttpRequests.a(() -> {
      try {
        String response = HttpRequests.a(url, params);
        a.post(() -> callback.a(response));
      } catch (IOException e) {
        a.post(() -> callback.b(e.toString()));
      }
    });
  }
}
