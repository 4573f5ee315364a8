/*
 * Builds QR code bitmaps with an optional logo laid over the centre, composes a default head image
 * onto a background image, and saves bitmaps as PNG files that are then added to the system
 * gallery. getInstance hands out one shared instance and replaces the static application context
 * on every call; the other methods read that context, so getInstance must run first. createCode
 * encodes text into a matrix, scales the logo, and fills a pixel array cell by cell. The instance
 * keeps the last scaled logo and the last saved file's Uri between calls.
 */
package wd.android.wode.wdbusiness.tools.qrcode;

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

public class QrCreate {
    private static Context mContext;
    /**
     * Requested side length of the code in pixels.
     */
    private final static int CODE_WIDTH = 200;
    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;
    /**
     * Half-size targets for the logo: the scaled logo side is twice one of these two values.
     */
    private static final int LOGO_WIDTH_MAX = 40;
    private static final int LOGO_WIDTH_MIN = 20;
    /**
     * Overwritten by each createCode call that has a logo, and read inside that call's pixel loop.
     */
    private Bitmap newLogoBitmap;
    private static QrCreate qrCreate;
    private QrCreate(){
    }
    public static QrCreate getInstance(Context context){
        mContext = context.getApplicationContext();
        if(qrCreate == null){
            qrCreate = new QrCreate();
        }
        return qrCreate;
    }
    /**
     * 创建二维码，logo可以为null
     */
    public Bitmap createCode(String text, Bitmap logoBitmap) throws WriterException {
        boolean hasLogo = logoBitmap != null;
        int logo_hale_width = 0;
        int logo_hale_hight = 0;
        int newLogoBitmap_width = 0;
        int newLogoBitmap_hight = 0;
        //1、声明二维矩阵，并定义变量
        BitMatrix bitMatrix ;
        if (hasLogo){
            //1.1计算logo 图片压缩的比例
            int src_width = logoBitmap.getWidth();
            int src_hight = logoBitmap.getHeight();

            // A source side of 200 or more gets a half size of 20, and a smaller side gets 40, so
            // that side ends at 40 or 80 pixels. A 300 by 100 logo becomes 40 by 80.
            if (src_width >= CODE_WIDTH) {
                logo_hale_width = LOGO_WIDTH_MIN;
            } else {
                logo_hale_width = LOGO_WIDTH_MAX;
            }
            if (src_hight >= CODE_WIDTH) {
                logo_hale_hight = LOGO_WIDTH_MIN;
            } else {
                logo_hale_hight = LOGO_WIDTH_MAX;
            }
            // 压缩logo图片
            Matrix matrix = new Matrix();
            // Each scale factor is the target side over the source side; casting the 2 to float
            // keeps the fraction.
            float sx = ((float) 2 * logo_hale_width / src_width);
            float sy = ((float) 2 * logo_hale_hight / src_hight);
            matrix.setScale(sx, sy);

            // 产生缩放后的Bitmap对象
            newLogoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, src_width, src_hight, matrix, false);
            // 保存缩放后的图片尺寸
            newLogoBitmap_width = newLogoBitmap.getWidth();
            newLogoBitmap_hight = newLogoBitmap.getHeight();

            // Hints apply only when a logo is present: level H error correction lets the code
            // still scan with its centre covered, UTF-8 carries non-ASCII text, and the quiet
            // margin is 2 modules.
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MAX_SIZE, LOGO_WIDTH_MAX);
            hst.put(EncodeHintType.MIN_SIZE, LOGO_WIDTH_MIN);
            hst.put(EncodeHintType.MARGIN, 2);

