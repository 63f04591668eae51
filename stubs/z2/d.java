// Stand-in for Play services' LocationServices under a short name; hands on to location.LocationClients.
package z2;

import android.content.Context;

public final class d {
    public static k2.f_2 a(Context context) {
        return location.LocationClients.getFusedClient(context);
    }
}
