/* Stand-in for the device's sign-in service: it holds the device's account, or none. */
package standin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zzf;
import com.google.android.gms.auth.api.signin.internal.zzg;
import com.google.android.gms.common.api.Status;

import android.os.RemoteException;

public class DeviceSignInService
  implements zzg
{
  private GoogleSignInAccount mAccount;
  
  public DeviceSignInService(GoogleSignInAccount account)
  {
    mAccount = account;
  }
  
  /** Status 4: sign-in required. */
  @Override
  public void zza(zzf callbacks, GoogleSignInOptions options)
    throws RemoteException
  {
    callbacks.zza(mAccount, new Status(mAccount == null ? 4 : 0));
  }
  
  @Override
  public void zzb(zzf callbacks, GoogleSignInOptions options)
    throws RemoteException
  {
    mAccount = null;
    callbacks.zzl(new Status(0));
  }
  
  @Override
  public void zzc(zzf callbacks, GoogleSignInOptions options)
    throws RemoteException
  {
    mAccount = null;
    callbacks.zzm(new Status(0));
  }
}
