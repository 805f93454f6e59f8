/*
 * Collects form parameters and encodes them as one UTF-8, form-urlencoded string.
 */
package com.mintegral.msdk.base.common.net;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class l
{
  private final Map<String, String> a = new LinkedHashMap<String, String>();
  
  public void a(String key, String value)
  {
    a.put(key, value);
  }
  
  /** Form-encoded. */
  public String a()
  {
    StringBuilder form = new StringBuilder();
    for (Map.Entry<String, String> entry : a.entrySet()) {
      // Keys keep insertion order, a null value is sent as the text null, and spaces become plus
      // signs: k as a b, then n as 1, gives k=a+b&n=1.
      form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
    }
    return form.toString();
  }
}
