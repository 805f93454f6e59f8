/*
 * Called with the delegate once createDelegate has produced it.
 */
package com.google.android.gms.dynamic;

public interface OnDelegateCreatedListener
{
  void onDelegateCreated(LifecycleDelegate delegate);
}
