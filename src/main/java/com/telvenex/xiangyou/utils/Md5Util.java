/*
 * Hashes a file's bytes with MD5, reading them in 8 KB blocks so large files need not fit in
 * memory, and formats the 16-byte digest as 32 upper-case hex digits.
 */
package com.telvenex.xiangyou.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * A file's MD5 as upper-case hex.
     */
    public static String getMd5ByFile(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02X pads each byte to two digits, so 0x0A gives "0A", and a negative byte prints as
            // its unsigned value.
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
