/*
 * Applies window insets either to the view given at construction or, when that is null, to the
 * view the listener is attached to. Types 0 and 2 replace all four margins with the left and top
 * system insets and the right and bottom stable insets. Type 1 and any other value replace only
 * the top padding with the top system inset.
 */
package places.autocomplete.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {

  public final View view;
  public final int type;

  public InsetsListener(View view, int type) {
    this.type = type;
    this.view = view;
  }

  /** Applies to the view the listener is set on. */
  public InsetsListener(int type) {
    this(null, type);
  }

  @Override
  public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    View view = this.view != null ? this.view : v;
    switch (type) {
      case 0:
        // The cast throws ClassCastException if the view's layout params are not margin params;
        // setLayoutParams afterwards makes the view lay out again with the changed margins.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (mlp != null) {
          mlp.setMargins(
              insets.getSystemWindowInsetLeft(),
              insets.getSystemWindowInsetTop(),
              insets.getStableInsetRight(),
              insets.getStableInsetBottom());
          view.setLayoutParams(mlp);
        }
        break;
      case 1:
        // The inset replaces the top padding rather than adding to it, so applying the same insets
        // twice gives the same result.
        view.setPaddingRelative(
            view.getPaddingStart(),
            insets.getSystemWindowInsetTop(),
            view.getPaddingEnd(),
            view.getPaddingBottom());
        break;
      case 2:
        ViewGroup.MarginLayoutParams params =
            (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (params != null) {
          params.setMargins(
              insets.getSystemWindowInsetLeft(),
              insets.getSystemWindowInsetTop(),
              insets.getStableInsetRight(),
              insets.getStableInsetBottom());
          view.setLayoutParams(params);
        }
        break;
      default:
        view.setPaddingRelative(
            view.getPaddingStart(),
            insets.getSystemWindowInsetTop(),
            view.getPaddingEnd(),
            view.getPaddingBottom());
        break;
    }
    return insets;
  }
}
