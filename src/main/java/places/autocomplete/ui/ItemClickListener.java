package places.autocomplete.ui;

import H2.t_2;

import L2.b_2;

import android.view.View;

import com.google.android.libraries.places.internal.zznb;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

import k0.k0_2;

/**
 * One listener class serves both row kinds. type decides which casts apply, so viewHolder and
 * model must match the type given.
 */
public final class ItemClickListener implements View.OnClickListener {

  public final k0_2 viewHolder;
  public final Object model;
  public final int type;

  /**
   * @param viewHolder {@code ViewHolder} of a list item that this click listener belongs to.
   * @param model The observer that receives the click.
   * @param type Type indicates if the click is for a card or for a prediction.
   *             {@code 0} is for prediction and any other value is for card.
   */
  public ItemClickListener(k0_2 viewHolder, Object model, int type) {
    this.type = type;
    this.viewHolder = viewHolder;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    switch (type) {
      // Type 0 requires a PredictionViewHolder and a StateObserver; anything else fails the casts
      // with ClassCastException.
      case 0:
        PredictionViewHolder predictionViewHolder =
            (PredictionViewHolder) viewHolder;
        StateObserver stateObserver = (StateObserver) model;
        t_2 prediction = predictionViewHolder.prediction;
        // A holder clicked before bind has no prediction, and the click is ignored.
        if (prediction != null) {
          try {
            // b() is read at click time rather than stored at bind, so a holder that has moved
            // reports its current value.
            int position = predictionViewHolder.b();
            AutocompleteImplFragment fragment = stateObserver.fragment;
            try {
              fragment.j0.d(prediction, position);
            } catch (Error | RuntimeException e) {
              zznb.b(e);
              throw e;
            }
          } catch (Error | RuntimeException e) {
            zznb.b(e);
            throw e;
          }
        }
        break;
      // Any non-zero type requires a CardViewHolder and a b_2 model.
      default:
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        b_2 cardListener = (b_2) model;
        t_2 card = cardViewHolder.prediction;
        if (card != null) {
          try {
            int position = cardViewHolder.b();
            BaseAutocompleteImplFragment fragment = cardListener.i;
            try {
              fragment.k0.d(card, position);
            } catch (Error | RuntimeException e) {
              zznb.b(e);
              throw e;
            }
          } catch (Error | RuntimeException e) {
            zznb.b(e);
            throw e;
          }
        }
        break;
    }
  }
}
