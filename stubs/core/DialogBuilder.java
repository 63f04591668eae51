// Stand-in for the UMP SDK's FormError under the name and fields (code, payload) the billing listener reads.
package core;

import com.google.android.ump.FormError;

public class DialogBuilder extends FormError {
    public final int code;
    /** The error's message. */
    public final Object payload;

    public DialogBuilder(int code, String message) {
        super(code, message);
        this.code = code;
        payload = message;
    }
}
