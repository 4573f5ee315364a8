/*
 * Computes MD5 digests and renders them as 32 lower-case hex characters; md5 hashes a string's
 * UTF-8 bytes through getMessageDigest.
 */
package wd.android.wode.wdbusiness.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5 {

    public static String md5(String string) {
        try {
            return getMessageDigest(string.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 and MD5 are required on every Java platform, so these checked exceptions are
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns a signed byte into 0..255, and %02x pads to two digits,
                // e.g. -1 gives "ff" and 5 gives "05".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
