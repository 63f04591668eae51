// Stand-in for the Places SDK's call origin of a request.
package com.google.android.libraries.places.internal;

public enum zzmy {
  PROGRAMMATIC_API
}
