/*
 * Passing null throws at isEmpty. Letters, spaces, '+' and exponents such as 1e5 are refused.
 */
package text;

/** Loose check for a number typed as text. */
public final class NumberStrings {
    /** True for a non-empty string of digits, '.' and '-' only; parseDouble may still reject it. */
    public static boolean isNumeric(String s) {
        return !s.isEmpty() && s.chars().allMatch(c -> Character.isDigit(c) || c == '.' || c == '-');
    }
}
