// Stand-in for the Places widget's autocomplete session: one token for the searches and the fetch of one session.
package com.google.android.libraries.places.widget.internal.autocomplete;

import android.os.ParcelUuid;

import java.util.UUID;

import placedata.UuidHolder;

public final class AutocompleteSession {
  private UuidHolder token;

  /** The session's token, made on first use. */
  public synchronized UuidHolder a() {
    if (token == null) {
      token = new UuidHolder(new ParcelUuid(UUID.randomUUID()));
    }
    return token;
  }
}
