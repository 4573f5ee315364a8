/*
 * Holds one timeline entry for WuliuInfoAdapter: time and info text, text and icon colors, icon
 * text, and a type. The adapter compares the type with TYPE_MAIN to choose the marker size.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.adapter;

public class WuliuInfoBean {

    /**
     * Values for mType. The adapter checks only TYPE_MAIN, so any other value gets the small
     * marker.
     */
    public static int TYPE_MAIN = 0;
    public static int TYPE_SUB = 1;
    private String mTime;
    private String mInfo;
    /**
     * Color values as passed to TextView.setTextColor, not resource ids.
     */
    private int mTextColor;
    private int mIconColor;
    private String mIconText;
    private int mType;

    /**
     * Leaves the strings null and the ints 0. A null time makes the adapter hide the time view.
     */
    public WuliuInfoBean() {
        super();
    }

    public WuliuInfoBean(String mTime, String mInfo, int mTextColor, int mIconColor, String mIconText, int mType) {
        super();
        this.mTime = mTime;
        this.mInfo = mInfo;
        this.mTextColor = mTextColor;
        this.mIconColor = mIconColor;
        this.mIconText = mIconText;
        this.mType = mType;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String mTime) {
        this.mTime = mTime;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String mInfo) {
        this.mInfo = mInfo;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }

    public String getIconText() {
        return mIconText;
    }

    public void setIconText(String mIconText) {
        this.mIconText = mIconText;
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public int getIconColor() {
        return mIconColor;
    }

    public void setIconColor(int mIconColor) {
        this.mIconColor = mIconColor;
    }
}
