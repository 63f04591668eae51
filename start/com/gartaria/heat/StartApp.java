/*
 * Drives the app's launch inside Robolectric. start() brings up a local NdfdServer, points
 * heat.weather.url at it, and stops it in a finally block. run() seeds the saved location, then
 * either opens the photo viewer directly or builds MainActivity and reaches the requested screen
 * through clicks, menu items and the Intent each step starts. After each step the paused main
 * looper is drained with idle(), and work on background threads is awaited by polling with short
 * sleeps. show() produces all output, covering the screen and any dialog that is not in the
 * earlier snapshot.
 */
package com.gartaria.heat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.photoviewer.PhotoPageData;

import com.google.android.libraries.places.widget.internal.photoviewer.PlacesLightboxActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import weather.NdfdServer;

/**
 * The app's start under Robolectric, its host: runs the weather stand-in on 127.0.0.1, points the
 * app at it, launches MainActivity and, when asked, reaches another screen as a user would. It
 * draws the screen to a PNG and prints its visible text. Properties: screen (main, about,
 * settings, search, photos), lat and lon (saved location), refresh (true to press refresh),
 * query (typed into place search), choose (pick that prediction row, from 1), photos (URIs,
 * comma-separated), next (how many times to press Next) and gps (lat,lon[,city,state]: the
 * device's location and address; location access is granted and the location button pressed).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = HostGeocoder.class)
public class StartApp {
    /**
     * Read once. It also names the output files, so an unknown value such as foo shows
     * MainActivity but writes screen-foo.png.
     */
    private final String screen = System.getProperty("screen", "main");
    /**
     * Dialogs that were already showing before navigation; show() leaves these out. The list stays
     * empty for the main screen, which therefore reports every dialog that is showing.
     */
    private List<Dialog> earlier = new ArrayList<>();

    @Test
    public void start() throws Exception {
        int port = NdfdServer.start();
        // Set before run() builds any activity, so code reading heat.weather.url sees the local
        // server on the port that start() returned.
        System.setProperty("heat.weather.url", "http://127.0.0.1:" + port + "/xml/SOAP_server/ndfdXMLclient.php");
        try {
            run();
        } finally {
            NdfdServer.stop();
        }
    }

    private void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String lat = System.getProperty("lat");
        String lon = System.getProperty("lon");
        if (lat != null && lon != null) {
            // This is the name that default shared preferences use, and commit() writes
            // synchronously, so the values are in place before MainActivity is created. Lat and
            // lon must both be given; one alone is ignored.
            context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                    .putString("latitude", lat).putString("longitude", lon).commit();
        }
        if ("photos".equals(screen)) {
            Activity photos = startPhotos(context);
            // A missing or non-numeric next gives 0 presses. After each press, the main looper's
            // clock moves 300 ms so delayed work posted up to then runs.
            for (int i = Integer.getInteger("next", 0); i > 0; i--) {
                photos.findViewById(R.id.photo_next).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            }
            show(photos);
            return;
        }
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // what those callbacks posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        if (System.getProperty("gps") != null) {
            useMyLocation(main, System.getProperty("gps").split(","));
        }
        if (Boolean.getBoolean("refresh")) {
            main.findViewById(R.id.refreshButton).performClick();
            waitForForecast(main);
        }
        if (!"main".equals(screen)) {
            // Taken after location and refresh, so dialogs raised by those steps stay out of the
            // chosen screen's output.
            earlier = new ArrayList<>(ShadowDialog.getShownDialogs());
        }
        switch (screen) {
            case "about":
                // The menu click records the Intent it starts, and startNext builds that activity.
                shadowOf(main).clickMenuItem(R.id.menu_about);
                show(startNext(main));
                break;
            case "settings":
                shadowOf(main).clickMenuItem(R.id.menu_settings);
                show(startNext(main));
                break;
            case "search":
                search(main);
                break;
            default:
                show(main);
        }
    }

    private void search(MainActivity main) throws Exception {
        // The Intent started by this click is kept to build the search activity and later to route
        // its result back to main.
        main.findViewById(R.id.locationTextView).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        // If the click started no activity, request is null and this throws NullPointerException.
        Activity search = Robolectric.buildActivity(
                Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
        String query = System.getProperty("query", "");
        // The first EditText in depth-first order gets the query; if there is none, find gives
        // null and setText throws.
        EditText field = (EditText) find(search.getWindow().getDecorView(), EditText.class);
        field.setText(query);
        idle();
        int choose = Integer.getInteger("choose", 0);
        // choose counts from 1, so choose=2 clicks the second clickable row. A value of 0, or a
        // missing or non-numeric one, shows the predictions instead; a value past the last row
        // throws IndexOutOfBoundsException.
        if (choose <= 0) {
            show(search);
            return;
        }
        ViewGroup list = (ViewGroup) search.findViewById(
                R.id.places_autocomplete_list);
        View row = rows(list).get(choose - 1);
        row.performClick();
        idle();
        // Activities that are built separately don't pass results to each other, so main is handed
        // the search activity's result code and Intent, matched to the original request.
        shadowOf(main).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
        show(main);
    }

    /**
     * Collects clickable views depth-first in child order. A view with a click listener counts as
     * one whole row and is not searched further, while views without listeners are only descended
     * into.
     */
    private static ArrayList<View> rows(View view) {
        ArrayList<View> found = new ArrayList<>();
        if (view.hasOnClickListeners()) {
            found.add(view);
            return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(rows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private Activity startPhotos(Context context) throws Exception {
        ArrayList<PhotoPageData> pages = new ArrayList<>();
        String given = System.getProperty("photos");
        // With no photos property there are three pages: two generated PNGs and a file URI that
        // does not exist.
        if (given == null) {
            given = samplePhoto(context, 1, Color.rgb(230, 120, 40)) + "," + samplePhoto(context, 2, Color.rgb(40, 120, 200))
                    + ",file:///nonexistent/broken.jpg";
        }
        // Split on commas, so a URI can't contain one; trailing empty parts are dropped, but a,,b
        // gives an empty middle URI. Each URI fills the first two page fields.
        for (String uri : given.split(",")) {
            pages.add(new PhotoPageData(uri, uri, "", "Sample", "", ""));
        }
        Intent intent = new Intent(context, PlacesLightboxActivity.class)
                .putParcelableArrayListExtra(PlacesLightboxActivity.EXTRA_PAGE_DATA_LIST, pages);
        Activity activity = Robolectric.buildActivity(PlacesLightboxActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String samplePhoto(Context context, int number, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(48);
        canvas.drawText("Photo " + number, 60, 135, paint);
        // The same number writes to the same cache file on every run; the method returns that
        // file's URI.
        File file = new File(context.getCacheDir(), "photo" + number + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    private static Activity startNext(Activity from) {
        // If nothing was started, next is null and a NullPointerException is thrown. The
        // IllegalStateException below only wraps a class that cannot be loaded.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void useMyLocation(MainActivity main, String[] gps) throws InterruptedException {
        // gps is lat,lon or lat,lon,city,state. City and state are set only when there are at
        // least four parts, so lat,lon,Austin leaves both null.
        android.location.Address address = new android.location.Address(java.util.Locale.US);
        address.setLocality(gps.length > 3 ? gps[2] : null);
        address.setAdminArea(gps.length > 3 ? gps[3] : null);
        // Set before the button is pressed, so any Geocoder made after this returns the address.
        HostGeocoder.addresses = java.util.List.of(address);
        shadowOf(main.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        android.location.LocationManager manager = main.getSystemService(android.location.LocationManager.class);
        shadowOf(manager).setProviderEnabled("gps", true);
        android.location.Location location = new android.location.Location("gps");
        location.setLatitude(Double.parseDouble(gps[0]));
        location.setLongitude(Double.parseDouble(gps[1]));
        // Stamps the fix with the current elapsed-realtime clock instead of leaving it at 0.
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
        main.findViewById(R.id.infoButton).performClick();
        idle();
        // The address comes on a background thread.
        for (int i = 0; i < 100 && gps.length > 3 && "".equals(main.getViewModel().descriptionLive.getValue()); i++) {
            // Polls at most 100 times at 50 ms, about 5 s, and only when an address was given; it
            // ends once the description is no longer empty. A null starting value ends the loop at
            // once, and when the limit is reached the run goes on without error.
            Thread.sleep(50);
            idle();
        }
    }

    private static void waitForForecast(MainActivity main) throws InterruptedException {
        // Polls for up to 20 s until forecastData holds Boolean.FALSE, idling each round so that
        // results posted from background threads get delivered. At the deadline it goes on
        // silently, and the final idle() runs anything posted after the last check.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (Boolean.FALSE.equals(main.getViewModel().forecastData.getValue())) {
                break;
            }
            Thread.sleep(50);
        }
        idle();
    }

    private static void idle() {
        // Runs the tasks on the paused main looper that are due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        printText(root);
        // Files are named by screen and not by activity. New dialogs follow as -dialog1, -dialog2
        // and so on, in shown order, counting only those that are still showing.
        draw(root, new File(System.getProperty("out", "target"), "screen-" + screen + ".png"));
        int number = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !earlier.contains(dialog)) {
                System.out.println("== dialog ==");
                View dialogRoot = dialog.getWindow().getDecorView();
                printText(dialogRoot);
                draw(dialogRoot, new File(System.getProperty("out", "target"), "screen-" + screen + "-dialog" + (++number) + ".png"));
            }
        }
    }

    private static void draw(View root, File file) throws Exception {
        // Before the first layout a view can report 0, and then the 400 by 800 from the @Config
        // qualifiers is used.
        int width = root.getWidth() > 0 ? root.getWidth() : 400;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        // Only the first ScrollView found adds height. For example, a root of 800, a scroll of 600
        // and content of 1000 give 800 + 400 = 1200, which is enough to draw all of the content.
        View scroll = find(root, android.widget.ScrollView.class);
        if (scroll != null && ((ViewGroup) scroll).getChildCount() > 0) {
            View content = ((ViewGroup) scroll).getChildAt(0);
            height += Math.max(0, content.getHeight() - scroll.getHeight());
        }
        // This also re-lays out the live view tree at the new size, not just the image.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(drawn to " + file + ")");
    }

    /**
     * Pre-order depth-first search that can match the root itself, returning the first match or
     * null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printText(View view) {
        // A view that is not VISIBLE hides its whole subtree from the text output.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty EditText prints its hint in brackets, so a hint of City prints [City]; with
            // no hint nothing is printed.
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint() == null ? "" : "[" + ((EditText) view).getHint() + "]";
            }
            if (text.length() > 0) {
                System.out.println(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
