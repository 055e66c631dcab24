package com.umeng.socialize.utils;

/**
 * Stand-in for Umeng share's UmengText: the log messages of its image helpers.
 */
public class UmengText {

    public static class IMAGE {
        public static final String BITMAOTOBINARY = "could not turn the bitmap into bytes";
        public static final String CLOSE = "could not close the stream";
        public static final String BINARYTOFILE = "could not write the bytes to a file";
        public static final String GET_FILE_FROM_BINARY = "could not write the image file";
        public static final String TOOBIG = "the image is too big to decode";
        public static final String THUMB_ERROR = "the thumbnail could not be made small enough";
        public static final String FILE_TO_BINARY_ERROR = "could not re-encode the image";
        public static final String GET_IMAGE_SCALE_ERROR = "could not read the image size";
    }
}
