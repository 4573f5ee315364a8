/*
 * Loads images from content Uris into ImageViews, with thumbnail and full-size loads, each in a
 * static and a GIF form, plus a query for animated GIF support.
 */
package com.jalroza.chooser.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    void loadThumbnail(Context context, int resize, Drawable placeholder, final ImageView imageView,
                       Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, final ImageView imageView,
                          Uri uri);

    /**
     * Unlike the thumbnail loads, full loads take separate X and Y sizes and no placeholder
     * drawable.
     */
    void loadImage(final Context context, int resizeX, int resizeY, final ImageView imageView, Uri uri);

    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    boolean supportAnimatedGif();

}
