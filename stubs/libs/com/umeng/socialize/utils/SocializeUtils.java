package com.umeng.socialize.utils;

/**
 * Stand-in for Umeng share's SocializeUtils.
 */
public class SocializeUtils {

    /** True when the binary holds data (it is neither null nor empty). */
    public static boolean assertBinaryInvalid(byte[] binary) {
        return binary != null && binary.length > 0;
    }
}
