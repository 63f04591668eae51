// Stand-in for the Places SDK's entry point (Places): initialization and client creation.
package places;

import android.content.Context;

import client.PlacesClientHandle;

import com.google.android.libraries.places.internal.zzhm;
import com.google.android.libraries.places.internal.zzmp;
import com.google.android.libraries.places.internal.zzmz;

import java.util.List;

public class PlacesEntry {
  public static zzmp config;

  public static synchronized boolean isReady() {
    return config != null;
  }

  /** The stand-in client needs no real key; it is kept as given. */
  public static synchronized void init(Context context, String apiKey) {
    config = new zzmp(apiKey);
  }

  public static PlacesClientHandle createClient(Context context, List<zzmz.Entry> places) {
    if (config == null) {
      throw new IllegalStateException("Places must be initialized first.");
    }
    return new zzhm(places);
  }
}
