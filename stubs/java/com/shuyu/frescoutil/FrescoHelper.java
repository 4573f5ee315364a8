/* Stand-in for FrescoUtil's FrescoHelper (not to be had): loads the option's uri with Glide 3, or
 * shows its default image when there is none. */
package com.shuyu.frescoutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import lib.lhh.fiv.library.FrescoImageView;

public class FrescoHelper {
    public static void loadFrescoImage(FrescoImageView view, LoadOption option) {
        if (TextUtils.isEmpty(option.uri)) {
            if (option.defaultImg != 0) view.setImageResource(option.defaultImg);
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(view.getContext()).load(option.uri);
        if (option.defaultImg != 0) request = request.placeholder(option.defaultImg).error(option.defaultImg);
        if (option.circle) request = request.bitmapTransform(new Circle(view.getContext()));
        request.into(view);
    }

    private static class Circle extends BitmapTransformation {
        Circle(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            android.graphics.Matrix m = new android.graphics.Matrix();
            m.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
            shader.setLocalMatrix(m);
            paint.setShader(shader);
            new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return out;
        }

        @Override
        public String getId() {
            return "FrescoHelper.Circle";
        }
    }
}
