// Stand-in for the Places photo viewer's image loader settings: the context its image requests are made in.
package com.google.android.libraries.places.internal;

import android.content.Context;

public final class zzpm {
  public final Context a;

  public zzpm(Context a) {
    this.a = a;
  }
}
