package com.velmenix.bonny.bean;

/**
 * The newest app version: code, and mincode below which the update is forced.
 */
public class UpdateEntity extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AndroidBean android;

        public AndroidBean getAndroid() {
            return android;
        }

        public static class AndroidBean {
            /**
             * Both are ints, so a missing key reads as 0.
             */
            private int code;
            /**
             * At 0, no positive version code is below it, so no update is forced.
             */
            private int mincode;

            public int getCode() {
                return code;
            }

            public int getMincode() {
                return mincode;
            }
        }
    }
}
