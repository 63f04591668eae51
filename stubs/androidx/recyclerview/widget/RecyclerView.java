// Stand-in for androidx.recyclerview.widget.RecyclerView with its OnScrollListener: a vertical scrolling list that asks its adapter for view holders and binds them.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import k0.k0_2;

public class RecyclerView extends ScrollView {
  private final LinearLayout rows;
  private final List<k0_2> holders = new ArrayList<>();
  private final List<OnScrollListener> scrollListeners = new ArrayList<>();
  private ListAdapter adapter;
  private int scrollState;

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    rows = new LinearLayout(context);
    rows.setOrientation(LinearLayout.VERTICAL);
    addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void setAdapter(ListAdapter adapter) {
    this.adapter = adapter;
    adapter.attached = this;
    rows.removeAllViews();
    holders.clear();
    refresh();
  }

  public void addOnScrollListener(OnScrollListener listener) {
    scrollListeners.add(listener);
  }

  /** One row per item: holders are made as needed, extra rows dropped, every row rebound. */
  public void refresh() {
    // Every item keeps a live row here, where the library binds only the rows on screen and
    // recycles their holders; every holder here is made with view type 0.
    int count = adapter.a();
    while (holders.size() > count) {
      holders.remove(holders.size() - 1);
      rows.removeViewAt(rows.getChildCount() - 1);
    }
    for (int i = 0; i < count; i++) {
      if (i == holders.size()) {
        k0_2 holder = adapter.g(rows, 0);
        holders.add(holder);
        rows.addView(holder.a);
      }
      k0_2 holder = holders.get(i);
      holder.position = i;
      adapter.e(holder, i);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only dragging (1) and idle (0) are reported, so a fling after the finger lifts reports idle
    // at once, where the library reports settling (2).
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_MOVE) {
      setScrollState(1);
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      setScrollState(0);
    }
    return super.onTouchEvent(event);
  }

  private void setScrollState(int state) {
    if (state != scrollState) {
      scrollState = state;
      for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
        listener.onScrollStateChanged(this, state);
      }
    }
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
      listener.onScrolled(this, l - oldl, t - oldt);
    }
  }

  @Override
  public int computeHorizontalScrollOffset() {
    return super.computeHorizontalScrollOffset();
  }

  @Override
  public int computeVerticalScrollOffset() {
    return super.computeVerticalScrollOffset();
  }

  @Override
  public int computeHorizontalScrollRange() {
    return super.computeHorizontalScrollRange();
  }

  @Override
  public int computeVerticalScrollRange() {
    return super.computeVerticalScrollRange();
  }

  /** Told of scroll state changes and scrolls. */
  public abstract static class OnScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
  }
}
