// Stand-in for the Places SDK's autocomplete options.
package com.google.android.libraries.places.internal;

public abstract class zznq {
}
