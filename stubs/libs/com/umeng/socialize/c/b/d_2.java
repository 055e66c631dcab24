package com.umeng.socialize.c.b;

/**
 * Stand-in for an obfuscated helper inside Umeng share (called by com.umeng.socialize.c.a.a_2):
 * tells an image's format from its first bytes.
 */
public class d_2 {

    /** Format names; a_2 keeps images of format m[1] (GIF, which re-encoding would flatten) as read. */
    public static String[] m = {"jpeg", "gif", "png", "bmp", "webp"};

    /** The format name (one of m) of the image bytes, or null if unknown. */
    public static String a(byte[] binary) {
        if (binary == null || binary.length < 12) {
            return null;
        }
        if ((binary[0] & 0xff) == 0xff && (binary[1] & 0xff) == 0xd8) {
            return m[0];
        }
        if (binary[0] == 'G' && binary[1] == 'I' && binary[2] == 'F') {
            return m[1];
        }
        if ((binary[0] & 0xff) == 0x89 && binary[1] == 'P' && binary[2] == 'N' && binary[3] == 'G') {
            return m[2];
        }
        if (binary[0] == 'B' && binary[1] == 'M') {
            return m[3];
        }
        if (binary[0] == 'R' && binary[1] == 'I' && binary[8] == 'W' && binary[9] == 'E') {
            return m[4];
        }
        return null;
    }
}
