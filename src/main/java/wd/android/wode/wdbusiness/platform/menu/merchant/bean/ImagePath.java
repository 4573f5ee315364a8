/*
 * Holds one list of image path strings; the getter returns the very list the setter stored, or
 * null.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.bean;

import java.util.List;

public class ImagePath {
    private List<String> imagePath;

    public List<String> getImagePath() {
        return imagePath;
    }

    public void setImagePath(List<String> imagePath) {
        this.imagePath = imagePath;
    }
}
