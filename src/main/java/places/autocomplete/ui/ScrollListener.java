/*
 * Reacts to RecyclerView scrolling in one of three ways, chosen by the constructor used. For the
 * two fragment types, the start of a drag sets the fragment's c.A flag and clears focus from l0 or
 * n0. For a FastScroller, each scroll recomputes which axes qualify, along with their l, k, o and
 * n values, and updates its state through g.
 */
package places.autocomplete.ui;

import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.internal.zznb;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

import java.util.Objects;

public final class ScrollListener extends RecyclerView.OnScrollListener {

  public final Object object;
  public final int type;

  /**
   * If it is an {@code AutocompleteImplFragment}, the {@code type} is {@code 0}.
   * If it is a {@code BaseAutocompleteImplFragment}, the {@code type} is {@code 1}.
   * If it is a {@code FastScroller}, the {@code type} is {@code 2}.
   */

  public ScrollListener(AutocompleteImplFragment fragment) {
    this.object = Objects.requireNonNull(fragment);
    this.type = 0;
  }

  public ScrollListener(BaseAutocompleteImplFragment fragment) {
    this.object = Objects.requireNonNull(fragment);
    this.type = 1;
  }

  public ScrollListener(FastScroller scroller) {
    this.object = scroller;
    this.type = 2;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    switch (type) {
      case 0:
        // State 1 is RecyclerView's dragging state, so this runs when a touch drag begins, not
        // during a fling or while settling.
        if (newState == 1) {
          try {
            AutocompleteImplFragment fragment = (AutocompleteImplFragment) object;
            fragment.j0.c.A= true;
            fragment.l0.clearFocus();
          } catch (Error | RuntimeException e) {
            zznb.b(e);
            throw e;
          }
        }
        break;
      case 1:
        if (newState == 1) {
          try {
            BaseAutocompleteImplFragment fragment = (BaseAutocompleteImplFragment) object;
            fragment.k0.c.A = true;
            fragment.n0.clearFocus();
          } catch (Error | RuntimeException e) {
            zznb.b(e);
            throw e;
          }
        }
        break;
      default:
        return;
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    switch (type) {
      case 0:
        return;
      case 1:
        return;
    }
    // Only type 2, the scrollbar helper, reaches here.
    int offsetX = recyclerView.computeHorizontalScrollOffset();
    int offsetY = recyclerView.computeVerticalScrollOffset();
    FastScroller scroller = (FastScroller) object;
    int verticalContentRange = scroller.s.computeVerticalScrollRange();
    int horizontalContentRange = scroller.s.computeHorizontalScrollRange();
    // An axis qualifies only when its content range exceeds r (or q, for the horizontal axis) and
    // r (or q) is at least a.
    scroller.t =
        (verticalContentRange - scroller.r <= 0)
            ? false
            : (scroller.r >= scroller.a);
    scroller.u =
        (horizontalContentRange - scroller.q <= 0)
            ? false
            : (scroller.q >= scroller.a);
    if (!scroller.t && !scroller.u) {
      // Hide any existing scrollbars.
      if (scroller.v != 0) {
        scroller.g(0);
      }
      return;
    }
    if (scroller.t) {
      // With r = 1000, a vertical range of 4000 and offsetY = 500, l = (500 + 500) * 1000 / 4000 =
      // 250 and k = min(1000, 1000000 / 4000) = 250. The division for k is integer division, so
      // fractions are dropped.
      scroller.l = (int) ((offsetY + scroller.r / 2f) * scroller.r / verticalContentRange);
      scroller.k = Math.min(scroller.r, scroller.r * scroller.r / verticalContentRange);
    }
    if (scroller.u) {
      scroller.o = (int) ((offsetX + scroller.q / 2f) * scroller.q / horizontalContentRange);
      scroller.n = Math.min(scroller.q, scroller.q * scroller.q / horizontalContentRange);
    }
    // Only states 0 and 1 move to 1 here; any other value of v is left as it is.
    if (scroller.v == 0 || scroller.v == 1) {
      scroller.g(1);
    }
  }
}
