/* Stand-in for HtmlText (not to be had): shows HTML in a TextView through the framework's
 * Html.fromHtml; images come from the loader, and image and link clicks go to the listener. */
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HtmlText {
    private final String source;
    private HtmlImageLoader loader;
    private OnTagClickListener clickListener;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener listener) {
        clickListener = listener;
        return this;
    }

    public void into(final TextView view) {
        Spanned html = Html.fromHtml(source == null ? "" : source, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String url) {
                final Holder holder = new Holder(view);
                if (loader == null) return holder;
                holder.set(loader.getDefaultDrawable());
                loader.loadImage(url, new HtmlImageLoader.Callback() {
                    @Override
                    public void onLoadComplete(Bitmap bitmap) {
                        holder.set(new BitmapDrawable(view.getResources(), bitmap));
                    }

                    @Override
                    public void onLoadFailed() {
                        holder.set(loader.getErrorDrawable());
                    }
                });
                return holder;
            }
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        final List<String> images = new ArrayList<>();
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            final int position = images.size();
            images.add(span.getSource());
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (clickListener != null) clickListener.onImageClick(widget.getContext(), images, position);
                }
            }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (clickListener != null) clickListener.onLinkClick(widget.getContext(), span.getURL());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(text);
    }

    /** Shows the loader's current drawable, sized to the loader's width rules. */
    private class Holder extends Drawable {
        private final TextView view;
        private Drawable inner;

        Holder(TextView view) {
            this.view = view;
        }

        void set(Drawable d) {
            inner = d;
            if (d == null) return;
            int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
            int max = loader.getMaxWidth();
            if (w > 0 && max > 0 && (w > max || loader.fitWidth())) {
                h = h * max / w;
                w = max;
            }
            d.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
            setBounds(d.getBounds());
            view.setText(view.getText());
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
