// Stand-in for AdMob's mediation interstitial listener.
package adimpl;

import android.os.RemoteException;

public interface MediationListener {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
