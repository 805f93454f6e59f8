/*
 * Defers lifecycle calls until a delegate exists: each call becomes an action that runs at once on
 * zare when it is set, and otherwise is queued in zarg while createDelegate is asked for a
 * delegate through zarh.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;

import java.util.LinkedList;

/** Queues lifecycle calls until createDelegate's listener hands over the delegate. */
public abstract class DeferredLifecycleHelper
{
  LifecycleDelegate zare;
  Bundle zarf;
  final LinkedList<zaa> zarg = new LinkedList<zaa>();
  /**
   * The fully qualified name is needed because the nested interface zaa shadows the package's
   * class zaa here.
   */
  private final OnDelegateCreatedListener zarh = new com.google.android.gms.dynamic.zaa(this);
  
  interface zaa
  {
    void zaa(LifecycleDelegate delegate);
  }
  
  static void setSavedState(DeferredLifecycleHelper helper, Bundle savedState)
  {
    helper.zarf = savedState;
  }
  
  protected abstract void createDelegate(OnDelegateCreatedListener listener);
  
  private void zaa(zaa action)
  {
    if (zare != null)
    {
      action.zaa(zare);
      return;
    }
    zarg.add(action);
    // Every call made before the delegate arrives asks createDelegate again, so createDelegate
    // must allow repeated requests.
    createDelegate(zarh);
  }
  
  public void onCreate(Bundle savedInstanceState)
  {
    zarf = savedInstanceState;
    // The action reads zarf when it runs, not when it is queued.
    zaa(delegate -> delegate.onCreate(zarf));
  }
  
  public void onStart()
  {
    zaa(delegate -> delegate.onStart());
  }
}
