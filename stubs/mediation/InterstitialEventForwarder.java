// Stand-in for AdMob's mediation event forwarder: holds the mediation listener.
package mediation;

public final class InterstitialEventForwarder {
    public Object listener;
}
