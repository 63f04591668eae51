// Stand-in for Play services' GoogleApi: a client whose calls run against the device and end in tasks.
package api;

import android.content.Context;

import remote.RemoteCall;
import support.ApiDefinition;

public class ApiClient {
    public final Context context;

    public ApiClient(Context context, ApiDefinition api, ApiOptions options, ApiSettings settings) {
        this.context = context;
    }

    /** Runs the call; the task ends with what the call answers. */
    public D2.r_2 runTask(int type, RemoteCall call) {
        D2.j_2 source = new D2.j_2();
        call.run(context, source);
        return source.a;
    }
}
