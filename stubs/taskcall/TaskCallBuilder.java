// Stand-in for Play services' TaskApiCall.Builder: builds the call a client runs.
package taskcall;

import remote.RemoteCall;

public class TaskCallBuilder {
    public boolean autoResolve;
    public RemoteCall body;
    public int methodKey;

    /** A call without a body is the one its method key names. */
    public RemoteCall build() {
        return body != null ? body : new RemoteCall(methodKey, null);
    }
}
