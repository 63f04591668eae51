// Stand-in for the Places widget's autocomplete controller: turns typed text into screen states and a chosen prediction into the result.
package com.google.android.libraries.places.internal;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.api.Status;

import com.google.android.libraries.places.widget.internal.autocomplete.AutocompleteResult;
import H2.t_2;
import com.google.android.libraries.places.widget.internal.autocomplete.AutocompleteSession;
import tasks.DirectExecutor;
import com.google.android.gms.tasks.Task;
import x3.x_2;

public final class zzoi {
  public final zza b = new zza();
  public final zzb c = new zzb();
  /** The screen state (zzns) the fragment's StateObserver shows. */
  public final MutableLiveData e = new MutableLiveData();
  private final zzhm client;
  private final zznq options;
  private final AutocompleteSession session;

  public zzoi(zzhm client, zznq options, AutocompleteSession session) {
    this.client = client;
    this.options = options;
    this.session = session;
  }

  /** Asks for predictions for the text, unless it is the text last asked for; empty text clears. */
  public void c(String text, int cursor) {
    if (text.equals(b.query)) {
      return;
    }
    b.query = text;
    int request = ++b.generation;
    if (text.isEmpty()) {
      g(zzns.h(2).a());
      return;
    }
    g(zzns.h(3).a());
    Task task = client.d(text, options.countries);
    // Only the answer to the latest request is shown.
    task.addOnSuccessListener(DirectExecutor.executor, result -> {
      if (request == b.generation) {
        x_2 predictions = (x_2) result;
        g(predictions.isEmpty() ? zzns.h(6).query(text).a() : zzns.h(5).predictions(predictions).a());
      }
    });
    task.addOnFailureListener(DirectExecutor.executor, failure -> {
      if (request == b.generation) {
        g(zzns.h(7).a());
      }
    });
  }

  /** Ends the search with the chosen prediction and the session token. */
  public void d(t_2 prediction, int position) {
    g(zzns.h(8).result(new AutocompleteResult(prediction, session.a())).a());
  }

  /** Ends the search as cancelled. */
  public void f() {
    g(zzns.h(10).status(new Status(16)).a());
  }

  public void g(zzns state) {
    e.setValue(state);
  }

  /** The last request: a() forgets it, so the same text is asked for again. */
  public static final class zza {
    String query = "";
    int generation;

    public void a() {
      query = null;
      generation++;
    }
  }

  /** Session counters: clear clicks (z) and whether the list was dragged (A). */
  public static final class zzb {
    public int z;
    public boolean A;
  }
}
