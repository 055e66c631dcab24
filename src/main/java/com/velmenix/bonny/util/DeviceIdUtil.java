/*
 * Builds a device identifier by joining the Secure ANDROID_ID with Build.SERIAL and hashing the
 * result with MD5 into a lowercase hex string.
 */
package com.velmenix.bonny.util;

import android.os.Build;
import android.provider.Settings;

import com.velmenix.bonny.base.BaseApplication;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceIdUtil {
    public static String getDeviceId() {
        String deviceId =  Settings.Secure.getString(BaseApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                + Build.SERIAL;

        try {
            return md5(deviceId);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Reached only if MD5 is unavailable, so the caller then gets the raw joined string
        // instead of a 32-character hash.
        return deviceId;
    }

    private static String md5(String input) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        byte[] digest = messageDigest.digest(input.getBytes());
        StringBuilder hexString = new StringBuilder();

        for (byte b : digest) {
            // Masking turns a signed byte into 0..255: byte -1 gives 255, giving "ff", while 0x0A
            // gives "a", which is padded to "0a" so that every byte adds two characters.
            int hex = b & 0xFF;
            String hexHex = Integer.toHexString(hex);

            if (hexHex.length() < 2) {
                hexString.append(0);
            }

            hexString.append(hexHex);
        }

        return hexString.toString();
    }
}
