// Stand-in for the Places SDK's internal error reporter.
package com.google.android.libraries.places.internal;

public class zznb {
}
