/*
 * Checks that calls made before the delegate exists are queued, are replayed in order when the
 * listener delivers it, and afterwards go straight through.
 */
package com.google.android.gms.dynamic;

import static org.junit.Assert.*;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredLifecycleHelperTest
{
  @Test
  public void callsBeforeTheDelegateAreReplayedInOrderThenGoStraightToIt()
  {
    List<Object> received = new ArrayList<Object>();
    // A one-slot array lets the anonymous subclass hand the listener out, since captured locals
    // must be effectively final.
    OnDelegateCreatedListener[] listener = new OnDelegateCreatedListener[1];
    DeferredLifecycleHelper helper = new DeferredLifecycleHelper()
    {
      protected void createDelegate(OnDelegateCreatedListener created) { listener[0] = created; }
    };
    Bundle saved = new Bundle();
    helper.onCreate(saved);
    helper.onStart();
    assertTrue(received.isEmpty());
    listener[0].onDelegateCreated(new LifecycleDelegate()
    {
      public void onCreate(Bundle state) { received.add(state); }
      public void onStart() { received.add("onStart"); }
    });
    assertEquals(List.of(saved, "onStart"), received);
    assertTrue(helper.zarg.isEmpty());
    // Besides emptying the queue, delivery is expected to clear the saved Bundle.
    assertNull(helper.zarf);
    helper.onStart();
    // The second onStart arrives at once, with no further delivery needed.
    assertEquals(List.of(saved, "onStart", "onStart"), received);
  }
}
