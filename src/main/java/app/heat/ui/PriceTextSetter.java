/*
 * A Runnable wrapping one text update. run inserts the stored price unchanged into the price
 * string resource, so the wording around it comes from resources.
 */
package app.heat.ui;

import android.app.Activity;
import android.widget.TextView;

import com.gartaria.heat.R;

/** Shows the ad-removal price in its text view. */
public final class PriceTextSetter implements Runnable {
    public final TextView view;
    public final Activity activity;
    public final String price;

    public PriceTextSetter(TextView view, Activity activity, String price) {
        this.view = view;
        this.activity = activity;
        this.price = price;
    }

    @Override
    public void run() {
        view.setText(activity.getString(R.string.price, price));
    }
}
