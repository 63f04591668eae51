// Stand-in for a short-named kotlin lambda holder: keeps the function it wraps (j).
package A;

public final class b_2 {
    public final Object j;

    /** kind: the code's number for this holder; there is one kind. */
    public b_2(int kind, Object j) {
        this.j = j;
    }
}
