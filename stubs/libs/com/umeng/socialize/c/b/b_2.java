package com.umeng.socialize.c.b;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for an obfuscated helper inside Umeng share (called by com.umeng.socialize.c.a.a_2):
 * a singleton that makes cache files for image bytes and reads files back.
 */
public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    /** A new empty file in the temporary (on Android: the app's cache) directory. */
    public File b() throws IOException {
        return File.createTempFile("umeng_image", ".tmp");
    }

    /** The file's bytes, or null if it cannot be read. */
    public byte[] a(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }
}
