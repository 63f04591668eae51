/*
 * Holds one prediction row with a primary and a secondary line; clicks go through an
 * ItemClickListener of type 0 that reads the prediction stored by bind.
 */
package places.autocomplete.ui;

import H2.t_2;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import k0.k0_2;

public final class PredictionViewHolder extends k0_2 {
  public final TextView primaryText;
  public final TextView secondaryText;

  public t_2 prediction;
  public boolean firstItem;

  public PredictionViewHolder(StateObserver stateObserver, View itemView) {
    super(itemView);

    primaryText = itemView.findViewById(2131427892);
    secondaryText = itemView.findViewById(2131427893);

    itemView.setOnClickListener(new ItemClickListener(this, stateObserver, 0));
  }

  /** Binds a prediction. */
  public void bind(t_2 prediction, boolean firstItem) {
    this.prediction = prediction;
    this.firstItem = firstItem;

    ForegroundColorSpan primarySpan =
        new ForegroundColorSpan(a.getContext().getColor(2131100676));
    SpannableString primaryText = t_2.a(
              prediction.m, prediction.p, primarySpan);
    this.primaryText.setText(primaryText);

    SpannableString secondaryText = t_2.a(
              prediction.n, prediction.q, null);
    this.secondaryText.setText(secondaryText);
    // Without secondary text that line is removed and the primary text centers vertically; with
    // it, the primary text sits at the bottom. Both branches set visibility and gravity, so a
    // holder bound again never keeps the previous row's layout.
    if (secondaryText.length() == 0) {
      this.secondaryText.setVisibility(View.GONE);
      this.primaryText.setGravity(Gravity.CENTER_VERTICAL);
    } else {
      this.secondaryText.setVisibility(View.VISIBLE);
      this.primaryText.setGravity(Gravity.BOTTOM);
    }
  }
}
