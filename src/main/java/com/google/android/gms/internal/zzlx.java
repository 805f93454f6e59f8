/*
 * Holds pending operations: run executes one against its Api's connected client, and whoever
 * answers calls zzb, which stores the result and releases await.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;

public final class zzlx
{
  /** A pending operation of an Api, completed by zzb. */
  public static abstract class zza<R extends Result, A extends Api.zzb>
  {
    private final Api mApi;
    /**
     * With count 1, the first zzb opens await for good; a later zzb replaces the result but cannot
     * block await again.
     */
    private final CountDownLatch mLatch = new CountDownLatch(1);
    private volatile R mResult;
    
    protected zza(Api api, GoogleApiClient client)
    {
      mApi = api;
    }
    
    protected abstract void zza(A client)
      throws RemoteException;
    
    /** The result of a failed call. */
    protected abstract R zzc(Status status);
    
    public final void zzb(R result)
    {
      // Written before countDown, so a thread leaving await sees this result.
      mResult = result;
      mLatch.countDown();
    }
    
    /** Runs zza on the client's connected client of the Api; a RemoteException fails it with status 8. */
    @SuppressWarnings("unchecked")
    public final void run(GoogleApiClient client)
    {
      try {
        zza((A)client.getClient(mApi));
      } catch (RemoteException e) {
        zzb(zzc(new Status(8)));
      }
    }
    
    public final R await()
      throws InterruptedException
    {
      // Blocks with no timeout, so an operation whose zza never leads to zzb hangs its caller.
      mLatch.await();
      return mResult;
    }
  }
}
