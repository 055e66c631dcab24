package com.velmenix.bonny.bean;

/**
 * Answer to an Alipay payment request; data.payinfo is the signed order string for the SDK.
 */
public class AlipayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Hand it to the Alipay SDK exactly as received, because any change breaks the signature.
         */
        private String payinfo;

        public String getPayinfo() {
            return payinfo;
        }
    }
}
