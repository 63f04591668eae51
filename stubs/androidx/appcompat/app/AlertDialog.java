// Stand-in for androidx.appcompat.app.AlertDialog with its Builder; the builder hands on to the platform's AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.positiveText = text;
            P.positiveListener = listener;
            return this;
        }

        /**
         * Returns the platform dialog, not an androidx AlertDialog as the library's builder does.
         */
        public android.app.AlertDialog create() {
            AlertController.AlertParams p = P;
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(p.context);
            builder.setTitle(p.title);
            builder.setMessage(p.message);
            if (p.view != null) {
                builder.setView(p.view);
            } else if (p.viewLayoutResId != 0) {
                builder.setView(p.viewLayoutResId);
            }
            if (p.positiveText != null) {
                builder.setPositiveButton(p.positiveText, p.positiveListener);
            }
            if (p.negativeText != null) {
                builder.setNegativeButton(p.negativeText, p.negativeListener);
            }
            builder.setOnCancelListener(p.cancelListener);
            return builder.create();
        }

        public android.app.AlertDialog show() {
            android.app.AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
