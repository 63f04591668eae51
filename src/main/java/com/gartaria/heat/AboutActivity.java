/*
 * Shows an about screen with a fixed version label and a welcome button. On every resume it reads
 * the shared flags in AdsState to decide which ad-related controls to reveal. When ads are enabled
 * and billing is available, it shows the remove-ads button with a price and a consent button once
 * a consent form source exists. If no price is cached yet, it asks AdsState for one through a
 * PriceCallback that holds the price view. When ads are disabled and billing is available, it
 * shows a support section instead.
 */
package com.gartaria.heat;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdsHostActivity;
import ads.AdsState;
import app.heat.ui.PriceCallback;
import app.heat.ui.WelcomeClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

public final class AboutActivity extends AdsHostActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.about_activity);

        TextView version = findViewById(R.id.version_info);
        version.setText("3.2.3");

        View welcomeButton = findViewById(R.id.welcome);
        welcomeButton.setOnClickListener(new WelcomeClickListener(this, welcomeButton));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Boolean.FALSE.equals and Boolean.TRUE.equals treat a null flag as neither, so while
        // adsDisabled is still unknown the else branch runs but shows nothing.
        if (Boolean.FALSE.equals(AdsState.adsDisabled)) {
            if (Boolean.TRUE.equals(AdsState.billingAvailable)) {
                // Ad removal button
                findViewById(R.id.remove_ads_button).setVisibility(View.VISIBLE);

                // Ad removal price
                TextView removeAdsPrice = findViewById(R.id.remove_ads_price);

                // A null or empty cached price shows the loading text and starts a price query
                // instead of formatting the price string.
                if (AdsState.adRemovalPrice != null && !AdsState.adRemovalPrice.isEmpty()) {
                    removeAdsPrice.setText(getString(R.string.price, AdsState.adRemovalPrice));
                } else {
                    removeAdsPrice.setText(getString(R.string.price_loading));

                    // Query product price
                    AdsState.queryProductPrice(
                            getString(R.string.product_remove_ads),
                            new PriceCallback(this, removeAdsPrice)
                    );
                }

                // UMP button
                if (consentInfo != null && consentInfo.formLoader.formSource.get() != null) {
                    findViewById(R.id.consent).setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (Boolean.TRUE.equals(AdsState.adsDisabled) && Boolean.TRUE.equals(AdsState.billingAvailable)) {
                // Support & Reviews section
                findViewById(R.id.support_or_review).setVisibility(View.VISIBLE);
            }
        }
    }

    public final void showWelcomeMessage(View view) {
        // The clicked view only supplies the dialog's context; clearing params.view leaves the
        // layout resource as the dialog's content.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

        // Use the welcome layout as the dialog's content
        AlertController.AlertParams params = builder.P;
        params.view = null;
        params.viewLayoutResId = R.layout.dialog_welcome;

        builder.setPositiveButton("OK", null);
        builder.show();
    }

    @Override
    public final int getAdViewId() {
        return 0;
    }
}
