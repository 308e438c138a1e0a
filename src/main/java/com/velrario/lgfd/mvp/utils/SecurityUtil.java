/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 uppercase hex characters; a
 * missing algorithm or charset is rethrown as a RuntimeException.
 */
package com.velrario.lgfd.mvp.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtil {

    public static String encryptMD5(String data) {
        StringBuilder sb = new StringBuilder(32);
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] array = md5.digest(data.getBytes("utf-8"));
            for (int i = 0; i < array.length; i++) {
                // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps a zero-padded
                // pair: byte 0x0A gives 10A, then 0A.
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).toUpperCase().substring(1, 3));
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }


}
