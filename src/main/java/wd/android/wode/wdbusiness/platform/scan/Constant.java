/*
 * Scan-mode extra key and flags, ALL_MODE 0x300 being BARCODE 0x100 OR QRCODE 0x200, plus
 * scan-type values.
 */
package wd.android.wode.wdbusiness.platform.scan;

public interface Constant {
	String REQUEST_SCAN_MODE = "ScanMode";
	String REQUEST_SCAN_TYPE = "type";
	int REQUEST_SCAN_MODE_BARCODE_MODE = 0x100;
	int REQUEST_SCAN_MODE_QRCODE_MODE = 0x200;
	int REQUEST_SCAN_MODE_ALL_MODE = 0x300;

	int REQUEST_SCAN_TYPE_COMMON = 0;
	int REQUEST_SCAN_TYPE_REGIST = 1;
}
