// Stand-in for a short-named library helper class: small string-building helpers (g, i, f) that several callers use under this name.
package com.google.android.gms.internal.play_billing;

public class j1_2 {

    public static String f(String prefix, int value) {
        return prefix + value;
    }

    public static String g(String first, String second) {
        return first + second;
    }

    /** Appends two label/value pairs. */
    public static void i(StringBuilder builder, String label1, String value1, String label2, String value2) {
        builder.append(label1).append(value1).append(label2).append(value2);
    }
}
