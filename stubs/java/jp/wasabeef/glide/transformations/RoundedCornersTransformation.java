/* Stand-in for glide-transformations' RoundedCornersTransformation (no Glide 3 version of it is to
 * be had): rounds the chosen corners of the bitmap, inset by the margin. */
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {
    /** Which corners are rounded: top-left, top-right, bottom-right, bottom-left. */
    public enum CornerType {
        /**
         * Only three of the library's corner types exist in this stub, so types such as ALL or
         * BOTTOM cannot be used here, unlike the library, which has them.
         */
        TOP(true, true, false, false), TOP_RIGHT(false, true, false, false), LEFT(true, false, false, true);

        final boolean[] corners;

        CornerType(boolean... corners) {
            this.corners = corners;
        }
    }

    private final int radius, margin;
    private final CornerType type;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType type) {
        super(context);
        this.radius = radius;
        this.margin = margin;
        this.type = type;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int w = source.getWidth(), h = source.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) radii[2 * i] = radii[2 * i + 1] = type.corners[i] ? radius : 0;
        Path path = new Path();
        path.addRoundRect(new RectF(margin, margin, w - margin, h - margin), radii, Path.Direction.CW);
        new Canvas(out).drawPath(path, paint);
        return out;
    }

    @Override
    public String getId() {
        return "RoundedCornersTransformation(" + radius + "," + margin + "," + type + ")";
    }
}
