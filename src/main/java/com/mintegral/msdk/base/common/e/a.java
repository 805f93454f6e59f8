/*
 * A Runnable task for the runner b: run calls a(), then reports State.e to the listener c if one
 * was set.
 */
package com.mintegral.msdk.base.common.e;

import java.util.concurrent.Future;

/** A background task: a() works, b() is called when it is cancelled. */
public abstract class a
  implements Runnable
{
  b c;
  Future<?> d;
  
  public abstract void a();
  
  public abstract void b();
  
  /** Works, then reports State.e to the listener that the runner gave. */
  public final void run()
  {
    // If a() throws, the listener is never told.
    a();
    if (c != null) {
      c.a(State.e);
    }
  }
  
  public interface b
  {
    void a(int state);
  }
  
  public static final class State
  {
    /** Finished. */
    public static final int e = 5;
  }
}
