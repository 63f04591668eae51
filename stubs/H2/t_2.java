// Stand-in for the Places SDK's AutocompletePrediction as the widget reads it: the parcelled prediction record under its short field names.
package H2;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.List;

import placedata.CompositeRecord;
import records.IntRange;

public class t_2 extends CompositeRecord {
  public final Integer j;
  public final String m;
  public final String n;
  public final List p;
  public final List q;

  public t_2(String id, Integer distanceMeters, ArrayList placeTypes, String fullText,
      String primaryText, String secondaryText, ArrayList fullTextMatches,
      ArrayList primaryTextMatches, ArrayList secondaryTextMatches) {
    super(id, distanceMeters, placeTypes, fullText, primaryText, secondaryText, fullTextMatches,
        primaryTextMatches, secondaryTextMatches);
    j = distanceMeters;
    m = primaryText;
    n = secondaryText;
    p = primaryTextMatches;
    q = secondaryTextMatches;
  }

  /** The text with the style over each matched range; a null style leaves it plain. */
  public static SpannableString a(String text, List matches, CharacterStyle style) {
    SpannableString spannable = new SpannableString(text == null ? "" : text);
    if (style != null && matches != null) {
      for (Object match : matches) {
        IntRange range = (IntRange) match;
        int end = Math.min(range.offset + range.length, spannable.length());
        spannable.setSpan(CharacterStyle.wrap(style), range.offset, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannable;
  }
}
