// Stand-in for the Places SDK's autocomplete options builder.
package com.google.android.libraries.places.internal;

import java.util.ArrayList;
import java.util.List;

public final class zznp {
  private List<String> countries = new ArrayList<>();

  public zznp a(List countries) {
    this.countries = new ArrayList<>(countries);
    return this;
  }

  public zznq b() {
    return new zznq(countries, "", null);
  }
}
