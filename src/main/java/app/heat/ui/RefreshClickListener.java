/*
 * Starts a forecast refresh from a button tap. Without stored coordinates, it only marks the
 * location field with an error. Otherwise it clears that error, hides the two given views, resets
 * the view model's flags and nearby list, and queues a weather request on a shared request queue.
 */
package app.heat.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.gartaria.heat.MainActivity;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import util.Helpers;

public final class RefreshClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final View loadingView;
    public final View emptyView;

    public RefreshClickListener(MainActivity mainActivity, View view, View view2) {
        this.activity = mainActivity;
        this.loadingView = view;
        this.emptyView = view2;
    }

    @Override
    public final void onClick(View view) {
        int i = MainActivity.DEBUG;
        final MainActivity mainActivity = this.activity;
        LocationViewModel viewModel = mainActivity.getViewModel();
        // Returns early, so nothing else is hidden, reset or queued when coordinates are missing.
        if (!viewModel.hasCoordinates()) {
            TextView textView = mainActivity.locationTextView;
            if (textView != null) {
                textView.setError("Set location");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("locationTextView");
                throw null;
            }
        }
        TextView textView2 = mainActivity.locationTextView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationTextView");
            throw null;
        }
        textView2.setError(null);
        // Both the loading view and the empty view are hidden before the request
        // starts.
        this.loadingView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
        final LocationViewModel viewModel2 = mainActivity.getViewModel();
        Context applicationContext = mainActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // These resets run before the request is queued, so observers see the cleared state first,
        // and nearbyLive stays empty until new data arrives.
        viewModel2.statusLive.setValue(Boolean.FALSE);
        viewModel2.forecastLive.setValue(Boolean.TRUE);
        viewModel2.nearbyLive.setValue(EmptyList.INSTANCE);
        // The request queue is created lazily on first use
        if (com.bumptech.glide.c_2.a == null) {
            // The queue is held in a static field and built from the application context, so it
            // outlives this activity and is reused by later taps.
            com.bumptech.glide.c_2.a = Helpers.newRequestQueue(applicationContext.getApplicationContext());
        }
        RequestQueue requestQueue = com.bumptech.glide.c_2.a;
        if (requestQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
            throw null;
        }
        // Volley dispatches the request on its own worker threads, so onClick returns before any
        // result arrives.
        requestQueue.add(new WeatherRequest(viewModel2, new C.j_2(viewModel2, 20, applicationContext)));
    }
}
