// Stand-in for the Places SDK's PlaceAutocompleteActivity; hands on to AutocompleteActivity.
package com.google.android.libraries.places.widget;

public class PlaceAutocompleteActivity extends AutocompleteActivity {
}
