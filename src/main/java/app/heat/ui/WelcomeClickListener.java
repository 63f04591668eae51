/*
 * Shows the About activity's welcome message on any click, passing the view captured at
 * construction rather than the view that was clicked.
 */
package app.heat.ui;

import android.view.View;

import com.gartaria.heat.AboutActivity;

public final class WelcomeClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public final View view;

    public WelcomeClickListener(AboutActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        int defaultValue = AboutActivity.DEFAULT_VALUE;
        View view = this.view;
        activity.showWelcomeMessage(view);
    }
}
