// Stand-in for a Play services task success listener (kinds 9 and 10) that hands the result to a function; the same as ResultListener kind 8.
package listeners;

public final class ListenerAdapter extends ResultListener {
    public ListenerAdapter(int kind, kotlin.jvm.functions.Function1 function) {
        super(8, function);
    }
}
