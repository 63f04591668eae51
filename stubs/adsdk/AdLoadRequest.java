// Stand-in for AdMob's AdRequest, built from its builder's data.
package adsdk;

public final class AdLoadRequest {
    public final common.DataHolder builder;

    public AdLoadRequest(common.DataHolder builder) {
        this.builder = builder;
    }
}
