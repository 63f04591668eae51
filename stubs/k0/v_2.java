// Stand-in for RecyclerView's fast scroller: its list, sizes and thumb state, which ScrollListener works out as the list scrolls.
package k0;

import androidx.recyclerview.widget.RecyclerView;

public class v_2 {
  public RecyclerView s;
  public int a, q, r, k, l, n, o, v;
  public boolean t, u;

  /** 0 hidden, 1 visible. */
  public void g(int state) {
    v = state;
    s.invalidate();
  }
}
