// Stand-in for the Places widget's per-screen components: the autocomplete session, UI state and colours.
package com.google.android.libraries.places.internal;

public class zzpt {
  private final I2.a_2 session = new I2.a_2();
  private final zzpu uiState = new zzpu();
  private final zzef colors = new zzef();

  public I2.a_2 c() {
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
