// Stand-in for AdMob's AdListener: told when a banner has loaded.
package adsdk;

public abstract class AdEventListener {
    public abstract void showAdView();
}
