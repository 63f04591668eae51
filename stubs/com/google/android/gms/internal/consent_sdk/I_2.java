// Stand-in for a short-named kotlin read-only iterator base (the iterator of kotlin.text's DelimitedRangesSequence).
package com.google.android.gms.internal.consent_sdk;

import java.util.Iterator;

public abstract class I_2 implements Iterator {
}
