/*
 * Builds parameter sets for two kinds of app-wall ad request and sends each through the private a,
 * which races a background lookup of the unit's ttc_ids against a 90-second timeout on handler f.
 * The lookup runs through runner e, and its state listener sends once the task reaches State.e;
 * the timeout sends instead if the lookup has not flagged itself done. Per-request flags in g,
 * keyed by unit id with an optional UUID prefix, let each path see whether the other has already
 * sent. Calling a() with no arguments tears this down.
 */
package com.mintegral.msdk.appwall.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mintegral.msdk.appwall.d.d;
import com.mintegral.msdk.base.b.i;
import com.mintegral.msdk.base.common.net.l;
import com.mintegral.msdk.base.utils.CommonMD5;

import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;

public class c
{
  public static final String TAG = c.class.getSimpleName();
  /**
   * Flags per request: the key is the optional UUID, the unit id and "_ttc" (lookup finished) or
   * "_post" (timeout already sent); the map is shared by the lookup task and the handler
   * runnables.
   */
  private Map<String, Boolean> g = new ConcurrentHashMap();
  private Context b;
  /**
   * Created on first use inside the lookup task from context b and then reused.
   */
  private i dbHelper;
  private Handler f;
  /**
   * Runner for the lookup task; created lazily by the private a and set back to null by a().
   */
  private com.mintegral.msdk.base.common.e.b e;
  /**
   * Timeout task of the most recent request only; a later request replaces it.
   */
  private com.mintegral.msdk.base.common.e.a h;
  
  /**
   * The handler uses the calling thread's Looper, or the main Looper when the thread has none.
   */
  public c(Context context)
  {
    b = context;
    Looper looper = Looper.myLooper();
    if (looper == null) {
      looper = Looper.getMainLooper();
    }
    f = new Handler(looper);
  }
  
  private void a(final String unitId, final com.mintegral.msdk.appwall.c.a.a request, final l params, final com.mintegral.msdk.appwall.c.a.b callback)
  {
    // With no context nothing is queued and the callback is never called.
    if (b != null)
    {
      final UUID uuid = com.mintegral.msdk.base.utils.c.m();
      // With unit "u1" and no UUID the flags are "u1_ttc" and "u1_post"; with a UUID its string
      // comes first. Both start false.
      if (uuid == null)
      {
        g.put(unitId + "_ttc", Boolean.valueOf(false));
        g.put(unitId + "_post", Boolean.valueOf(false));
      }
      else
      {
        g.put(uuid + unitId + "_ttc", Boolean.valueOf(false));
        g.put(uuid + unitId + "_post", Boolean.valueOf(false));
      }
      // One-element array so the anonymous task can hand its result to the runnables that read it
      // later.
      final String[] ttcIds = new String[1];
      // Background task that loads the unit's ttc_ids string into ttcIds and sets the _ttc flag to
      // true once it has finished.
      final com.mintegral.msdk.base.common.e.a ttcTask = new com.mintegral.msdk.base.common.e.a()
      {
        @Override
        public final void a()
        {
          if (c.this.dbHelper == null) {
            c.this.dbHelper = i.a(c.this.b);
          }
          com.mintegral.msdk.base.b.d ttcDao = com.mintegral.msdk.base.b.d.a(c.this.dbHelper);
          ttcDao.c();
          ttcIds[0] = ttcDao.a(unitId);
          // The flag is set only while its key still exists, so a timeout that already consumed
          // the key is not undone.
          if ((c.this.g != null) && (!c.this.g.isEmpty()))
          {
            if ((uuid == null) && (c.this.g.containsKey(unitId + "_ttc"))) {
              c.this.g.put(unitId + "_ttc", Boolean.valueOf(true));
            } else if ((uuid != null) && (c.this.g.containsKey(uuid + unitId + "_ttc"))) {
              c.this.g.put(uuid + unitId + "_ttc", Boolean.valueOf(true));
            }
          }
        }
        
        @Override
        public final void b() {}
      };
      h = new com.mintegral.msdk.base.common.e.a()
      {
        @Override
        public final void a()
        {
          // Reading removes the _ttc key so the decision is made once; a missing or false flag
          // means the lookup has not reported done and the request is sent from here.
          boolean ttcDone = false;
          if ((c.this.g != null) && (!c.this.g.isEmpty()))
          {
            if (c.this.g.containsKey(unitId + "_ttc"))
            {
              ttcDone = c.this.g.get(unitId + "_ttc").booleanValue();
              c.this.g.remove(unitId + "_ttc");
            }
            if (c.this.g.containsKey(uuid + unitId + "_ttc"))
            {
              ttcDone = c.this.g.get(uuid + unitId + "_ttc").booleanValue();
              c.this.g.remove(uuid + unitId + "_ttc");
            }
          }
          if (!ttcDone) {
            c.this.f.post(new Runnable()
            {
              @Override
              public final void run()
              {
                if ((c.this.g != null) && (!c.this.g.isEmpty()))
                {
                  if (c.this.g.containsKey(unitId + "_post")) {
                    c.this.g.put(unitId + "_post", Boolean.valueOf(true));
                  }
                  if (c.this.g.containsKey(uuid + unitId + "_post")) {
                    c.this.g.put(uuid + unitId + "_post", Boolean.valueOf(true));
                  }
                }
                if (!TextUtils.isEmpty(ttcIds[0])) {
                  params.a("ttc_ids", ttcIds[0]);
                }
                if (c.this.e != null) {
                  c.this.e.a(ttcTask);
                }
                // ttcIds[0] may still be empty at this point, in which case the request goes
                // without ttc_ids.
                request.a(com.mintegral.msdk.appwall.Urls.b, params, callback);
              }
            });
          }
        }
        
        @Override
        public final void b() {}
      };
      // Send the request anyway if the TTC lookup has not finished within 90 seconds
      f.postDelayed(h, 90000L);
      // When the task reports state State.e, the request is sent on the handler's thread unless the
      // timeout already sent it. The _post flag is removed so it is read only once.
      com.mintegral.msdk.base.common.e.a.b stateListener = new com.mintegral.msdk.base.common.e.a.b()
      {
        @Override
        public final void a(int state)
        {
          if (state == com.mintegral.msdk.base.common.e.a.State.e) {
            c.this.f.post(new Runnable()
            {
              @Override
              public final void run()
              {
                if (!TextUtils.isEmpty(ttcIds[0])) {
                  params.a("ttc_ids", ttcIds[0]);
                }
                boolean alreadyPosted = false;
                if ((c.this.g != null) && (!c.this.g.isEmpty()))
                {
                  if (c.this.g.containsKey(unitId + "_post"))
                  {
                    alreadyPosted = c.this.g.get(unitId + "_post").booleanValue();
                    c.this.g.remove(unitId + "_post");
                  }
                  if (c.this.g.containsKey(uuid + unitId + "_post"))
                  {
                    alreadyPosted = c.this.g.get(uuid + unitId + "_post").booleanValue();
                    c.this.g.remove(uuid + unitId + "_post");
                  }
                }
                if (!alreadyPosted) {
                  request.a(com.mintegral.msdk.appwall.Urls.b, params, callback);
                }
              }
            });
          }
        }
      };
      // The runner is kept across requests until a() clears it; the second check always passes
      // once it is created.
      if (e == null) {
        e = new com.mintegral.msdk.base.common.e.b(b);
      }
      if (e != null) {
        e.a(ttcTask, stateListener);
      }
    }
  }
  
