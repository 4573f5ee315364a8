/* Stand-in for the PhotoPicker library (not to be had): opens the device's camera or gallery for a
 * result; whatever answers must put the app's extras ("CAMEAR_PATH", "SELECTED_PHOTOS") on it. */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

public class PhotoPicker {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean openCamera;
        private int count = 9;

        public Builder setOpenCamera(boolean openCamera) {
            this.openCamera = openCamera;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            return this;
        }

        public Builder setPhotoCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = openCamera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
