/*
 * Runs the place search screen against MainActivity. A tap on the location box starts the search
 * activity, text typed there fills the result list, and the chosen result comes back to the main
 * screen in a parcelled Intent. The tests check the rows shown for a query, the empty-result
 * message, a cancelled search and a failed lookup. They also check how the cards look and react
 * when the screen gets its options directly. The request field pairs each result with the Intent
 * that started the search, so search must run before deliver.
 */
package places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.os.Looper;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.TextView;

import com.gartaria.heat.ForecastRefreshTest;
import com.gartaria.heat.MainActivity;
import com.gartaria.heat.R;
import com.google.android.libraries.places.internal.zznq;
import com.google.android.libraries.places.internal.zzns;
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

import java.util.ArrayList;
import java.util.List;

import H2.t_2;
import O2.c_2;
import O2.d;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import placedata.CompositeRecord;
import records.IntRange;
import weather.NdfdServer;
import x3.x_2;

@RunWith(RobolectricTestRunner.class)
public class PlaceSearchTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("com.gartaria.heat_preferences", Context.MODE_PRIVATE);
    private MainActivity main;
    private Intent request;

    @Before
    public void launch() {
        // A launch count of 3 keeps the first-launch disclaimer dialog from showing over the main
        // screen.
        prefs.edit().putInt("launchCount", 3).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        // Runs after every test, including the ones that never start serving forecasts.
        NdfdServer.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the location box, then the text typed into the search screen it starts. */
    private Activity search(String text) {
        main.findViewById(R.id.locationTextView).performClick();
        // The started Intent is kept in request, because receiveResult matches a result to the
        // request that this Intent started.
        request = shadowOf(main).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(PlaceAutocompleteActivity.class, request).setup().get();
        ((EditText) search.findViewById(R.id.places_autocomplete_search_input)).setText(text);
        // Idling runs the work posted when the text changes, so the list is filled before it is
        // read.
        idle();
        return search;
    }

    private static ViewGroup rows(Activity search) {
        // The list view's first child is the group that holds one view per result.
        return (ViewGroup) ((ViewGroup) search.findViewById(R.id.places_autocomplete_list)).getChildAt(0);
    }

    /** The result travels to the main screen parcelled, as between processes. */
    private void deliver(Activity search) {
        Parcel parcel = Parcel.obtain();
        shadowOf(search).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent data = Intent.CREATOR.createFromParcel(parcel);
        // Without the test's class loader, reading the record back out of the extras could not
        // find its class.
        data.setExtrasClassLoader(getClass().getClassLoader());
        shadowOf(main).receiveResult(request, shadowOf(search).getResultCode(), data);
        idle();
    }

    @Test
    public void choosingAPlaceShowsAndStoresItAndRefreshUsesIt() throws Exception {
        Activity search = search("san");
        ViewGroup rows = rows(search);
        // For "san" three rows show. The second reads San Diego, with one style span ending at 3
        // that covers the three typed letters, and "CA, USA" beneath.
        assertEquals(3, rows.getChildCount());
        View row = rows.getChildAt(1);
        Spanned primary = (Spanned) ((TextView) row.findViewById(R.id.places_autocomplete_prediction_primary_text)).getText();
        assertEquals("San Diego", primary.toString());
        CharacterStyle[] spans = primary.getSpans(0, primary.length(), CharacterStyle.class);
        assertEquals(1, spans.length);
        assertEquals(3, primary.getSpanEnd(spans[0]));
        assertEquals("CA, USA", ((TextView) row.findViewById(R.id.places_autocomplete_prediction_secondary_text)).getText().toString());

        row.performClick();
        idle();
        deliver(search);

        // The chosen place shows as city and state, and its coordinates are stored as strings.
        assertEquals("San Diego, CA", ((TextView) main.findViewById(R.id.locationTextView)).getText().toString());
        assertEquals("32.7157", prefs.getString("latitude", null));
        assertEquals("-117.1611", prefs.getString("longitude", null));
        assertEquals("San Diego, CA", prefs.getString("location_description", null));

        ForecastRefreshTest.serve();
        ForecastRefreshTest.refresh(main);
        // The forecast stored after a refresh must contain a temperature field, which shows that
        // the stored place was used.
        assertTrue(prefs.getString("forecasts", "").contains("\"temperature\""));
    }

    @Test
    public void placeOutsideTheSearchedCountriesIsNoResult() {
        Activity search = search("toronto");
        assertEquals(0, rows(search).getChildCount());
        TextView message = search.findViewById(R.id.places_autocomplete_error_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        // A query with no match in the searched countries leaves no rows and shows a message
        // naming the query.
        assertEquals("No results for 'toronto'", message.getText().toString());
    }

    @Test
    public void cancelledSearchChangesNothingAndFailedLookupSaysSo() {
        // Kept so that the check after cancelling can prove no new alert dialog appeared.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Activity search = search("aus");
        search.findViewById(R.id.places_autocomplete_back_button).performClick();
        idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());
        deliver(search);
        TextView box = main.findViewById(R.id.locationTextView);
        // A cancelled result leaves the box empty and stores no latitude.
        assertEquals("", box.getText().toString());
        assertNull(prefs.getString("latitude", null));
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        ArrayList none = new ArrayList();
        // This result is delivered directly, with a record that has null where the others have
        // 5000 and all lists empty. It must bring up the lookup-failed dialog and still leave the
        // box empty.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("places/selected_prediction",
                new CompositeRecord("nowhere", null, none, "Nowhere", "Nowhere", "", none, none, none)));
        idle();
        assertEquals("Couldn't look up location", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("", box.getText().toString());
    }

    @Test
    public void cardsShowDistanceReportClicksDragClearsFocusAndInsetsApply() {
        // The screen is started here with its own options extra instead of from the location box;
        // US is the only country in it.
        zznq options = new zznq(List.of("US"), "", new c_2(O2.b_2.MULTI_LINE, new d(R.drawable.ic_help)));
        Activity search = Robolectric.buildActivity(PlaceAutocompleteActivity.class,
                new Intent(main, PlaceAutocompleteActivity.class).putExtra("places/AutocompleteOptions", options)).setup().get();
        AutocompleteImplFragment fragment = (AutocompleteImplFragment)
                ((PlaceAutocompleteActivity) search).getSupportFragmentManager().findFragmentById(android.R.id.content);
        ArrayList match = new ArrayList(List.of(new IntRange(0, 3)));
        ArrayList none = new ArrayList();
        fragment.j0.g(zzns.h(5).predictions(new x_2(List.of(
                new t_2("houston-tx", 5000, none, "Houston, TX, USA", "Houston", "TX, USA", match, match, none),
                new t_2("bare", null, none, "Bare", "Bare", "", none, none, none)))).a());
        ViewGroup rows = rows(search);
        // The first card shows its distance before the secondary text, joined by a middle dot with
        // two spaces on each side, and shows its icon. The second card has null where the first
        // has 5000 and empty secondary text, and it hides the secondary line.
        assertEquals("3.1 mi  \u00b7  TX, USA", ((TextView) rows.getChildAt(0).findViewById(R.id.places_autocomplete_card_secondary_text)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.places_autocomplete_card_icon_container).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.places_autocomplete_card_secondary_text).getVisibility());

        EditText field = search.findViewById(R.id.places_autocomplete_search_input);
        assertTrue(field.hasFocus());
        View list = search.findViewById(R.id.places_autocomplete_list);
        // A press at y 5, followed 10 ms later by a move to y 60, makes a 55 px drag over the list
        // that must take focus from the search field.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5, 60, 0));
        assertFalse(field.hasFocus());

        rows.getChildAt(0).performClick();
        idle();
        // Tapping a card finishes with OK and an extra holding a CompositeRecord with the card's
        // id.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("houston-tx", ((CompositeRecord) shadowOf(search).getResultIntent().getParcelableExtra("places/selected_prediction")).id);

        View root = fragment.getView();
        root.setPadding(9, 9, 9, 9);
        root.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        // With padding 9 on all sides and insets of 1, 2, 3, 4, only the top padding changes, to
        // the top inset of 2. Left, right and bottom keep 9.
        assertEquals(List.of(9, 2, 9, 9), List.of(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), root.getPaddingBottom()));
    }
}
