/*
 * Builds QR code bitmaps with ZXing, optionally pasting a scaled logo over the centre, and
 * composes a default logo from two mipmap resources. It can also save a bitmap as a PNG in the
 * app's external Pictures directory, then add it to the media store and request a media scan.
 * getInstance must run before modifyLogo or saveBitmap, because both read the static context it
 * sets. createCode keeps the scaled logo in a field that its pixel loop reads, and saveBitmap
 * records the file URI in a field for the toast and the scan broadcast.
 */
package wd.android.wode.wdbusiness.fit_tools.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Hashtable;

import wd.android.wode.wdbusiness.R;

/**
 * 二维码构造器
 */

public class QrCreate {
    private static Context mContext;
    private static QrCreate qrCreate;
    private Bitmap newLogoBitmap;
    private Uri imageFileUri;

    private QrCreate() {
    }

    /**
     * Every call overwrites the shared context with the application context, so the most recent
     * caller's application context is the one used.
     */
    public static QrCreate getInstance(Context context) {
        mContext = context.getApplicationContext();
        if (qrCreate == null) {
            qrCreate = new QrCreate();
        }
        return qrCreate;
    }

    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;
    private static final int LOGO_WIDTH_MAX = 40;
    private static final int LOGO_WIDTH_MIN = 20;
    private static final int CODE_WIDTH = 200;

    public Bitmap createCode(String url, Bitmap bit) throws WriterException {
        int logoWidth = 0;
        int logoHeight = 0;
        boolean LogoFlag = bit != null;

        BitMatrix matrix;
        if (LogoFlag) {
            int w = bit.getWidth();
            int h = bit.getHeight();
            // Logo sides of 200 or more target 20 pixels, smaller ones 40. For a 300x100 logo, sx
            // = 1.5*20/300 = 0.1 and sy = 1.5*40/100 = 0.6, giving about 30x60.
            int widthLog = w >= CODE_WIDTH ? LOGO_WIDTH_MIN : LOGO_WIDTH_MAX;
            int heighLog = h >= CODE_WIDTH ? LOGO_WIDTH_MIN : LOGO_WIDTH_MAX;
            Matrix m = new Matrix();
            float sx = (float) 1.5 * widthLog / w;
            float sy = (float) 1.5 * heighLog / h;
            m.setScale(sx, sy);
            //将logo缩放为目标尺寸的1.5倍
            newLogoBitmap = Bitmap.createBitmap(bit, 0, 0, w, h, m, false);
            logoWidth = newLogoBitmap.getWidth();
            logoHeight = newLogoBitmap.getHeight();
            // These hints apply only when a logo is present; error correction level H keeps the
            // code readable while the centre is covered, and MARGIN sets a two-module quiet zone.
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MAX_SIZE, 40);
            hst.put(EncodeHintType.MIN_SIZE, 20);
            hst.put(EncodeHintType.MARGIN, 2);

            matrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, CODE_WIDTH, CODE_WIDTH, hst);
        } else {
            // Without a logo, ZXing's default hints apply.
            matrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, CODE_WIDTH, CODE_WIDTH);
        }
        // ZXing scales the code up to the requested 200x200, so these are at least 200.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int wcent = width / 2;
        int hcent = height / 2;

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Strict bounds select a centred rectangle. With width 200 and logoWidth 30, x
                // runs from 86 to 114 and maps to logo columns 1 to 29.
                if (bit != null && x > wcent - logoWidth / 2 && x < logoWidth / 2 + wcent && y > hcent - logoHeight / 2 && y < logoHeight / 2 + hcent) {
                    pixels[y * width + x] = newLogoBitmap.getPixel(x - wcent + logoWidth / 2, y - hcent + logoHeight / 2);
                } else {
                    pixels[y * width + x] = matrix.get(x, y) ? BLACK : WHITE;
                }
            }
        }

        // ARGB_8888 keeps any alpha copied from logo pixels.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Crops and scales the default head image to exactly the background's size, so it is drawn at
     * offset 0,0 over the background. OPTIONS_RECYCLE_INPUT recycles the decoded head bitmap.
     */
    public Bitmap modifyLogo() {
        Bitmap Bm_bg = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_qr_bg);
        Bitmap Bm_Logo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_default_head);

        int Bm_bgWidth = Bm_bg.getWidth();
        int Bm_bgHeigh = Bm_bg.getHeight();

        Bm_Logo = ThumbnailUtils.extractThumbnail(Bm_Logo, Bm_bgWidth * 4 / 4, (Bm_bgHeigh * 4 / 4), ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        Bitmap Cv_Logo = Bitmap.createBitmap(Bm_bgWidth, Bm_bgHeigh, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(Cv_Logo);
        cv.drawBitmap(Bm_bg, 0, 0, null);
        cv.drawBitmap(Bm_Logo, (Bm_bgWidth - Bm_Logo.getWidth()) / 2, (Bm_bgHeigh - Bm_Logo.getHeight()) / 2, null);
        cv.save(Canvas.ALL_SAVE_FLAG);
        cv.restore();
        return Cv_Logo;
    }

    /**
     * 保存图片到应用外部存储的Pictures目录
     *
     * @param bitmap 目标图片
     */
    public void saveBitmap(Bitmap bitmap, String BitName) {
        String File_path = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File file = new File(File_path, "/" + BitName);
        // The URI is recorded before writing; the toast and the scan broadcast use it.
        imageFileUri = Uri.fromFile(file);
        // Deleting first means the file is always written fresh under the same name.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality of 100 has no effect. If compression fails, the
            // method returns before the gallery insert, and finally still closes the stream.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
                Toast.makeText(mContext, "文件保存成功:" + imageFileUri.toString(), Toast.LENGTH_LONG).show();
            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //使用以下方法插入图片
        try {
            // Copies the saved file into the system image store under the title BitName. A missing
            // file is only logged, and the scan broadcast is still sent.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                    file.getAbsolutePath(), BitName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //通知图库更新
        mContext.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageFileUri));

    }
}
