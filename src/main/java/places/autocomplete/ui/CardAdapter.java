/*
 * Turns a list of t_2 items into themed card rows. g inflates a card layout under themeRes and
 * wraps it in a CardViewHolder that reports clicks to listener, and e binds one item. m records
 * whether a submitted list is the first non-empty one after an empty state, and e passes that flag
 * to every bind.
 */
package places.autocomplete.ui;

import H2.t_2;

import L2.b_2;
import L2.g;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import androidx.recyclerview.widget.ListAdapter;

import com.google.android.libraries.places.internal.zznb;
import com.google.android.libraries.places.internal.zznq;

import k0.k0_2;

import x3.x_2;

public final class CardAdapter extends ListAdapter {

  public final int themeRes;
  public final b_2 listener;
  public final zznq config;
  public boolean firstLoad = true;
  public int itemCount;

  public CardAdapter(b_2 listener, zznq query, @StyleRes int themeRes) {
    super(new g(1));
    this.listener = listener;
    this.config = query;
    this.themeRes = themeRes;
  }

  @NonNull
  @Override
  public k0_2 g(@NonNull ViewGroup parent, int viewType) {
    try {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Inflates the card with the given theme.
      ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), themeRes);
      // cloneInContext keeps the inflater's setup but resolves the layout's theme attributes
      // against themeRes instead of the parent's theme.
      return new CardViewHolder(
          listener, inflater.cloneInContext(contextThemeWrapper)
              .inflate(2131623974, parent, false), config);
    } catch (Error | RuntimeException e) {
      zznb.b(e);
      throw e;
    }
  }

  @Override
  public void e(@NonNull k0_2 holder, int position) {
    CardViewHolder viewHolder = (CardViewHolder) holder;
    try {
      viewHolder.bind((t_2) d.f.get(position), firstLoad);
    } catch (Error | RuntimeException e) {
      zznb.b(e);
      throw e;
    }
  }

  @Override
  public void m(x_2 list) {
    try {
      // This must run before itemCount is overwritten, because it reads the old count: going from
      // 0 items to 3 gives true, 3 to 5 gives false, and 0 to an empty or null list gives false.
      firstLoad = itemCount == 0 && list != null && !list.isEmpty();
      itemCount = list != null ? list.size() : 0;
      super.m(list);
    } catch (Error | RuntimeException e) {
      zznb.b(e);
      throw e;
    }
  }
}
