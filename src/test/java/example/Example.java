/*
 * Runs three parts end to end, printing as it goes: silent sign-in and sign-out through zzc over a
 * service holding one account; a DeferredLifecycleHelper whose delegate arrives after onCreate and
 * onStart; and two app-wall calls answered by a loopback AdServer.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.*;
import com.google.android.gms.auth.api.signin.internal.*;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.dynamic.*;
import com.mintegral.msdk.appwall.Urls;
import com.mintegral.msdk.appwall.b.c;
import com.mintegral.msdk.appwall.d.d;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.*;

/** The README's example: an app using the library, under Robolectric, with the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class Example
{
  @Test
  public void run()
    throws Exception
  {
    Context app = RuntimeEnvironment.getApplication();
    zzd signInClient = new zzd(new DeviceSignInService(new GoogleSignInAccount("ann@example.com")), new GoogleSignInOptions("email"));
    GoogleApiClient client = new GoogleApiClient(app, Collections.singletonMap(Auth.zzUa, signInClient));
    // The service holds an account, so getSignInAccount is non-null here; with no account it would
    // be null and the next line would throw.
    GoogleSignInResult signIn = new zzc().silentSignIn(client).await();
    System.out.println("silent sign-in: success " + signIn.getStatus().isSuccess() + ", account " + signIn.getSignInAccount().getEmail());
    // Sign-out makes this service drop its account.
    System.out.println("sign-out: success " + new zzc().signOut(client).await().isSuccess());
    
    OnDelegateCreatedListener[] listener = new OnDelegateCreatedListener[1];
    DeferredLifecycleHelper helper = new DeferredLifecycleHelper()
    {
      protected void createDelegate(OnDelegateCreatedListener created) { listener[0] = created; }
    };
    Bundle saved = new Bundle();
    saved.putString("page", "2");
    helper.onCreate(saved);
    helper.onStart();
    // Both queued calls print only now, onCreate first, reading page 2 from the saved Bundle.
    listener[0].onDelegateCreated(new LifecycleDelegate()
    {
      public void onCreate(Bundle state) { System.out.println("delegate, created late: onCreate, saved page " + state.getString("page")); }
      public void onStart() { System.out.println("delegate, created late: onStart"); }
    });
    
    // try-with-resources stops the server even when a step throws.
    try (AdServer server = new AdServer())
    {
      // Both shared settings are in place before the first app-wall call.
      Urls.b = server.url();
      com.mintegral.msdk.base.controller.a.d().a("app1", "key1");
      AtomicInteger answered = new AtomicInteger();
      com.mintegral.msdk.appwall.c.a.b callback = new com.mintegral.msdk.appwall.c.a.b()
      {
        public void a(String response) { System.out.println("app-wall response: " + response); answered.incrementAndGet(); }
        // Failures go through a() as well, so they are printed and counted, and idleUntil stops
        // for them too.
        public void b(String failure) { a("failed, " + failure); }
      };
      c appWall = new c(app);
      appWall.a("unit1", 7, callback);
      idleUntil(answered, 1);
      appWall.a(3, "unit1", 0, "5,6", new d(10, 30), callback, "3");
      idleUntil(answered, 2);
      // Called after both answers; AppWallRequestTest expects this call to leave nothing scheduled
      // on the main looper.
      appWall.a();
    }
  }
  
  private static void idleUntil(AtomicInteger answered, int count)
    throws InterruptedException
  {
    // Runs at most 2000 rounds with a 5 ms sleep each, about 10 s, and returns without failing if
    // the count is never reached.
    for (int i = 0; i < 2000 && answered.get() < count; i++, Thread.sleep(5)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
