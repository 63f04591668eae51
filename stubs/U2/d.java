// Stand-in for Play services' TaskApiCall.Builder under a short name; hands on to taskcall.TaskCallBuilder.
package U2;

import remote.RemoteCall;
import taskcall.TaskCallBuilder;

public final class d extends TaskCallBuilder {
    public boolean b;
    public int c;
    public f0.a_2[] d;

    public RemoteCall a() {
        autoResolve = b;
        methodKey = c;
        return build();
    }
}
