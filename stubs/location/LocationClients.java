// Stand-in for Play services' LocationServices: makes the fused location client.
package location;

import android.content.Context;

public final class LocationClients {
    public static final int clientKey = 1;

    public static k2.f_2 getFusedClient(Context context) {
        return new k2.f_2(context);
    }
}
