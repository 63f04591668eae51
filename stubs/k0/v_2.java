// Stand-in for RecyclerView's fast scroller: works out thumb sizes and positions as the list scrolls.
package k0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import places.autocomplete.ui.ScrollListener;

public class v_2 implements View.OnLayoutChangeListener {
  public final RecyclerView s;
  public final int a;
  public int q;
  public int r;
  public boolean t;
  public boolean u;
  public int k;
  public int l;
  public int n;
  public int o;
  public int v;

  public v_2(RecyclerView recyclerView, int minRange) {
    s = recyclerView;
    a = minRange;
    recyclerView.addOnLayoutChangeListener(this);
    recyclerView.addOnScrollListener(new ScrollListener(this));
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    q = right - left;
    r = bottom - top;
  }

  /** 0 hidden, 1 visible. */
  public void g(int state) {
    v = state;
    s.invalidate();
  }
}
