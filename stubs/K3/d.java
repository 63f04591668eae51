// Stand-in for Gson's Excluder under its short name: the default excluder.
package K3;

public class d {
    public static final com.google.gson.internal.Excluder k = com.google.gson.internal.Excluder.DEFAULT;
}
