// Stand-in for a Places SDK internal class.
package com.google.android.libraries.places.internal;

public class zzpt {
}
