// Stand-in for AdMob's LoadAdError.
package adsdk;

public final class LoadFailure {
    public String message;
}
