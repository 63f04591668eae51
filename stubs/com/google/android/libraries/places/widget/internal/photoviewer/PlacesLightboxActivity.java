// Stand-in for the Places SDK's PlacesLightboxActivity: the photo viewer screen; pages through the intent's photos, one PhotoViewerFragment a page.
package com.google.android.libraries.places.widget.internal.photoviewer;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.libraries.places.internal.zzpm;
import com.google.android.libraries.places.internal.zzpt;

import java.util.ArrayList;

import app.photoviewer.PhotoNavigationListener;
import app.photoviewer.PhotoPageData;
import app.photoviewer.PhotoViewerFragment;
import androidx.fragment.app.FragmentActivity;

public class PlacesLightboxActivity extends FragmentActivity implements PhotoNavigationListener {
  /** The intent extra with the ArrayList of PhotoPageData to show. */
  public static final String EXTRA_PAGE_DATA_LIST = "pageDataList";

  public ViewPager2 I;
  public ArrayList L;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    L = getIntent().getParcelableArrayListExtra(EXTRA_PAGE_DATA_LIST, PhotoPageData.class);
    I = new ViewPager2(this);
    I.setId(View.generateViewId());
    setContentView(I);
    zzpt components = new zzpt();
    components.images = new zzpm(getApplicationContext());
    I.setAdapter(getSupportFragmentManager(), L == null ? 0 : L.size(),
        position -> new PhotoViewerFragment((PhotoPageData) L.get(position), components));
  }
}
