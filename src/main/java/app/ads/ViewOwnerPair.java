package app.ads;

import android.view.View;

// Helper: pair a view with the activity that owns it
public final class ViewOwnerPair implements Runnable {
    public final View view;
    public final AdsHostActivity owner;

    /**
     * view may be null; initializeAdsSdk passes its argument without a check.
     */
    public ViewOwnerPair(View view, AdsHostActivity owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadBannerAd(view);
    }
}
