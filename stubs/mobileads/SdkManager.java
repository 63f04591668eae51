// Stand-in for AdMob's MobileAds settings manager: initialises the SDK once, then runs the listeners that waited for it.
package mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adimpl.AdapterCreator;
import adsdk.RequestSettings;
import adutil.AdLog;

import java.util.ArrayList;
import java.util.List;

public final class SdkManager {
    private static SdkManager instance;
    public final Object stateLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<Runnable> pendingListeners = new ArrayList<>();
    public Client client;
    public RequestSettings requestSettings = new RequestSettings(new ArrayList<>());
    public FormatHandler interstitialHandler;
    public FormatHandler rewardedHandler;
    public FormatHandler appOpenHandler;

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public void onAlreadyInitialized() {
        AdLog.info("Mobile Ads SDK is already initialized.");
    }

    public void createClient(Context context) throws RemoteException {
        if (client == null) {
            client = new Client();
        }
    }

    public void initializeNow() {
        client.initialize();
    }

    /** Marks the SDK initialised and runs the waiting listeners on the main thread. */
    void onInitialized() {
        List<Runnable> ready;
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
            ready = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable listener : ready) {
            main.post(listener);
        }
    }

    /** The SDK's settings client. */
    public static final class Client {
        private InitListener initListener;

        public void setInitListener(InitListener listener) throws RemoteException {
            initListener = listener;
        }

        /** No mediation adapters are installed here, so the creator is not kept. */
        public void registerAdapterCreator(AdapterCreator creator) throws RemoteException {
        }

        /** Applies the app's mute state; this app never changes it from unmuted, so nothing changes. */
        public void applyMuteState() throws RemoteException {
        }

        void initialize() {
            // Signals completion at once on the calling thread, while the Mobile Ads SDK calls
            // back only after its adapters finish initializing.
            if (initListener != null) {
                initListener.onInitialized();
            }
        }
    }
}
