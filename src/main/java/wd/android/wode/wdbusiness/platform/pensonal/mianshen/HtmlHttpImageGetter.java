/*
 * Feeds Html.fromHtml with images fetched by Glide. Each img tag gets a placeholder drawable at
 * once. When the bitmap arrives, the placeholder is sized and given the real drawable, and the
 * TextView's text is set again so the layout makes room.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mianshen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Loads the images of HTML text shown in a TextView. Each img starts empty and, once loaded, is
 * shown scaled to the view's width, and the text is laid out again.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView textView;

    public HtmlHttpImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned before loading finishes; it has zero size and draws nothing until
        // onResourceReady fills it.
        final UrlDrawable urlDrawable = new UrlDrawable();
        // Glide loads with the application context, so the request is not bound to the activity's
        // lifecycle.
        Glide.with(textView.getContext().getApplicationContext()).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // A view not yet laid out (width 0 or less), or one more than four times wider
                // than the image, shows the image at its own width. For a 1000px view and a
                // 200x100 image, 1000 > 800, so it stays 200 wide.
                if (width <= 0 || width > bitmap.getWidth() * 4) {
                    width = bitmap.getWidth();
                }
                // The height keeps the aspect ratio, and Math.max avoids dividing by zero. For a
                // 600px view and a 300x150 image, the height is 150*600/300 = 300.
                int height = bitmap.getHeight() * width / Math.max(1, bitmap.getWidth());
                BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                drawable.setBounds(0, 0, width, height);
                urlDrawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                // Setting the same spanned text again forces a new layout, so the span picks up
                // the placeholder's new bounds.
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

    /**
     * A placeholder that only delegates draw to the loaded drawable. Its own bounds decide the
     * space the text leaves.
     */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
