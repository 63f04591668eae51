// Stand-in for AdMob's initialization status listener: tells the manager the SDK is ready.
package mobileads;

public final class InitListener {
    private final SdkManager manager;

    public InitListener(SdkManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        manager.onInitialized();
    }
}
