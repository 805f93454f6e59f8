/*
 * Receives the lifecycle calls that DeferredLifecycleHelper forwards or replays.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;

public interface LifecycleDelegate
{
  void onCreate(Bundle savedInstanceState);
  
  void onStart();
}
