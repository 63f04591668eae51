// Stand-in for the Places widget's colours handed to the autocomplete fragment.
package com.google.android.libraries.places.internal;

public final class zzef {
}
