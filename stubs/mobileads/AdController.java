// Stand-in for AdMob's full-screen ad controller: holds the ad's content callback.
package mobileads;

import android.os.RemoteException;

public final class AdController {
    public CallbackAdapter callback;

    public void setContentCallback(CallbackAdapter callback) throws RemoteException {
        this.callback = callback;
    }
}
