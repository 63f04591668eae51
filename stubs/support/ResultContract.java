// Stand-in for androidx.activity.result.contract.ActivityResultContracts: 1 requests permissions, 3 starts an intent sender.
package support;

import android.app.Activity;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** Starts what the input asks for; the answer comes back to the activity under requestCode. */
    public void launch(Activity activity, Object input, int requestCode) {
        if (kind == 1) {
            activity.requestPermissions((String[]) input, requestCode);
            return;
        }
        IntentSenderRequest request = (IntentSenderRequest) input;
        try {
            activity.startIntentSenderForResult(request.intentSender, requestCode, request.fillInIntent,
                    request.flagsMask, request.flagsValues, 0);
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }
}
