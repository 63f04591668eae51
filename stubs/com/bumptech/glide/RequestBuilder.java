// Stand-in for Glide's RequestBuilder: one image request; decodes its URI with the platform's decoder and hands the bitmap (or the failure) to a target.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.InputStream;
import java.util.List;

import decodeoptions.DecodeOptions;
import requests.RequestOptionsBase;

public final class RequestBuilder extends RequestOptionsBase {
    /** Told the request's outcome. */
    public interface Target {
        void onResourceReady(Bitmap resource);

        void onLoadFailed(Drawable errorDrawable);
    }

    public final Context context;
    private Object model;

    /** A request made by manager for bitmaps (transcodeClass) in context. */
    public RequestBuilder(Glide glide, RequestManager manager, Class transcodeClass, Context context) {
        this.context = context;
    }

    /** Takes on the given options. */
    public RequestBuilder apply(RequestOptionsBase other) {
        options.putAll(other.options);
        return this;
    }

    /** Loads the given model (a Uri). */
    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /** Runs the request with options: the decoded bitmap goes to target, else its failure. */
    public void into(Target target, RequestOptionsBase options) {
        // The decode runs on the calling thread before into returns. Glide instead loads on
        // background threads and delivers the result later on the main thread. Any model other
        // than a Uri fails here.
        Bitmap bitmap = model instanceof Uri ? decode((Uri) model, options) : null;
        if (bitmap != null) {
            target.onResourceReady(bitmap);
        } else {
            // This stub always passes null. Glide passes the request's error drawable when one is
            // set.
            target.onLoadFailed(null);
        }
    }

    private Bitmap decode(Uri uri, RequestOptionsBase options) {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1;
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        if (Boolean.TRUE.equals(options.option(DecodeOptions.flagOption))) {
            decodeOptions.inJustDecodeBounds = true;
            read(resolver, uri, decodeOptions);
            int longest = Math.max(screen.widthPixels, screen.heightPixels);
            while (Math.max(decodeOptions.outWidth, decodeOptions.outHeight) / (decodeOptions.inSampleSize * 2) >= longest) {
                decodeOptions.inSampleSize *= 2;
            }
            decodeOptions.inJustDecodeBounds = false;
        }
        Bitmap bitmap = read(resolver, uri, decodeOptions);
        if (bitmap == null && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
            bitmap = drawResource(uri, options.theme, screen);
        }
        return bitmap;
    }

    private static Bitmap read(ContentResolver resolver, Uri uri, BitmapFactory.Options options) {
        try (InputStream in = resolver.openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
    }

    /** A drawable resource (android.resource://package/id or .../type/name) drawn with the theme; size-less ones fill the screen. */
    private Bitmap drawResource(Uri uri, Resources.Theme theme, DisplayMetrics screen) {
        try {
            Resources resources = context.getPackageManager().getResourcesForApplication(uri.getAuthority());
            List<String> path = uri.getPathSegments();
            int id = path.size() == 1 ? Integer.parseInt(path.get(0))
                    : resources.getIdentifier(path.get(1), path.get(0), uri.getAuthority());
            Drawable drawable = resources.getDrawable(id, theme);
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : screen.widthPixels;
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : screen.heightPixels;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
