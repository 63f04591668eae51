/*
 * Passes a looked-up ad removal price to the About screen. A non-empty string is kept in a static
 * field on AdsBaseActivity, and the TextView update is posted to the activity's UI thread.
 */
package app.heat.ui;

import android.app.Activity;
import android.widget.TextView;

import com.gartaria.heat.AboutActivity;

import app.ads.AdsBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An empty price is ignored. Otherwise the price is stored in AdsBaseActivity.adRemovalPrice and
 * PriceTextSetter runs through runOnUiThread.
 */
public final class PriceCallback implements Function1 {
    public final AboutActivity activity;

    public final TextView priceView;

    public PriceCallback(AboutActivity activity, TextView priceView) {
        this.activity = activity;
        this.priceView = priceView;
    }

    @Override
    public final Object invoke(Object param) {
        // A non-String param throws ClassCastException, and a null one throws at length().
        String price = (String) param;

        int defaultValue = AboutActivity.DEFAULT_VALUE;
        if (price.length() > 0) {
            AdsBaseActivity.adRemovalPrice = price;
            TextView textView = priceView;
            Activity activity = this.activity;
            // runOnUiThread runs the setter at once when already on the UI thread and queues it
            // otherwise.
            activity.runOnUiThread(new PriceTextSetter(textView, activity, price));
        }

        return Unit.INSTANCE;
    }
}
