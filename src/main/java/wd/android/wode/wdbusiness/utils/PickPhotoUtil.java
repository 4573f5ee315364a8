package wd.android.wode.wdbusiness.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.ValueCallback;
import android.widget.Toast;

import java.io.File;

/**
 * Picks files for a web page's file input (the page's callback waits in the static fields until
 * onActivityResult delivers), and opens map navigation.
 */
public class PickPhotoUtil {

    public static final int REQUEST_PICK = 4001;

    /** The waiting callback of a page's file input, Android 5 on. */
    public static ValueCallback<Uri[]> mFilePathCallback;
    /** The waiting callback of a page's file input, before Android 5. */
    public static ValueCallback<Uri> mFilePathCallback4;

    private final Activity activity;
    /** Where the camera writes the photo it takes; null when the album or a file is chosen. */
    private Uri photoUri;

    public PickPhotoUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks whether to take a photo or to choose one from the album.
     */
    public void promptDialog() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
                            photoUri = FileProvider.getUriForFile(activity, "wd.android.wode.wdbusiness.fileprovider", new File(dir, "web_photo.jpg"));
                            start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                        } else {
                            photoUri = null;
                            start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        deliver(null);
                    }
                })
                .show();
    }

    /**
     * Lets the user choose any file.
     */
    public void openFileManager() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        photoUri = null;
        start(Intent.createChooser(intent, "选择文件"));
    }

    private void start(Intent intent) {
        try {
            activity.startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            deliver(null);
        }
    }

    /**
     * For the host's onActivityResult: hands the chosen file, or none, to the waiting callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK) {
            Uri uri = data != null && data.getData() != null ? data.getData() : photoUri;
            deliver(resultCode == Activity.RESULT_OK ? uri : null);
        }
    }

    private static void deliver(Uri uri) {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mFilePathCallback = null;
        }
        if (mFilePathCallback4 != null) {
            mFilePathCallback4.onReceiveValue(uri);
            mFilePathCallback4 = null;
        }
    }

    /**
     * Offers navigation to the place at destination {longitude, latitude} named name, in a map
     * app. origin is where the user is, {latitude, longitude}; the map app finds the way itself.
     */
    public static void promptDialog(final Activity activity, final double[] destination, double[] origin, final String name) {
        new AlertDialog.Builder(activity)
                .setTitle("导航")
                .setMessage("前往" + (name == null ? "" : name))
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String place = destination[1] + "," + destination[0];
                        Uri uri = Uri.parse("geo:" + place + "?q=" + place + "(" + Uri.encode(name == null ? "" : name) + ")");
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(activity, "未安装地图应用", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .show();
    }
}
