/*
 * Loads the photo for the fragment's current page as a bitmap into the fragment's image view, run
 * as a suspending block. invokeSuspend parses the page's photo URI and builds a bitmap request.
 * For android.resource URIs it also adds the context theme and a signature built from a
 * per-package version key and the night-mode bits. The request goes into a target built from the
 * image view and an ImageLoadFailureHandler, and the block then waits on a SuspendedCall made from
 * its intercepted self. create and invoke build a fresh copy bound to the same fragment and run it
 * from the first step.
 */
package app.photoviewer;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.libraries.places.internal.zzpm;
import com.google.android.libraries.places.internal.zzpo;
import com.google.android.libraries.places.internal.zzpt;

import concurrency.Scope;
import concurrency.SuspendedCall;

import kotlin.Unit;

import coroutinecore.Completion;

import coroutineimpl.SuspendBlock;
import coroutineimpl.CoroutineIntrinsics;

import coroutinestate.SuspendMarker;

import decodeoptions.DecodeOptions;

import kotlin.jvm.functions.Function2;

import keys.CacheKey;

import requests.RequestOptionsBase;

import kotlin.jvm.internal.Intrinsics;

import signatures.AppVersionKeys;
import signatures.ResourceKey;
import signatures.VersionKey;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;

/**
 * Coroutine to load the current page's photo into the viewer.
  */
public final class ImageLoadCoroutine extends SuspendBlock implements Function2 {
  public final PhotoViewerFragment fragment;
  /**
   * Resume point: 0 before the load is started, 1 once the request has been issued. Any value
   * other than 0 makes invokeSuspend return Unit at once.
   */
  public int state;

  /**
   * @param fragment the fragment whose photo is loaded.
   */
  public ImageLoadCoroutine(PhotoViewerFragment fragment, Completion completion) {
    super(completion);
    this.fragment = fragment;
    this.state = 0;
  }

  @Override
  public final Completion create(Object value, Completion completion) {
    return new ImageLoadCoroutine(this.fragment, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // The scope argument is only cast, and the new instance ignores it. The copy always starts at
    // state 0.
    return ((ImageLoadCoroutine) create((Scope) scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    SuspendMarker coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
    int state = this.state;
    Unit unit = Unit.INSTANCE;
    // On resume, this rethrows any failure the block was completed with, before the state is
    // checked.
    ResultKt.throwOnFailure(obj);
    if (state == 0) {
      PhotoViewerFragment fragment = this.fragment;
      PhotoPageData pageData = fragment.pageData;
      PackageInfo packageInfo = null;
      // pageData and image are late-set fields, so reading them before the fragment sets them
      // throws instead of loading.
      if (pageData == null) {
        Intrinsics.throwUninitializedPropertyAccessException("pageData");
        throw null;
      }

      Uri uri = Uri.parse(pageData.photoUri);
      zzpt imageLoader = fragment.imageLoader;
      // Without an imageLoader nothing is requested, and the block finishes at once with Unit.
      if (imageLoader != null) {
        zzpm imageOptions = imageLoader.d();
        ImageView image = fragment.image;
        if (image == null) {
          Intrinsics.throwUninitializedPropertyAccessException("image");
          throw null;
        }

        ImageLoadFailureHandler failureHandler = new ImageLoadFailureHandler(fragment);
        zzpo imagetarget = new zzpo(image, failureHandler);
        // The state is advanced before suspending. A later resume then skips the load and returns
        // Unit instead of issuing the request twice.
        this.state = 1;
        SuspendedCall cancellablecontinuationimpl = new SuspendedCall(CoroutineIntrinsics.intercepted(this));
        cancellablecontinuationimpl.prepare();
        Context context = imageOptions.a;
        RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
        // getClass() here only forces a NullPointerException if requestManager is null.
        requestManager.getClass();
        RequestBuilder bitmapRequest = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
            .apply(RequestManager.DECODE_TYPE_BITMAP);
        RequestOptionsBase request = bitmapRequest.load(uri);
        // Resource URIs get the theme and a signature keyed on app version and night mode.
        if (uri != null && "android.resource".equals(uri.getScheme())) {
          Context requestContext = bitmapRequest.context;
          RequestOptionsBase themedRequest = (RequestBuilder) request.applyTheme(requestContext.getTheme());
          ConcurrentHashMap versionKeyCache = AppVersionKeys.cache;
          String packageName = requestContext.getPackageName();
          ConcurrentHashMap cache = AppVersionKeys.cache;
          CacheKey key = (CacheKey) cache.get(packageName);
          // On a cache miss the key is built from the package's versionCode. If the package can't
          // be found, a random UUID is used instead, so that key matches no earlier one.
          if (key == null) {
            try {
              packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
              Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), e);
            }

            String versionCode = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            key = new VersionKey(versionCode);
            // putIfAbsent settles a race between threads. If another thread stored a key first,
            // that key is used, so every request for the package shares one key.
            CacheKey existing = (CacheKey) cache.putIfAbsent(packageName, key);
            if (existing != null) {
              key = existing;
            }
          }

          // 0x30 is Configuration.UI_MODE_NIGHT_MASK, so switching between day and night gives the
          // resource a different signature.
          int nightMode = requestContext.getResources().getConfiguration().uiMode & 0x30;
          request = (RequestBuilder) themedRequest.applySignature(new ResourceKey(nightMode, key));
        }

        request.getClass();
        RequestBuilder finalRequest = (RequestBuilder) request.applyOption(DecodeOptions.flagOption, Boolean.TRUE);
        finalRequest.into(imagetarget, finalRequest);
        Object result = cancellablecontinuationimpl.getResult();
        // The condition reduces to result == coroutine_suspended. Returning the marker tells the
        // caller the block is still waiting; any other result falls through to Unit.
        if ((result != coroutine_suspended ? unit : result) == coroutine_suspended) {
          return coroutine_suspended;
        }
      }
    }
    return unit;
  }
}
