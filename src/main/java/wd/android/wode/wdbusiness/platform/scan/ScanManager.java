/*
 * Drives a camera preview and a shared background decoder. onResume opens the camera and starts
 * the preview once the surface exists; surfaceCreated starts it instead if onResume ran first.
 * Each request asks the camera for exactly one frame. That frame is decoded on the decode thread,
 * and the outcome is posted to the main thread, where the scanning flag decides whether to ask for
 * another frame or report a hit. onPause clears the flag and releases the camera, so late results
 * are dropped. Picked images go through the same decode and deliver path without the camera.
 */
package wd.android.wode.wdbusiness.platform.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Scans codes with zxing: camera preview frames while the screen is shown, or a picked image.
 * A decoded code goes to the listener's scanResult on the main thread; after that the preview
 * waits for reScan. scanMode (Constant.REQUEST_SCAN_MODE_*) picks QR codes, bar codes or both.
 */
public class ScanManager implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final Activity activity;
    private final SurfaceView scanPreview;
    private final View scanContainer;
    private final ImageView scanLine;
    private final ScanListener listener;
    /**
     * One reader per manager, configured in the constructor. It is used only from runnables on the
     * single decode thread, and decode resets it after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    // One decoding thread, kept for the app's life, serves every scan screen.
    private static final ExecutorService decoder = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "scan-decode");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Results are posted here, so listener callbacks and the checks of scanning that follow a
     * decode run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Camera camera;
    /**
     * Set by the surface callbacks. Whichever of onResume and surfaceCreated runs second uses it
     * to start the preview.
     */
    private boolean surfaceReady;
    /**
     * Set by onResume and reScan. Cleared on a hit and in onPause. requestFrame asks for a frame
     * only while it is true.
     */
    private boolean scanning;
    /**
     * Reset in onPause because the camera is released there, so the next switchLight call after
     * resuming turns the torch on.
     */
    private boolean lightOn;

    public ScanManager(Activity activity, SurfaceView scanPreview, View scanContainer, View scanCropView,
                       ImageView scanLine, int scanMode, ScanListener listener) {
        this.activity = activity;
        this.scanPreview = scanPreview;
        this.scanContainer = scanContainer;
        this.scanLine = scanLine;
        this.listener = listener;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        // A mode other than the bar-code mode adds QR codes, and a mode other than the QR mode
        // adds the five bar-code formats. A mode equal to neither constant therefore gets all six
        // formats.
        if (scanMode != Constant.REQUEST_SCAN_MODE_BARCODE_MODE) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        if (scanMode != Constant.REQUEST_SCAN_MODE_QRCODE_MODE) {
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.CODE_39);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER makes zxing spend more time on each frame and image in exchange for finding
        // harder codes.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        // The preview can't start until surfaceCreated reports a surface to draw on.
        scanPreview.getHolder().addCallback(this);
    }

    public void onResume() {
        try {
            // With no argument Camera.open returns null when there is no back-facing camera, and
            // it throws on failures such as a denied permission. Both cases end in the same
            // scanError.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            listener.scanError(new Exception("相机打开出错，请检查是否被禁止了该权限！"));
            return;
        }
        scanning = true;
        // If the surface isn't ready yet, surfaceCreated starts the preview later because scanning
        // is already true.
        if (surfaceReady) {
            startPreview(scanPreview.getHolder());
        }
        // Moves the scan line from its start down by 90% of the parent's height every 3000 ms,
        // repeating until onPause clears it.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        scanLine.startAnimation(animation);
    }

    public void onPause() {
        scanning = false;
        scanLine.clearAnimation();
        if (camera != null) {
            // The callback is cleared before the preview stops and the camera is released. A
            // decode already queued still finishes, but its result is dropped because scanning is
            // now false.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        lightOn = false;
    }

    /**
     * Takes preview frames again after a result.
     */
    public void reScan() {
        scanning = true;
        // Does nothing while the camera is closed, since requestFrame checks both camera and
        // scanning.
        requestFrame();
    }

    /**
     * Turns the torch on, or off when it is on.
     */
    public void switchLight() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            lightOn = !lightOn;
            parameters.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            // If reading or applying the parameters throws, the flag is set back to false.
            lightOn = false;
        }
    }

    /**
     * Decodes the image file at photoPath, reduced to about 800 px on its long side.
     */
    public void scanningImage(final String photoPath) {
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if (photoPath != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(photoPath, options);
                    // The first decode only reads the bounds. The sample size is the long side
                    // divided by 800, truncated, and at least 1. For example a 4000x3000 photo
                    // gives 5, which the decoder may round down to 4, giving about 1000x750, while
                    // a 1500 px image gives 1 and stays full size. An unreadable file leaves the
                    // bounds at -1, which also gives 1, and the second decode then returns null.
                    options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 800);
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeFile(photoPath, options);
                }
                if (bitmap == null) {
                    deliver(null, new Exception("图片有误，或者图片模糊！"));
                    return;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Copies the ARGB pixels row by row for RGBLuminanceSource; a 1000x750 bitmap
                // needs 750000 ints.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                Result result = decode(new RGBLuminanceSource(width, height, pixels));
                // A missing bitmap and a failed decode give the same error. scanning is not
                // touched here, so decoding a picked image neither stops nor resumes camera
                // scanning.
                deliver(result, result == null ? new Exception("图片有误，或者图片模糊！") : null);
            }
        });
    }

    /**
     * Every zxing ReaderException, such as code not found, checksum or format, comes back as null,
     * so callers only test for null.
     */
    private Result decode(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs whether or not the decode succeeded, so the next frame or image starts without
            // state left over from this one.
            reader.reset();
        }
    }

    private void deliver(final Result result, final Exception error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    listener.scanResult(result, new Bundle());
                } else {
                    listener.scanError(error);
                }
            }
        });
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            // Rotates only the on-screen preview for portrait. The byte data passed to
            // onPreviewFrame is not rotated, so decoding sees the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.startPreview();
            // Starts the frame loop; after each miss, the main-thread handler calls requestFrame
            // again.
            requestFrame();
        } catch (Exception e) {
            listener.scanError(new Exception("相机打开出错，请检查是否被禁止了该权限！"));
        }
    }

    private void requestFrame() {
        if (camera != null && scanning) {
            // A one-shot callback delivers a single frame, so the next frame is requested only
            // after the previous decode has reported back.
            camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Decodes one preview frame; a miss asks for the next frame, a hit stops until reScan.
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // The preview size is read before handing off, and the whole frame at that size is
        // decoded.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                final Result result = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                        size.width, size.height, false));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops results that arrive after onPause or after an earlier hit, so the
                        // listener hears nothing once scanning has stopped.
                        if (!scanning) {
                            return;
                        }
                        if (result == null) {
                            requestFrame();
                        } else {
                            // Cleared before the callback, so no further frame is requested until
                            // reScan.
                            scanning = false;
                            listener.scanResult(result, new Bundle());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // Starts the preview here when onResume ran before the surface existed. After a hit and
        // before reScan, scanning is false, so no preview starts here.
        if (scanning) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview is not stopped here; onPause is what stops it and releases the camera.
        surfaceReady = false;
    }
}
