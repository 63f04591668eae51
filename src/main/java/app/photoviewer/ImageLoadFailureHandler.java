package app.photoviewer;

import android.view.View;
import android.widget.ImageView;

import lang.UnitValue;

import functions.OneArgFunction;

import intrinsics.Checks;

/**
 * Handler for when photo loading fails: hides the image and shows the loading-failed UI.
 */
public final class ImageLoadFailureHandler implements OneArgFunction {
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
      Checks.throwUninitializedPropertyAccessException("image");
      throw null;
    }
    // Gone rather than invisible, so the image takes no layout space.
    image.setVisibility(View.GONE);
    View loadingFailedUi = fragment.loadingFailedUi;
    if (loadingFailedUi == null) {
      Checks.throwUninitializedPropertyAccessException("loadingFailedUi");
      throw null;
    }
    loadingFailedUi.setVisibility(View.VISIBLE);
    return UnitValue.INSTANCE;
  }
}