  /**
   * Releases e and cancels the pending timeouts and sends; the next request creates a new e.
   */
  public final void a()
  {
    if (e != null)
    {
      e.a();
      e = null;
    }
    if (h != null) {
      // Passing null removes every callback and message on f, including a send already posted but
      // not yet run.
      f.removeCallbacksAndMessages(null);
    }
    com.mintegral.msdk.base.common.net.HttpRequests.b();
  }
  
  /**
   * Single-ad request with fixed req_type 2, ad_num 1 and ad_type 42, and sourceId sent as
   * ad_source_id.
   */
  public final void a(String unitId, int sourceId, com.mintegral.msdk.appwall.c.a.b callback)
  {
    com.mintegral.msdk.appwall.c.a.a request = new com.mintegral.msdk.appwall.c.a.a(b);
    l params = new l();
    params.a("app_id", com.mintegral.msdk.base.controller.a.d().k());
    params.a("unit_id", unitId);
    params.a("req_type", "2");
    params.a("ad_source_id", String.valueOf(sourceId));
    // sign is the MD5 of the strings from the controller's k() and l(), joined with no separator.
    params.a("sign", CommonMD5.getMD5(com.mintegral.msdk.base.controller.a.d().k() + com.mintegral.msdk.base.controller.a.d().l()));
    params.a("ad_num", "1");
    params.a("ping_mode", "1");
    params.a("ad_type", "42");
    a(unitId, request, params, callback);
  }
  
  public final void a(int category, String unitId, int offset, String excludeIds, d adCounts, com.mintegral.msdk.appwall.c.a.b callback, String reqType)
  {
    com.mintegral.msdk.appwall.c.a.a request = new com.mintegral.msdk.appwall.c.a.a(b, (byte)0);
    l params = new l();
    params.a("app_id", com.mintegral.msdk.base.controller.a.d().k());
    params.a("unit_id", unitId);
    params.a("category", String.valueOf(category));
    params.a("req_type", reqType);
    // ad_num and tnum come from adCounts.a() and adCounts.b(), turned into strings by appending an
    // empty string.
    params.a("ad_num", adCounts.a() + "");
    params.a("tnum", adCounts.b() + "");
    params.a("sign", CommonMD5.getMD5(com.mintegral.msdk.base.controller.a.d().k() + com.mintegral.msdk.base.controller.a.d().l()));
    params.a("ping_mode", "1");
    params.a("only_impression", "1");
    // exclude_ids is left out when null or empty.
    if (!TextUtils.isEmpty(excludeIds)) {
      params.a("exclude_ids", excludeIds);
    }
    JSONArray installIds = new JSONArray();
    com.mintegral.msdk.base.controller.a.d();
    List<Long> installedList = com.mintegral.msdk.base.controller.a.g();
    // install_ids is sent only when the controller's g() list has entries; each Long goes into a
    // JSON array that utils.l.a encodes.
    if ((installedList != null) && (installedList.size() > 0)) {
      for (Long installId : installedList) {
        installIds.put(installId.longValue());
      }
    }
    if (installIds.length() > 0) {
      params.a("install_ids", com.mintegral.msdk.base.utils.l.a(installIds));
    }
    // A negative offset such as -1 leaves offset out of the request, while 0 is sent.
    if (offset >= 0) {
      params.a("offset", String.valueOf(offset));
    }
    params.a("ad_type", "3");
    a(unitId, request, params, callback);
  }
}
