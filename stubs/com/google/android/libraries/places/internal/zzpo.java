// Stand-in for the Places photo viewer's image target: puts a loaded photo into its image view, or calls the failure handler.
package com.google.android.libraries.places.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function1;

public final class zzpo implements RequestBuilder.Target {
  private final ImageView image;
  private final Function1 onFailure;

  public zzpo(ImageView image, Function1 onFailure) {
    this.image = image;
    this.onFailure = onFailure;
  }

  @Override
  public void onResourceReady(Bitmap resource) {
    image.setImageBitmap(resource);
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    onFailure.invoke(errorDrawable);
  }
}
