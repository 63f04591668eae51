// Stand-in for AdMob's AbstractAdViewAdapter (mediation adapter base).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
