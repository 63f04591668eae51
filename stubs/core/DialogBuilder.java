// Stand-in for the UMP SDK's FormError (code, message) and, under the same name, the alert dialog builder (androidx.appcompat.app.AlertDialog.Builder).
package core;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {
    public final int code;
    /** The builder's AlertController.AlertParams, or the error's message. */
    public final Object payload;

    public DialogBuilder(Context context) {
        super(context);
        code = 0;
        payload = P;
    }

    public DialogBuilder(int code, String message) {
        super(null);
        this.code = code;
        payload = message;
    }
}
