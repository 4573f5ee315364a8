/*
 * Reads a bundled asset fully into a string, copying raw bytes into memory before decoding.
 */
package wd.android.wode.wdbusiness.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * The whole asset as UTF-8 text; "" when it cannot be read.
     */
    public static String readAssets(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, and only the n bytes it filled are copied, so a
            // short final read adds no stale buffer bytes.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // Decoding once after all bytes are in keeps a multi-byte UTF-8 character that
            // straddles two reads intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
