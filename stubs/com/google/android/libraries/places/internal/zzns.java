// Stand-in for the Places widget's screen state: 1 start, 2 cleared, 3 loading, 4 retrying, 5 predictions, 6 no results, 7 error, 8 chosen, 10 finished with a status.
package com.google.android.libraries.places.internal;

import com.google.android.gms.common.api.Status;

import com.google.android.libraries.places.widget.internal.autocomplete.AutocompleteResult;
import H2.t_2;

import x3.x_2;

public final class zzns {
  private final int type;
  private String query;
  private x_2 predictions;
  private AutocompleteResult result;
  private Status status;

  private zzns(int type) {
    this.type = type;
  }

  public static zza h(int type) {
    return new zza(type);
  }

  public int g() {
    return type;
  }

  public String a() {
    return query;
  }

  public x_2 b() {
    return predictions;
  }

  public AutocompleteResult c() {
    return result;
  }

  public t_2 d() {
    return result == null ? null : result.prediction;
  }

  public Status f() {
    return status;
  }

  /** Builds one state. */
  public static final class zza {
    private final zzns state;

    zza(int type) {
      state = new zzns(type);
    }

    public zza query(String query) {
      state.query = query;
      return this;
    }

    public zza predictions(x_2 predictions) {
      state.predictions = predictions;
      return this;
    }

    public zza result(AutocompleteResult result) {
      state.result = result;
      return this;
    }

    public zza status(Status status) {
      state.status = status;
      return this;
    }

    public zzns a() {
      return state;
    }
  }
}