            bitMatrix = new MultiFormatWriter().encode(text,
                    BarcodeFormat.QR_CODE, CODE_WIDTH, CODE_WIDTH, hst);
        }else {
            // Without a logo no hints are passed, so the library defaults for charset, correction
            // level and margin apply.
            bitMatrix = new MultiFormatWriter().encode(text,
                    BarcodeFormat.QR_CODE, CODE_WIDTH, CODE_WIDTH);
        }

        // The library can return a matrix larger than requested when the text needs more modules,
        // so the size is read from the matrix.
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int halfW = width / 2;
        int halfH = height / 2;

        //2 画图，生成二维码图片
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // A pixel takes the logo colour when it lies strictly inside a box of the scaled
            // logo's size centred on the matrix, and the offsets map it back to logo coordinates.
            // Width 200 with a 40 pixel logo covers x from 81 to 119 and reads logo columns 1 to
            // 39.
            for (int x = 0; x < width; x++) {
                // 中心的logo区域取缩放后logo的像素，其余取二维码的像素
                if (logoBitmap!=null&&x > halfW - newLogoBitmap_width / 2
                        && x < newLogoBitmap_width / 2 + halfW
                        && y > halfH - newLogoBitmap_hight / 2
                        && y < newLogoBitmap_hight / 2 + halfH){
                    pixels[y * width + x] = newLogoBitmap.getPixel(x - halfW
                            + newLogoBitmap_width / 2, y - halfH
                            + newLogoBitmap_hight / 2);
                }else{
                    // Set matrix cells become opaque black, and clear cells opaque white.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? BLACK : WHITE;
                }
            }
        }
        //bitmap绘制2D图形
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Copies the array row by row with a stride equal to the width.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
    //基本应用，ui美化
    public Bitmap modifyLogo() {
        // With proportion 4, left and top equal the full background width and height, so the head
        // image is cropped and scaled to cover the whole background.
        int proportion = 4;
        //1、定义底图
        Bitmap bgBitmap = BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.icon_qr_bg);
        //Logo图
        Bitmap logoBitmap = BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.icon_default_head);

        //2、计算底图大小宽、高,将Logo图扩展到与底图一样大小
        int bgWidth = bgBitmap.getWidth();
        int bgHeigh = bgBitmap.getHeight();
        int left = bgWidth * proportion / 4;
        int top = bgHeigh * proportion / 4;
        // extractThumbnail centre-crops to the target size while keeping the aspect ratio, and
        // OPTIONS_RECYCLE_INPUT recycles the decoded source afterwards.
        logoBitmap = ThumbnailUtils.extractThumbnail(logoBitmap, left, top, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        //3、创建一个新的Bitmap，其宽、高和底图一致，且为ARGB_8888格式
        Bitmap cvBitmap = Bitmap.createBitmap(bgWidth,bgHeigh, Bitmap.Config.ARGB_8888);
        // 创建一个给定Bitmap的画布
        Canvas canvas = new Canvas(cvBitmap);
        // 将底图画入Bitmap
        canvas.drawBitmap(bgBitmap, 0, 0, null);
        // 将Logo图居中画入Bitmap
        canvas.drawBitmap(logoBitmap, (bgWidth -logoBitmap.getWidth())/ 2, (bgHeigh-logoBitmap.getHeight()) / 2, null);
        // 保存画布状态
        canvas.save(Canvas.ALL_SAVE_FLAG);
        // 恢复画布状态
        canvas.restore();
        return cvBitmap;
    }
    //数据本地化
    private Uri imageFileUri;
    /**
     * Writes into the app's external pictures folder under bitName and deletes any file already
     * there first. If compressing or writing fails, the method returns before the gallery is
     * touched.
     */
    public void saveBitmap(Bitmap bitmap,String bitName){
        String  tempFileStr = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        //根据文件路径新建要存储图片的文件，已存在则删除
        File imageFile = new File(tempFileStr, "/"+bitName);//文件名
        // Kept in a field and used for both the toast and the media scan broadcast.
        imageFileUri = Uri.fromFile(imageFile);
        if (imageFile.exists()) {
            imageFile.delete();
        }
        //新建文件Os流
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            //对图片文件进行压缩（三个参数分别为：压缩格式、压缩质量（0-100）、Os流）
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                //文件保存成功，弹出提示
                Toast.makeText(mContext, "文件保存成功" + ":" + imageFileUri.toString(), Toast.LENGTH_LONG).show();
                //清空缓存
                out.flush();
            } else {
                return;
            }
        } catch (Exception ie) {
            //保存失败时不插入图库
            return;
        }

        // After a successful save, the file is inserted into the media store as a gallery entry
        // titled bitName, and then a scanner broadcast asks the system to index the file path.
        try {
            // 将图片插入系统图库
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                    imageFile.getAbsolutePath(), bitName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //发送广播方式通知图库更新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageFileUri));


    }

}
