// Stand-in for the Places widget's base autocomplete fragment: the controller and search field its card list reports to.
package com.google.android.libraries.places.widget.internal.autocomplete.ui;

import android.widget.EditText;

import com.google.android.libraries.places.internal.zzoi;

public class BaseAutocompleteImplFragment extends androidx.fragment.app.Fragment {
  public zzoi k0;
  public EditText n0;
}
