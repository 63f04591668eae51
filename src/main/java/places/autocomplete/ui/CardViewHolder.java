/*
 * Holds one card row and fills it from a t_2 item. The constructor looks up the row's views,
 * builds two color spans once per holder, and attaches a click listener of type 1 that reads the
 * prediction field set by bind. bind applies the optional card style from config, then writes the
 * highlighted primary text and a secondary line that combines a distance in miles with the
 * secondary text.
 */
package places.autocomplete.ui;

import H2.t_2;

import L2.b_2;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.places.internal.zznq;

import java.text.DecimalFormat;

import k0.k0_2;

public final class CardViewHolder extends k0_2 {

  public final TextView primaryText;
  public final TextView secondaryText;
  public final ImageView icon;
  public final FrameLayout iconContainer;
  public t_2 prediction;
  public boolean firstItem;
  public final zznq config;
  public final ForegroundColorSpan primarySpan;
  public final ForegroundColorSpan secondarySpan;

  public CardViewHolder(b_2 listener, View itemView, zznq query) {
    super(itemView);

    primarySpan = new ForegroundColorSpan(T1.q_2.u(itemView, 2130969564));
    secondarySpan = new ForegroundColorSpan(T1.q_2.u(itemView, 2130969563));

    primaryText = itemView.findViewById(2131427450);
    secondaryText = itemView.findViewById(2131427451);
    icon = itemView.findViewById(2131427688);
    iconContainer = itemView.findViewById(2131427690);
    config = query;

    itemView.setOnClickListener(new ItemClickListener(this, listener, 1));
  }

  /** Binds a prediction. */
  public void bind(t_2 prediction, boolean firstItem) {
    this.prediction = prediction;
    this.firstItem = firstItem;
    O2.c_2 cardStyle = config.m();
    // When config.m() returns null, neither the icon nor the line settings are touched, so the
    // views keep whatever an earlier bind gave them.
    if (cardStyle != null) {
      O2.d iconStyle = cardStyle.k;
      if (iconStyle != null) {
        FrameLayout iconContainer = this.iconContainer;
        int drawable = iconStyle.i;
        if (drawable != 0) {
          iconContainer.setVisibility(View.VISIBLE);
          icon.setImageResource(drawable);
        } else {
          iconContainer.setVisibility(View.GONE);
        }
      }
      O2.b_2 visibility = cardStyle.i;
      // Only ordinal 1 switches both lines to multi-line; nothing here switches them back to
      // single line.
      if (visibility != null && visibility.ordinal() == 1) {
        this.primaryText.setSingleLine(false);
        this.secondaryText.setSingleLine(false);
      }
    }
    SpannableString primaryText = t_2.a(
        prediction.m, prediction.p, primarySpan);
    this.primaryText.setText(primaryText);

    SpannableString secondaryText = t_2.a(
        prediction.n, prediction.q, null);

    String distanceString =
        prediction.j == null
            ? ""
            : "" + calculateDistance(prediction.j);

    this.secondaryText.setVisibility(View.VISIBLE);
    // The combined text is the distance, two spaces, a middle dot, two spaces, then the secondary
    // text, and the span covers just the dot. For a distance of "3.1 mi" (6 characters) the dot
    // sits at index 8, so the span runs from 8 to 9.
    if (secondaryText.length() != 0 && distanceString.length() != 0) {
      SpannableString secondaryAndDistanceText =
          new SpannableString(distanceString + "  \u00b7  " + secondaryText);
      secondaryAndDistanceText.setSpan(
          secondarySpan,
          distanceString.length() + 2,
          distanceString.length() + 3,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.secondaryText.setText(secondaryAndDistanceText);
    } else if (distanceString.length() != 0) {
      this.secondaryText.setText(distanceString);
    } else if (secondaryText.length() != 0) {
      this.secondaryText.setText(secondaryText);
    } else {
      this.secondaryText.setVisibility(View.GONE);
    }
  }

  /**
   * Converts a distance in meters to miles. Whole values are shown without decimals, others
   * with at most one decimal place.
   */
  private static String calculateDistance(Integer destinationDistance) {
    // The first branch catches only exact whole values, such as 0 m giving "0 mi". 5000 m gives
    // 3.106855 and formats as "3.1 mi", while 1609 m gives 0.99978 and rounds to "1 mi" through
    // DecimalFormat.
    double miles = destinationDistance * .000621371;
    return ((miles % 1) == 0) ? ((int) miles + " mi") : new DecimalFormat("#.#").format(miles) + " mi";
  }
}
