/*
 * Callback through which the scanner delivers a decoded result or an error.
 */
package wd.android.wode.wdbusiness.platform.scan;

import android.os.Bundle;

import com.google.zxing.Result;

public interface ScanListener {
    public void scanResult(Result rawResult, Bundle bundle) ;
    public void scanError(Exception e);
}
