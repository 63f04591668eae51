// Stand-in for AdMob's MediationInterstitialListener.
package mediationapi;

public interface InterstitialListener {
}
