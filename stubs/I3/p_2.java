// Stand-in for com.google.gson.JsonIOException (final in Gson): a JSON write failed on I/O.
package I3;

public class p_2 extends com.google.gson.JsonParseException {
    public p_2(Throwable cause) {
        super(cause);
    }
}
