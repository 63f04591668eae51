/*
 * Turns a tap into one of nine fixed actions, chosen by the integer given at construction, and
 * runs it on the stored activity. Actions 0 and 1 build a message from the forecast update time
 * and date and show it in a plain alert dialog. Actions 2 to 7 pass a pair of resource ids to the
 * activity's info dialog. Action 8 opens the Places autocomplete screen, and any other value
 * clears the location field's error and asks the activity to refresh its location.
 */
package app.heat.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.places.internal.zznb;
import com.google.android.libraries.places.internal.zznp;
import com.google.android.libraries.places.internal.zznq;
import com.google.android.libraries.places.internal.zzow;
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity;
import com.gartaria.heat.MainActivity;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and never changes afterwards, so each distinct action
     * needs its own listener instance.
     */
    public final int action;
    public final MainActivity activity;

    public ActionClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        final MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MainActivity.DEBUG;
                // The resource's placeholders are filled with the update time first and the date
                // second.
                String string = mainActivity.getString(2132082817, mainActivity.getForecastsUpdatedTime(), mainActivity.getForecastsUpdatedDate());
                // Throws a NullPointerException if getString returned null, instead of showing an
                // empty dialog.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity);
                dialogBuilder.P.message = string;
                // A null listener on the OK button means a tap simply dismisses the dialog.
                dialogBuilder.setPositiveButton("OK", null);
                dialogBuilder.show();
                break;
            case 1:
                int i2 = MainActivity.DEBUG;
                String string2 = mainActivity.getString(2132082815, mainActivity.getForecastsUpdatedTime(), mainActivity.getForecastsUpdatedDate());
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(mainActivity);
                dialogBuilder2.P.message = string2;
                dialogBuilder2.setPositiveButton("OK", null);
                dialogBuilder2.show();
                break;
            case 2:
                int i3 = MainActivity.DEBUG;
                mainActivity.showInfoDialog(2131623997, 2132082813);
                break;
            case 3:
                int i4 = MainActivity.DEBUG;
                mainActivity.showInfoDialog(2131623998, 2132082818);
                break;
            case 4:
                int i5 = MainActivity.DEBUG;
                // Actions 4 and 5 pass identical id pairs and so show the same dialog, as do
                // actions 6 and 7.
                mainActivity.showInfoDialog(2131623997, 2132082814);
                break;
            case 5:
                int i6 = MainActivity.DEBUG;
                mainActivity.showInfoDialog(2131623997, 2132082814);
                break;
            case 6:
                int i7 = MainActivity.DEBUG;
                mainActivity.showInfoDialog(2131623998, 2132082819);
                break;
            case 7:
                int i8 = MainActivity.DEBUG;
                mainActivity.showInfoDialog(2131623998, 2132082819);
                break;
            case 8:
                int i9 = MainActivity.DEBUG;
                Context applicationContext = mainActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                zzow zzowVar = zzow.ONE_PLATFORM;
                zznp zznqVarP = zznq.p();
                // The five country codes go to the options builder, and the built result travels
                // in the intent extra below.
                zznqVarP.a(ArraysKt.asList(new String[]{"US", "PR", "VI", "GU", "MP"}));
                Intent intent;
                try {
                    intent = new Intent(applicationContext, PlaceAutocompleteActivity.class);
                    intent.putExtra("places/AutocompleteOptions", zznqVarP.b());
                } catch (Error e) {
                    zznb.b(e);
                    throw e;
                } catch (RuntimeException e2) {
                    zznb.b(e2);
                    throw e2;
                }
                // The chosen place comes back through the activity's onActivityResult under
                // request code 723, so this code must match the one the activity checks.
                mainActivity.startActivityForResult(intent, 723);
                break;
            default:
                // Reached for any action value outside 0 to 8, including negative ones.
                TextView textView = mainActivity.locationTextView;
                if (textView == null) {
                    // locationTextView is a late-initialized property, so reading it before it is
                    // set throws here and the following throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("locationTextView");
                    throw null;
                }
                // Clearing the error removes any "Set location" hint that the refresh button left
                // on this field before the new lookup starts.
                textView.setError(null);
                mainActivity.requestLocationRefresh();
                break;
        }
    }
}
