/*
 * Handles two kinds of result, chosen by the type code. Code 0 takes a place lookup response and
 * moves the app's selected location to that place. Any other code takes an ad-removal price string
 * and opens the upgrade dialog. Code 0 requires the activity to be a MainActivity, since it is
 * cast to one.
 */
package app.heat.ui;

import android.widget.TextView;

import app.ads.AdsBaseActivity;
import app.ads.AdsHostActivity;

import kotlin.collections.EmptyList;

import com.google.android.gms.maps.model.LatLng;
import com.gartaria.heat.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import model.PlaceDetails;
import places.PlaceResponse;

public final class LocationLookupHandler implements Function1 {
    public final int type;
    public final AdsHostActivity activity;

    public LocationLookupHandler(final AdsHostActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object element) {
        Unit unit = Unit.INSTANCE;
        AdsHostActivity user = this.activity;
        final int type = this.type;
        switch (type) {
            case 0:

                PlaceResponse findCurrentPlaceResponse = (PlaceResponse) element;
                int flags = MainActivity.NO_FLAGS;
                final PlaceDetails place = findCurrentPlaceResponse.place;
                LatLng latLng = place.latLng;
                // Both checks reduce to latLng being non-null, because a boxed primitive double is
                // never null. Without coordinates, nothing in the UI or the view model changes.
                if ((latLng != null ? Double.valueOf(latLng.latitude) : null) != null
                        && (latLng != null ? Double.valueOf(latLng.longitude) : null) != null) {
                    String address = place.address;
                    if (address != null) {
                        // Drops the five-character ", USA" suffix, so "Austin, TX, USA" becomes
                        // "Austin, TX".
                        if (address.endsWith(", USA")) {
                            final String location = address.substring(0, address.length() - 5);
                            Intrinsics.checkNotNullExpressionValue(location, "substring(...)");
                            address = location;
                        }
                    }
                    final MainActivity mainActivity = (MainActivity) user;
                    final TextView locationTextView = mainActivity.locationTextView;
                    if (locationTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationTextView");
                        throw null;
                    }
                    locationTextView.setText((CharSequence) address);

                    // An empty list goes to nearbyLive before the new coordinates are stored.
                    mainActivity.getViewModel().nearbyLive.f(EmptyList.INSTANCE);
                    mainActivity.getViewModel().setCoordinates(mainActivity.getApplicationContext(), latLng.latitude, latLng.longitude);

                    // A null address is still passed to the text view, but the stored description
                    // is replaced only when there is an address, so otherwise the previous
                    // description stays.
                    if (address != null) {
                        mainActivity.getViewModel().setLocationDescription(mainActivity.getApplicationContext(), address);
                    }

                    final LocationViewModel viewModel = mainActivity.getViewModel();
                    viewModel.setGpsDescription(mainActivity.getApplicationContext(), "");
                    final TextView locationTextView2 = mainActivity.locationTextView;
                    if (locationTextView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationTextView");
                        throw null;
                    }
                    locationTextView2.setError(null);
                    mainActivity.getViewModel().updatedLive.f("");
                }
                return unit;
            default:
                String price = (String) element;
                Intrinsics.checkNotNullParameter(price, "price");
                // An empty price is stored as null rather than as an empty string, and the dialog
                // opens in both cases.
                AdsBaseActivity.adRemovalPrice = price.length() == 0 ? null : price;
                user.showUpgradeDialog();
                return unit;
        }
    }
}
