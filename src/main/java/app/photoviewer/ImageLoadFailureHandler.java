package app.photoviewer;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handler for when photo loading fails: hides the image and shows the loading-failed UI.
 */
public final class ImageLoadFailureHandler implements Function1 {
  public final PhotoViewerFragment fragment;

  /**
   * @param fragment the photo viewer fragment.
   */
  public ImageLoadFailureHandler(PhotoViewerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object it) {
    PhotoViewerFragment fragment = this.fragment;
    ImageView image = fragment.image;
    if (image == null) {
      Intrinsics.throwUninitializedPropertyAccessException("image");
      throw null;
    }
    // Gone rather than invisible, so the image takes no layout space.
    image.setVisibility(View.GONE);
    View loadingFailedUi = fragment.loadingFailedUi;
    if (loadingFailedUi == null) {
      Intrinsics.throwUninitializedPropertyAccessException("loadingFailedUi");
      throw null;
    }
    loadingFailedUi.setVisibility(View.VISIBLE);
    return Unit.INSTANCE;
  }
}
