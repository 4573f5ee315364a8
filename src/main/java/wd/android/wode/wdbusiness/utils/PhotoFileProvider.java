package wd.android.wode.wdbusiness.utils;

import android.support.v4.content.FileProvider;

/**
 * 继承FileProvider
 */

public class PhotoFileProvider extends FileProvider {
}
