/*
 * Called once the deferred delegate exists: stores it in the helper's zare, replays each queued
 * zarg action against it in iteration order, then empties the queue and clears the saved state.
 */
package com.google.android.gms.dynamic;

import java.util.Iterator;

final class zaa
  implements OnDelegateCreatedListener
{
  private final DeferredLifecycleHelper zari;
  
  zaa(DeferredLifecycleHelper helper)
  {
    zari = helper;
  }
  
  @Override
  public final void onDelegateCreated(LifecycleDelegate delegate)
  {
    zari.zare = delegate;
    Iterator iterator = zari.zarg.iterator();
    while (iterator.hasNext())
    {
      DeferredLifecycleHelper.zaa pending = (DeferredLifecycleHelper.zaa)iterator.next();
      pending.zaa(zari.zare);
    }
    // Clearing keeps these actions from being replayed on a later call.
    zari.zarg.clear();
    DeferredLifecycleHelper.setSavedState(zari, null);
  }
}
