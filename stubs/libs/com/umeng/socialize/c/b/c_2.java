package com.umeng.socialize.c.b;

/**
 * Stand-in for an obfuscated constants class inside Umeng share (called by
 * com.umeng.socialize.c.a.a_2).
 */
public class c_2 {

    /** Size limit in kilobytes above which a bitmap is encoded at a lower quality. */
    public static float b = 32f;
}
