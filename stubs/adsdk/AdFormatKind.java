// Stand-in for AdMob's AdFormat.
package adsdk;

public enum AdFormatKind {
    INTERSTITIAL, REWARDED, APP_OPEN_AD
}
