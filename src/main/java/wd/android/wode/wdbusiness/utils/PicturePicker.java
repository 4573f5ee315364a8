/*
 * Checks the storage-read and camera runtime permissions before a picture is taken, and reports
 * the outcome through the listener given at construction. takePicture has three outcomes: it calls
 * onPass at once, calls onNoPass when a rationale should be shown, or asks the system for the
 * missing permissions. In that last case the hosting Activity must forward its permission result
 * to onRequestPermissionsResult, which then calls onPass or onNoPass.
 */
package wd.android.wode.wdbusiness.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * desc:相册和相机的权限检查
 */

public class PicturePicker {

    /**
     * Callback for the permission outcome; it may be called synchronously from takePicture or
     * later from onRequestPermissionsResult.
     */
    public interface OnCheckPermission {
        void onPass();

        void onNoPass();
    }

    /**
     * The single listener used by both the direct check and the later result handler.
     */
    private OnCheckPermission listener;

    public PicturePicker(OnCheckPermission listener) {
        this.listener = listener;
    }

    /**
     * requestCode is handed to the system request unchanged, so the Activity receives it back with
     * the permission result.
     */
    public void takePicture(Activity context, int requestCode) {
        checkPermission(context, requestCode, listener);
    }

    private void checkPermission(Activity context, int requestCode, OnCheckPermission listener) {
        int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int readCamera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);

        // A flag is true when that permission is still missing.
        boolean readPermissionNoPass = (readPermission != PackageManager.PERMISSION_GRANTED);
        boolean readCameraNoPass = (readCamera != PackageManager.PERMISSION_GRANTED);

        if (!readPermissionNoPass && !readCameraNoPass) {
            listener.onPass();
        } else {
            // If the system says a rationale should be shown for either permission, nothing is
            // requested and onNoPass fires at once.
            boolean noPassRequest = ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            boolean noPassRequest2 = ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CAMERA);

            // 需要向用户说明原因时不再请求
            if (!noPassRequest && !noPassRequest2) {
                // Only the missing permissions are requested. For example, with storage granted
                // and camera denied, readPermissionNoPass is false and the array holds only
                // CAMERA.
                String str[] = null;
                if (readPermissionNoPass && readCameraNoPass) {
                    str = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                } else {
                    str = new String[]{readPermissionNoPass ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.CAMERA};
                }
                // This returns at once; the answer arrives later in the Activity's permission
                // callback, not through the listener.
                ActivityCompat.requestPermissions(context, str, requestCode);
            } else {
                listener.onNoPass();
            }
        }
    }

    /**
     * Every grant result must be granted for onPass, and requestCode is not compared.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, starts pass at false
        // and so is reported as onNoPass.
        boolean pass = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                pass = false;
            }
        }
        if (pass) {
            listener.onPass();
        } else {
            listener.onNoPass();
        }
    }

}
