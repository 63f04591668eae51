/*
 * Treats cancelling the dialog as a refusal: the fragment gets location failure code 1, the same
 * code DialogButtonListener sends in mode 1.
 */
package app.heat.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final LocationFragment locationFragment;

    public DialogCancelListener(LocationFragment locationFragment) {
        this.locationFragment = locationFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        locationFragment.onLocationFailed(1);
    }
}
