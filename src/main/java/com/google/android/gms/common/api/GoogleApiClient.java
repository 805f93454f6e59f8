/*
 * Holds a context and a map from Api keys to connected clients, and runs pending operations
 * against that map.
 */
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.internal.zzlx;

import java.util.Map;

public class GoogleApiClient
{
  private final Context mContext;
  private final Map<Api, Api.zzb> mClients;
  
  public GoogleApiClient(Context context, Map<Api, Api.zzb> clients)
  {
    mContext = context;
    mClients = clients;
  }
  
  public Context getContext()
  {
    return mContext;
  }
  
  public Api.zzb getClient(Api api)
  {
    // An Api with no entry gives null, which run casts and hands to zza unchanged.
    return mClients.get(api);
  }
  
  public <T extends zzlx.zza<?, ?>> T execute(T operation)
  {
    // Runs on the caller's thread, so anything other than RemoteException thrown inside run
    // escapes from execute.
    operation.run(this);
    return operation;
  }
}
