// Stand-in for the Places SDK's widget origin.
package com.google.android.libraries.places.internal;

public enum zzow {
  ONE_PLATFORM
}
