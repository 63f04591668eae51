// Stand-in for the Places widget's result: the chosen prediction and the session's token.
package com.google.android.libraries.places.widget.internal.autocomplete;

import H2.t_2;

import placedata.UuidHolder;

public final class AutocompleteResult {
  public final t_2 prediction;
  public final UuidHolder token;

  public AutocompleteResult(t_2 prediction, UuidHolder token) {
    this.prediction = prediction;
    this.token = token;
  }
}
