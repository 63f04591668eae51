// Stand-in for kotlin.text.Charsets under its short name: UTF-8 from kotlin-stdlib.
package n4;

import java.nio.charset.Charset;

public class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
