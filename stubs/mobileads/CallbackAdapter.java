// Stand-in for AdMob's adapter that hands a full-screen ad's events to the app's content callback.
package mobileads;

public final class CallbackAdapter {
    public final com.bumptech.glide.c_2 events;

    public CallbackAdapter(com.bumptech.glide.c_2 events) {
        this.events = events;
    }
}
