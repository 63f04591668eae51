// Stand-in for Play services' TaskApiCall: its Builder builds the call a client runs.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public final class TaskApiCall {
    public static class Builder {
        public boolean autoResolve;
        public RemoteCall body;
        public int methodKey;
        public Feature[] features;

        /** A call without a body is the one its method key names. */
        public RemoteCall build() {
            return body != null ? body : new RemoteCall(methodKey, null);
        }
    }
}
