/*
 * Points Urls.b at an AdServer on loopback, which echoes each posted form back as JSON, and checks
 * the forms the server records after each call on requests. The Robolectric main looper is pumped
 * so that posted callbacks run.
 */
package com.mintegral.msdk.appwall.b;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.mintegral.msdk.appwall.Urls;
import com.mintegral.msdk.appwall.d.d;
import com.mintegral.msdk.base.b.i;
import com.mintegral.msdk.base.controller.a;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AppWallRequestTest
{
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Bodies and failures land in one list, so a size alone cannot tell them apart;
   * CopyOnWriteArrayList keeps the list readable across threads.
   */
  private final List<String> responses = new CopyOnWriteArrayList<String>();
  private final com.mintegral.msdk.appwall.c.a.b callback = new com.mintegral.msdk.appwall.c.a.b()
  {
    public void a(String response) { responses.add(response); }
    public void b(String failure) { responses.add(failure); }
  };
  private final AdServer server = new AdServer();
  private final c requests = new c(context);
  
  public AppWallRequestTest()
    throws Exception
  {
    // JUnit builds a new instance for each test, so each test's own server, on its own free port,
    // receives that test's requests.
    Urls.b = server.url();
    a.d().a("app1", "key1");
  }
  
  @After
  public void stop()
  {
    server.close();
  }
  
  private void pump(int count, long millis)
    throws InterruptedException
  {
    // idle runs only the tasks already due, without moving the clock; the 5 ms sleeps let
    // background HTTP finish, and the loop stops at count answers or after millis.
    for (long end = System.currentTimeMillis() + millis; responses.size() < count && System.currentTimeMillis() < end; Thread.sleep(5)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
  
  private Map<String, String> request(int count)
    throws InterruptedException
  {
    pump(count, 10000);
    assertEquals(count, responses.size());
    // Index count-1 is the server's record of the count-th request, in arrival order.
    return server.requests.get(count - 1);
  }
  
  @Test
  public void singleAdRequestIsSignedAndCarriesTheUnitsLiveTtcIds()
    throws Exception
  {
    SQLiteDatabase db = i.a(context).getWritableDatabase();
    long now = System.currentTimeMillis();
    // Four rows: 11 and 12 live for u1, 13 live for u2, and 10 for u1, expired one millisecond
    // ago.
    db.execSQL("INSERT INTO ttc VALUES ('u1', '11', ?), ('u1', '12', ?), ('u2', '13', ?), ('u1', '10', ?)", new Object[] { now + 60000, now + 60000, now + 60000, now - 1 });
    requests.a("u1", 7, callback);
    request(1);
    assertEquals("{\"ad_num\":\"1\",\"ad_source_id\":\"7\",\"ad_type\":\"42\",\"app_id\":\"app1\",\"ping_mode\":\"1\",\"req_type\":\"2\","
      + "\"sign\":\"c0b90c9afd57878808953889f169807b\",\"ttc_ids\":\"11,12\",\"unit_id\":\"u1\"}", responses.get(0));
    // Four rows were inserted and three remain, so the expired row is expected to be deleted.
    assertEquals(3, db.rawQuery("SELECT * FROM ttc", null).getCount());
    // Empties the table so rows from here cannot reach another test through the shared helper i.
    db.delete("ttc", null, null);
  }
  
  @Test
  public void listRequestSendsExcludeInstallAndOffsetOnlyWhenPresent()
    throws Exception
  {
    a.g().add(42L);
    requests.a(3, "u2", 20, "5,6", new d(10, 30), callback, "3");
    Map<String, String> params = request(1);
    // Cleared before asserting, so a failed assertion cannot leave 42 in the shared list for other
    // tests.
    a.g().clear();
    assertEquals("5,6 [42] 20 10 30 app1 u2 3 3", String.join(" ", params.get("exclude_ids"), params.get("install_ids"), params.get("offset"),
      params.get("ad_num"), params.get("tnum"), params.get("app_id"), params.get("unit_id"), params.get("category"), params.get("ad_type")));
    // Offset -1 and an empty exclude string, with the install list now empty, should drop all
    // three keys.
    requests.a(3, "u2", -1, "", new d(10, 30), callback, "3");
    params = request(2);
    assertFalse(params.containsKey("exclude_ids") || params.containsKey("install_ids") || params.containsKey("offset"));
  }
  
  @Test
  public void aSlowTtcLookupIsOvertakenByTheTimeoutAndTheRequestIsSentOnce()
    throws Exception
  {
    // The open transaction keeps the lookup waiting.
    SQLiteDatabase db = i.a(context).getWritableDatabase();
    db.beginTransaction();
    requests.a("u1", 7, callback);
    // 89 s of main-looper time must pass with no answer; one more second, 90 s in all, must
    // produce exactly one answer.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(89));
    pump(1, 300);
    assertTrue(responses.isEmpty());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    request(1);
    db.endTransaction();
    // Waits the whole second, since a second answer should never come; the lookup that finishes
    // after the transaction ends must not cause another send.
    pump(2, 1000);
    assertEquals(1, server.requests.size());
    assertEquals(1, responses.size());
  }
  
  @Test
  public void anInstanceMadeOnAThreadWithoutALooperStillSends()
    throws Exception
  {
    // A plain Thread has no Looper, and join makes sure the call was made before pumping.
    Thread maker = new Thread(() -> new c(context).a("u1", 7, callback));
    maker.start();
    maker.join();
    request(1);
  }
  
  @Test
  public void releaseRemovesThePendingTimeout()
    throws Exception
  {
    requests.a("u1", 7, callback);
    request(1);
    // A non-zero time means a task, the pending timeout, is still scheduled on the main looper
    // after the answer.
    assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    requests.a();
    // Duration.ZERO means nothing is left scheduled.
    assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
  }
}
