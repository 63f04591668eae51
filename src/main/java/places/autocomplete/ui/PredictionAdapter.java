/*
 * Turns a list of t_2 items into plain prediction rows. g inflates the row layout and wraps it in
 * a PredictionViewHolder that reports clicks to observer, and e binds the item at position from
 * d.f. m tracks whether the submitted list is the first non-empty one.
 */
package places.autocomplete.ui;

import H2.t_2;

import L2.g;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.ListAdapter;

import com.google.android.libraries.places.internal.zznb;

import k0.k0_2;

import x3.x_2;

public final class PredictionAdapter extends ListAdapter {

  public final StateObserver observer;
  public boolean firstLoad = true;
  public int itemCount;

  public PredictionAdapter(StateObserver observer) {
    super(new g(0));
    this.observer = observer;
  }

  @NonNull
  @Override
  public k0_2 g(@NonNull ViewGroup parent, int viewType) {
    try {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      return new PredictionViewHolder(observer, inflater.inflate(2131624089, parent, false));
    } catch (Error | RuntimeException e) {
      zznb.b(e);
      throw e;
    }
  }

  @Override
  public void e(@NonNull k0_2 holder, int position) {
    PredictionViewHolder viewHolder = (PredictionViewHolder) holder;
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
      // This is computed from the old itemCount before it is replaced, and a null list counts as 0
      // items. So 0 items followed by 4 sets firstLoad true, and later lists keep it false until
      // the list empties again.
      firstLoad = itemCount == 0 && list != null && !list.isEmpty();
      itemCount = list != null ? list.size() : 0;
      super.m(list);
    } catch (Error | RuntimeException e) {
      zznb.b(e);
      throw e;
    }
  }
}
