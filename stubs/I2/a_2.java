// Stand-in for the Places widget's autocomplete session: one token for the searches and the fetch of one session.
package I2;

import android.os.ParcelUuid;

import java.util.UUID;

import placedata.UuidHolder;

public final class a_2 {
  private UuidHolder token;

  /** The session's token, made on first use. */
  public synchronized UuidHolder a() {
    if (token == null) {
      token = new UuidHolder(new ParcelUuid(UUID.randomUUID()));
    }
    return token;
  }
}
