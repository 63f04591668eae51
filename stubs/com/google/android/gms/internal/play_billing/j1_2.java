// Stand-in for a short-named library helper class.
package com.google.android.gms.internal.play_billing;

public class j1_2 {
}
