// Stand-in for androidx.recyclerview.widget.FastScroller: its list, sizes and thumb state, which ScrollListener works out as the list scrolls.
package androidx.recyclerview.widget;

public class FastScroller {
  public RecyclerView s;
  public int a, q, r, k, l, n, o, v;
  public boolean t, u;

  /** 0 hidden, 1 visible. */
  public void g(int state) {
    v = state;
    s.invalidate();
  }
}
