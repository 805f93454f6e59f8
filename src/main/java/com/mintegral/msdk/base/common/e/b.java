/*
 * Submits tasks to a cached thread pool, giving each task its listener and Future.
 */
package com.mintegral.msdk.base.common.e;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks on background threads. */
public class b
{
  private final ExecutorService c = Executors.newCachedThreadPool();
  
  public b(Context context) {}
  
  public void a(a task, a.b listener)
  {
    // Set before submit, so run always sees the listener.
    task.c = listener;
    task.d = c.submit(task);
  }
  
  /** Cancels the task: one not started does not run. */
  public void a(a task)
  {
    if (task.d != null) {
      // With false, a task that is already running is not interrupted; b() is called even if the
      // task already finished.
      task.d.cancel(false);
    }
    task.b();
  }
  
  /** Releases the runner. */
  public void a()
  {
    c.shutdownNow();
  }
}
