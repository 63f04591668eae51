/*
 * Hosts a preference fragment under an edge-to-edge toolbar whose up arrow acts as back. The
 * fragment binds its preferences by inflating R.xml.settings into its preference manager's screen.
 * It then reshapes the support, location and UV index entries by the shared AdsState flags and
 * cached price: retitled when ads are disabled, given a price and click listeners when billing is
 * available, or passed to E with the ads category otherwise. On resume, while ads are known to be
 * enabled, it passes fixed values to the three switches.
 */
package com.gartaria.heat;

import places.autocomplete.ui.InsetsListener;

import androidx.core.view.ViewCompat;

import app.ads.AdsHostActivity;
import ads.AdsState;

import androidx.activity.EdgeToEdge;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import fragments.FragmentBatch;
import fragments.FragmentRegistry;

import androidx.fragment.app.strictmode.SetRetainInstanceUsageViolation;
import androidx.fragment.app.strictmode.FragmentStrictMode;

import androidx.preference.PreferenceFragmentCompat;
import prefs.PrefsInflater;
import prefs.PrefsManager;

public final class SettingsActivity extends AdsHostActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate and before the layout is set, so the
        // toolbar takes its insets through the InsetsListener below.
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.preferences_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new InsetsListener(15));

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        FragmentRegistry fragmentManager = getFragmentRegistry();
        FragmentBatch transaction = new FragmentBatch(fragmentManager);
        // The fragment is queued in a batch and is only added to preferences_container when commit
        // runs.
        transaction.addOperation(R.id.preferences_container, new SettingsFragment(), null, 2);
        transaction.commit(false);

        setTitle(getString(R.string.settings));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    public static final class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public final void onResume() {
            calledSuper = true;

            // Only an exact FALSE touches the switches; a null flag leaves them as inflated. Each
            // lookup is null-checked because findPreference may return null for a key.
            if (Boolean.FALSE.equals(AdsState.adsDisabled)) {
                // Support app
                SwitchPreference supportApp = (SwitchPreference) findPreference(getString(R.string.key_about_support_app));

                if (supportApp != null) {
                    supportApp.C(true);
                }

                // Request location
                SwitchPreference settingsLocation = (SwitchPreference) findPreference(getString(R.string.key_settings_request_location));

                if (settingsLocation != null) {
                    settingsLocation.C(false);
                }

                // Display UV index
                SwitchPreference settingsDisplayUvIndex = (SwitchPreference) findPreference(getString(R.string.key_settings_display_uv_index));

                if (settingsDisplayUvIndex != null) {
                    settingsDisplayUvIndex.C(false);
                }
            }
        }

        @Override
        public final void bindPreferences() {
            // Reports a strict-mode retain-instance violation, then marks the fragment retained.
            // It is registered with the registry's retained state when attached, or only flagged
            // through retainChangedWhileDetached when no registry is present.
            FragmentStrictMode.report(new SetRetainInstanceUsageViolation(this, "Attempting to set retain instance for fragment " + this));
            FragmentStrictMode.policyFor(this);
            retainInstance = true;
            FragmentRegistry fragmentManager = this.fragmentManager;
            if (fragmentManager != null) {
                fragmentManager.retainedState.addRetainedFragment(this);
            } else {
                retainChangedWhileDetached = true;
            }
            PrefsManager preferenceManager = this.preferenceManager;

            // A null preferenceManager means this ran too early, so it fails fast rather than
            // inflating into nothing.
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }

            // Inflate the settings screen and attach it to the preference manager
            Context context = requireContext();
            PreferenceScreen oldScreen = this.preferenceManager.screen;

            // noCommit is set for the inflation only and cleared once the pending editor, if any,
            // has been applied.
            preferenceManager.noCommit = true;

            PrefsInflater inflater = new PrefsInflater(context, preferenceManager);
            XmlResourceParser parser = context.getResources().getXml(R.xml.settings);
            PreferenceGroup result;
            try {
                // Inflates into the existing screen, which may be null on the first bind; the
                // parser is closed in finally even when inflation throws.
                result = inflater.inflate(parser, oldScreen);
            } finally {
                parser.close();
            }
            PreferenceScreen screen = (PreferenceScreen) result;
            screen.n(preferenceManager);
            SharedPreferences.Editor editor = preferenceManager.editor;
            if (editor != null) {
                editor.apply();
            }
            preferenceManager.noCommit = false;
            PrefsManager preferenceManager2 = this.preferenceManager;
            PreferenceGroup oldScreen2 = preferenceManager2.screen;
            // The screen is swapped only when inflation produced a different object, and the old
            // one gets q() first. If init has already finished, message 1 is posted to the
            // handler. The hasMessages check keeps repeated binds from queueing it twice.
            if (screen != oldScreen2) {
                if (oldScreen2 != null) {
                    oldScreen2.q();
                }
                preferenceManager2.screen = screen;
                havePrefs = true;
                if (initDone) {
                    Handler handler = this.handler;
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }


            // Support app
            Preference supportApp = findPreference(getString(R.string.key_about_support_app));

            // Request location
            Preference settingsLocation = findPreference(getString(R.string.key_settings_request_location));

            // Display UV index
            Preference settingsDisplayUvIndex = findPreference(getString(R.string.key_settings_display_uv_index));

            String price;

            if (AdsState.adRemovalPrice != null && !AdsState.adRemovalPrice.isEmpty()) {
                price = getResources().getString(R.string.price, AdsState.adRemovalPrice);
            } else {
                price = getString(R.string.price_loading);
            }

            // Three cases follow: ads disabled, else billing available, else neither. For example,
            // adsDisabled FALSE with billingAvailable null reaches the last branch.
            if (Boolean.TRUE.equals(AdsState.adsDisabled)) {
                // w is flipped to false and l and k are called only when it was true, so a second
                // bind in the same state does nothing here.
                if (supportApp != null && supportApp.w) {
                    supportApp.w = false;
                    supportApp.l(supportApp.z());
                    supportApp.k();
                }
                if (supportApp != null) supportApp.y(getString(R.string.remove_ads_title));
            } else if (Boolean.TRUE.equals(AdsState.billingAvailable)) {
                // Mirror of the disabled case: w is set true with the same l and k calls only when
                // it was false, then the entry gets the price text and a SupportAppClickListener
                // as m.
                if (supportApp != null && !supportApp.w) {
                    supportApp.w = true;
                    supportApp.l(supportApp.z());
                    supportApp.k();
                }
                if (supportApp != null) {
                    supportApp.y(price);
                }
                if (supportApp != null) {
                    supportApp.m = new com.gartaria.heat.SupportAppClickListener(this);
                }

                // adsDisabled is already known not to be TRUE here, so this check excludes only
                // the null case. The location and UV entries get the price and their own listeners
                // just when ads are known to be enabled.
                if (Boolean.FALSE.equals(AdsState.adsDisabled)) {
                    if (settingsLocation != null) {
                        settingsLocation.y(price);
                    }
                    if (settingsLocation != null) {
                        settingsLocation.m = new RequestLocationClickListener(this);
                    }

                    if (settingsDisplayUvIndex != null) {
                        settingsDisplayUvIndex.y(price);
                    }
                    if (settingsDisplayUvIndex != null) {
                        settingsDisplayUvIndex.m = new UvIndexClickListener(this);
                    }
                }
            } else {
                // Without billing, the support entry is passed to E on category_ads and that
                // category to E on the screen. The location and UV entries go to E on the display
                // forecasts category, and every step skips a null lookup.
                PreferenceCategory category = (PreferenceCategory) findPreference("category_ads");
                if (supportApp != null && category != null) {
                    category.E(supportApp);
                }

                if (category != null) {
                    this.preferenceManager.screen.E(category);
                }

                PreferenceCategory category1 = (PreferenceCategory) findPreference("preference_category_display_forecasts");

                if (settingsLocation != null && category1 != null) {
                    category1.E(settingsLocation);
                }
                if (settingsDisplayUvIndex != null && category1 != null) {
                    category1.E(settingsDisplayUvIndex);
                }
            }
        }
    }
}
