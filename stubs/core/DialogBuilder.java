// Stand-in for the UMP SDK's FormError (code, message) and, under the same name, the alert dialog builder (same as dialog.DialogBuilder).
package core;

import android.content.Context;

public class DialogBuilder extends dialog.DialogBuilder {
    public final int code;
    /** The builder's dialog.DialogParams, or the error's message. */
    public final Object payload;

    public DialogBuilder(Context context) {
        super(context);
        code = 0;
        payload = params;
    }

    public DialogBuilder(int code, String message) {
        super(null);
        this.code = code;
        payload = message;
    }
}
