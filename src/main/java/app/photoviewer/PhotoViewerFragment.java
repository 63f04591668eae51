/*
 * The page view is wired in onViewCreated, and further work goes to helper objects: a click
 * listener for each button and a launcher posted on the image view. Each helper receives the
 * fragment itself. The host, page data and loader are kept in public fields.
 */
package app.photoviewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import com.gartaria.heat.R;
import com.google.android.libraries.places.internal.zzpt;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

/** One page of the photo viewer: the page's photo with next and previous buttons, or its failure view. */
public class PhotoViewerFragment extends Fragment {
    public PhotoPageData pageData;
    /** Loads the photo; without one the page stays empty. */
    public zzpt imageLoader;
    public ImageView image;
    public View loadingFailedUi;
    public PhotoNavigationListener photoNavigationListener;
    /** The fragment's lifecycle, which keeps its coroutine scope. */
    public final Lifecycle lifecycle = getLifecycle();
    private View next;
    private View previous;

    public PhotoViewerFragment(PhotoPageData pageData, zzpt imageLoader) {
        this.pageData = pageData;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onAttach(FragmentActivity activity) {
        super.onAttach(activity);
        // The cast makes attaching fail with ClassCastException when the host activity does not
        // implement PhotoNavigationListener.
        photoNavigationListener = (PhotoNavigationListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.photo_viewer_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        image = view.findViewById(R.id.photo_image);
        loadingFailedUi = view.findViewById(R.id.photo_load_failed);
        next = view.findViewById(R.id.photo_next);
        previous = view.findViewById(R.id.photo_previous);
        // The second argument tells the two listeners apart: 0 goes with the next button and 1
        // with the previous one.
        next.setOnClickListener(new PageNavigationClickListener(this, 0));
        previous.setOnClickListener(new PageNavigationClickListener(this, 1));
        // View.post queues the launcher on the main thread and runs it only after this method has
        // returned and the view is attached.
        image.post(new LifecycleScopeLauncher(this, 0));
    }

    /**
     * next and previous are only set in onViewCreated, so this method may be called only after the
     * view exists. Both buttons always change together.
     */
    public void setNavigationEnabled(boolean enabled) {
        next.setEnabled(enabled);
        previous.setEnabled(enabled);
    }
}
