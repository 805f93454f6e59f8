package com.mintegral.msdk.appwall.c.a;

import android.content.Context;
import android.os.Handler;

import com.mintegral.msdk.base.common.net.a_2;
import com.mintegral.msdk.base.common.net.l;

import java.io.IOException;

public class a
{
  private final Handler a;
  
  public a(Context context)
  {
    a = new Handler(context.getMainLooper());
  }
  
  public a(Context context, byte unused)
  {
    this(context);
  }
  
  public void a(String url, l params, b callback)
  {
    a_2.a(() -> {
      try {
        String response = a_2.a(url, params);
        a.post(() -> callback.a(response));
      } catch (IOException e) {
        a.post(() -> callback.b(e.toString()));
      }
    });
  }
}
