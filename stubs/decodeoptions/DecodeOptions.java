// Stand-in for Glide's decode Option: a named decode setting with its default.
package decodeoptions;

/**
 * Equal only if identical; Glide's Option compares keys.
 */
public final class DecodeOptions {
    /** When TRUE, a photo larger than the screen is decoded at the power-of-two reduction that still covers it. */
    public static final DecodeOptions flagOption = new DecodeOptions("decode.fitScreen", Boolean.FALSE);

    public final String key;
    public final Object defaultValue;

    public DecodeOptions(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return key;
    }
}
