// Stand-in for the UMP SDK's consent form provider: makes the form from the component's parts.
package E1;

import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.internal.consent_sdk.e3_2;
import com.google.android.gms.internal.consent_sdk.k_2;
import com.google.android.gms.internal.consent_sdk.m_2;
import com.google.android.gms.internal.consent_sdk.o_2;
import com.google.android.gms.internal.consent_sdk.z2_2;

public final class f_2 extends z2_2 {
    private final e3_2 store;
    private final e3_2 handler;
    private final z2_2 source;

    public f_2(z2_2 application, e3_2 store, e3_2 webView, e3_2 handler, z2_2 source, m_2 client, e3_2 requests) {
        super(0);
        this.store = store;
        this.handler = handler;
        this.source = source;
    }

    @Override
    public Object b() {
        return new k_2((Handler) handler.b(), (o_2) source.b(), (SharedPreferences) store.b());
    }
}
