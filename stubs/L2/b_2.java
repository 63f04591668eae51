// Stand-in for the Places widget's card list listener: card clicks go to its fragment.
package L2;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

public final class b_2 {
  public final BaseAutocompleteImplFragment i;

  public b_2(BaseAutocompleteImplFragment fragment) {
    i = fragment;
  }
}
