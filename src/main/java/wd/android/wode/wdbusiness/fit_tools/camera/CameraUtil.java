package wd.android.wode.wdbusiness.fit_tools.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;

/**
 * Takes a photo or picks one from the album, then has it cropped to a square. The host's
 * onActivityResult goes on by request code: 1 (album) to handleImageOnKitKat or
 * handleImageBeforeKitKat, 2 (camera) to cropPhoto, and 3 brings the cropped image in
 * getTempFile / getOutputUri.
 */
public class CameraUtil {

    public static final int REQUEST_ALBUM = 1;
    public static final int REQUEST_CAMERA = 2;
    public static final int REQUEST_CROP = 3;
    private static final String AUTHORITY = "wd.android.wode.wdbusiness.fileprovider";

    private final Activity activity;
    private final Fragment fragment;
    /** The photo to crop: the camera's shot or the picked image. */
    private Uri imageUri;
    /** The cropped image. */
    private File tempFile;
    private Uri outputUri;

    public CameraUtil(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public CameraUtil(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity activity() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    private File file(String name) {
        Activity activity = activity();
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        return new File(dir, name);
    }

    private void start(Intent intent, int requestCode) {
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity(), "没有可用的应用", Toast.LENGTH_SHORT).show();
        }
    }

    public void openCamera() {
        imageUri = FileProvider.getUriForFile(activity(), AUTHORITY, file("camera_photo.jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CAMERA);
    }

    public void selectFromAlbum() {
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
    }

    /** The album's answer on Android 4.4 on: crops the picked image. */
    public void handleImageOnKitKat(Intent data) {
        if (data == null || data.getData() == null) {
            return;
        }
        imageUri = data.getData();
        cropPhoto();
    }

    /** The album's answer before Android 4.4. */
    public void handleImageBeforeKitKat(Intent data) {
        handleImageOnKitKat(data);
    }

    /** Crops imageUri to a 300 by 300 JPEG in the cache. */
    public void cropPhoto() {
        if (imageUri == null) {
            return;
        }
        tempFile = file("crop_photo.jpg");
        outputUri = FileProvider.getUriForFile(activity(), AUTHORITY, tempFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CROP);
    }

    public File getTempFile() {
        return tempFile;
    }

    public Uri getOutputUri() {
        return outputUri;
    }
}
