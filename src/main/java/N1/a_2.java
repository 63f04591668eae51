package N1;

import android.app.Activity;
import android.widget.TextView;

import com.gartaria.heat.R;

/** Kind 1: shows the ad-removal price in its text view. */
public final class a_2 implements Runnable {
    public final TextView view;
    public final Activity activity;
    public final String price;
    public final int kind;

    public a_2(TextView view, Activity activity, String price, int kind) {
        this.view = view;
        this.activity = activity;
        this.price = price;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setText(activity.getString(R.string.price, price));
    }
}
