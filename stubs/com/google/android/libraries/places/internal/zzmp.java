// Stand-in for the Places SDK's setup: the API key given at initialization.
package com.google.android.libraries.places.internal;

public final class zzmp {
  public final String apiKey;

  public zzmp(String apiKey) {
    this.apiKey = apiKey;
  }
}
