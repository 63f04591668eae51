// Stand-in for the Places SDK's internal error reporter: logs what the widget code passes before rethrowing.
package com.google.android.libraries.places.internal;

import android.util.Log;

public class zznb {
  public static void b(Throwable throwable) {
    Log.e("Places", "Places SDK error", throwable);
  }
}
