package com.umeng.socialize.utils;

/**
 * Stand-in for Umeng share's DefaultClass: the default values handed back when an image cannot
 * be read.
 */
public class DefaultClass {

    /** No image: an empty array. */
    public static byte[] getBytes() {
        return new byte[0];
    }
}
