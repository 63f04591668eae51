// Stand-in for com.google.gson.stream.JsonWriter under its short name, with the settings the code sets.
package Q3;

import com.google.gson.FormattingStyle;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public class b_2 extends JsonWriter {
    /** html-safe and serialize-nulls, applied when the Gson stand-in writes. */
    public boolean q;
    public boolean s;

    public b_2(Writer out) {
        super(out);
    }

    /** setFormattingStyle. */
    public void D(FormattingStyle style) {
        setFormattingStyle(style);
    }

    /** setStrictness by number: 1 lenient, 2 legacy strict, 3 strict. */
    public void E(int strictness) {
        setStrictness(Strictness.values()[strictness - 1]);
    }
}
