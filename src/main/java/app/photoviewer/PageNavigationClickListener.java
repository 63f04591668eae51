/*
 * Handles clicks that move the photo pager forward or back. Each click first disables navigation
 * on the fragment. It then reaches the pager through the fragment's photoNavigationListener, cast
 * to PlacesLightboxActivity, and passes a clamped target index to it. Last, it posts a
 * LifecycleScopeLauncher in mode 1 on the fragment's view, so navigation is turned back on 300 ms
 * later.
 */
package app.photoviewer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.libraries.places.widget.internal.photoviewer.PlacesLightboxActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/** Click listener that moves the photo pager one page forward (mode 0) or back (any other mode). */
public final class PageNavigationClickListener implements View.OnClickListener {
  public final PhotoViewerFragment fragment;
  // Which direction to navigate.
  public final int mode;

  /**
   * @param fragment the photo viewer fragment.
   * @param mode the navigation direction.
   */
  public PageNavigationClickListener(PhotoViewerFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        // Navigation stays disabled until the posted runnable runs.
        this.fragment.setNavigationEnabled(false);
        PhotoNavigationListener listener = this.fragment.photoNavigationListener;
        if (listener == null) {
          Intrinsics.throwUninitializedPropertyAccessException("photoNavigationListener");
          throw null;
        }
        // A photoNavigationListener of any other type throws ClassCastException here.
        PlacesLightboxActivity activity = (PlacesLightboxActivity) listener;
        ViewPager2 photoViewPager = activity.I;
        if (photoViewPager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewPager");
          throw null;
        }
        ArrayList pageDataList = activity.L;
        if (pageDataList == null) {
          Intrinsics.throwUninitializedPropertyAccessException("pageDataList");
          throw null;
        }
        // The index is clamped to the last page. With 5 pages and the pager on index 4, min(4, 5)
        // keeps it at 4; on index 2 it goes to 3.
        int lastIndex = pageDataList.size() - 1;
        ViewPager2 currentPager = activity.I;
        if (currentPager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewPager");
          throw null;
        }
        photoViewPager.b(Math.min(lastIndex, currentPager.getCurrentItem() + 1), false);
        // Re-enable navigation after a short delay.
        View fragmentView = this.fragment.getView();
        // If the fragment has no view, nothing is posted and navigation stays disabled.
        if (fragmentView != null) {
          fragmentView.postDelayed(new LifecycleScopeLauncher(this.fragment, 1), 300L);
        }
        break;
      default:
        this.fragment.setNavigationEnabled(false);
        listener = this.fragment.photoNavigationListener;
        if (listener == null) {
          Intrinsics.throwUninitializedPropertyAccessException("photoNavigationListener");
          throw null;
        }
        ViewPager2 viewPager = ((PlacesLightboxActivity) listener).I;
        if (viewPager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewPager");
          throw null;
        }
        // Clamped at the first page: on index 0, max(0, -1) stays 0, and on index 3 it goes to 2.
        viewPager.b(Math.max(0, viewPager.getCurrentItem() - 1), false);
        fragmentView = this.fragment.getView();
        // Same as the forward case: without a view, navigation is never re-enabled.
        if (fragmentView != null) {
          fragmentView.postDelayed(new LifecycleScopeLauncher(this.fragment, 1), 300L);
        }
        break;
    }
  }
}
