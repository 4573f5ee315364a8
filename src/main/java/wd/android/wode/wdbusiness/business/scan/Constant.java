/*
 * Shared intent keys and values for scanning: the type key picks common or register scanning, and
 * the mode key picks barcode, QR code or both.
 */
package wd.android.wode.wdbusiness.business.scan;

public interface Constant {

    int REQUEST_SCAN_TYPE_COMMON = 0;   // 普通扫码
    int REQUEST_SCAN_TYPE_REGIST = 1;

    String REQUEST_SCAN_TYPE = "type";
    String REQUEST_SCAN_MODE = "ScanMode";

    /**
     * 扫描模式
     */
    int REQUEST_SCAN_MODE_BARCODE_MODE = 256;
    int REQUEST_SCAN_MODE_QRCODE_MODE = 512;
    /**
     * 768 equals 256 plus 512, the two single modes combined.
     */
    int REQUEST_SCAN_MODE_ALL_MODE = 768;

}
