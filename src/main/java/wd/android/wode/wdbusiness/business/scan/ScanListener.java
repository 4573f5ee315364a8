/*
 * Callback for one scan, which receives either the decoded ZXing result with its extra data or the
 * exception that stopped the scan.
 */
package wd.android.wode.wdbusiness.business.scan;

import android.os.Bundle;

import com.google.zxing.Result;

public interface ScanListener {
    void scanResult(Result result, Bundle bundle);

    void scanError(Exception e);
}
