// Stand-in for the Places widget's per-screen components: the autocomplete session, UI state and colours.
package com.google.android.libraries.places.internal;

import com.google.android.libraries.places.widget.internal.autocomplete.AutocompleteSession;

public class zzpt {
  private final AutocompleteSession session = new AutocompleteSession();
  private final zzpu uiState = new zzpu();
  private final zzef colors = new zzef();

  public AutocompleteSession c() {
    return session;
  }

  public zzpu f() {
    return uiState;
  }

  public zzef b() {
    return colors;
  }

  /** The photo viewer's image loader, set by the screen that shows photos. */
  public zzpm images;

  public zzpm d() {
    return images;
  }
}
