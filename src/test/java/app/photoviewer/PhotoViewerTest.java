/*
 * Drives the photo lightbox activity under Robolectric through three pages by clicking its next
 * and previous buttons: two solid-colour PNGs with a missing file between them. After each click
 * the helpers move the main looper's clock forward, so the buttons' 300 ms disabled window runs
 * out without any real waiting. They then check the current page, whether the image view or the
 * failure view is showing, and the colour of one pixel. The middle page shows what a broken photo
 * looks like, and pressing past either end shows that the pager does not move.
 */
package app.photoviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.gartaria.heat.R;
import com.google.android.libraries.places.widget.internal.photoviewer.PlacesLightboxActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoViewerTest {
    /**
     * Set by the test before any helper runs, and every helper reads it, so the helpers only work
     * after the activity is built.
     */
    private PlacesLightboxActivity viewer;

    @Test
    public void buttonsPageClampAndReEnableAndBrokenPhotoShowsFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<PhotoPageData> pages = new ArrayList<>();
        // Page 1 points at a file that never exists, so its load fails. Pages 0 and 2 are flat red
        // and blue, so one pixel is enough to tell which photo is shown.
        for (String uri : new String[] {photo(context, Color.RED), "file:///nonexistent/broken.jpg", photo(context, Color.BLUE)}) {
            pages.add(new PhotoPageData(uri, uri, null, "Someone", null, null));
        }
        Intent intent = new Intent(context, PlacesLightboxActivity.class).putParcelableArrayListExtra("pageDataList", pages);
        viewer = Robolectric.buildActivity(PlacesLightboxActivity.class, intent).setup().get();
        // A zero-length idle runs the tasks already posted to the main looper, such as the first
        // image load, without moving the clock.
        idle(0);
        assertPhoto(0, Color.RED);

        // Previous on page 0 is a clamped press: the page must stay at 0, but the buttons still go
        // through their disabled window.
        clampedPress(R.id.photo_previous);
        assertPhoto(0, Color.RED);

        press(R.id.photo_next);
        assertEquals(1, viewer.I.getCurrentItem());
        // On the broken page the image view is gone and the failure view takes its place.
        assertEquals(View.GONE, viewer.findViewById(R.id.photo_image).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.photo_load_failed).getVisibility());

        press(R.id.photo_next);
        assertPhoto(2, Color.BLUE);
        clampedPress(R.id.photo_next);
        assertPhoto(2, Color.BLUE);

        // Going back to the broken page must show the failure view again, not the blue photo left
        // from page 2.
        press(R.id.photo_previous);
        assertEquals(1, viewer.I.getCurrentItem());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.photo_load_failed).getVisibility());
    }

    /** At an end the page stays; both buttons are off until 300 ms have passed. */
    private void clampedPress(int button) {
        View next = viewer.findViewById(R.id.photo_next);
        View previous = viewer.findViewById(R.id.photo_previous);
        viewer.findViewById(button).performClick();
        // After 299 ms, one short of the window, both buttons must still be off. The next 1 ms
        // crosses the window and turns both back on.
        idle(299);
        assertFalse(next.isEnabled() || previous.isEnabled());
        idle(1);
        assertTrue(next.isEnabled() && previous.isEnabled());
    }

    private void press(int button) {
        viewer.findViewById(button).performClick();
        // A full 300 ms passes, so the next press finds both buttons enabled again.
        idle(300);
    }

    private void assertPhoto(int page, int color) {
        assertEquals(page, viewer.I.getCurrentItem());
        ImageView image = viewer.findViewById(R.id.photo_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.photo_load_failed).getVisibility());
        // The photos are a single colour, so pixel (5, 5) equals the page's colour. The cast
        // assumes the image view holds a BitmapDrawable.
        assertEquals(color, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5));
    }

    private static void idle(long millis) {
        // idleFor moves the paused main looper's clock forward and runs every task due by then, so
        // delayed posts fire in a fixed order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String photo(Context context, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file is named by the colour int, which keeps the red and blue photos in separate
        // files in the cache directory.
        File file = new File(context.getCacheDir(), color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }
}
