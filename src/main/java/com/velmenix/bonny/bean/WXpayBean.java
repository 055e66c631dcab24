/*
 * Carries the answer to a WeChat payment request: data.payinfo holds the app id, partner id,
 * prepay id, nonce, timestamp, package value and sign, all as strings. Only getters exist; nothing
 * here sets or checks these values.
 */
package com.velmenix.bonny.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a WeChat payment request: the fields of the SDK's PayReq under data.payinfo.
 */
public class WXpayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PayinfoBean payinfo;

        public PayinfoBean getPayinfo() {
            return payinfo;
        }

        public static class PayinfoBean {
            private String appid;
            private String noncestr;
            /**
             * Because package is a Java keyword, the field is named packageX and Gson maps the
             * JSON key "package" onto it.
             */
            @SerializedName("package")
            private String packageX;
            private String partnerid;
            private String prepayid;
            private String sign;
            private String timestamp;

            public String getAppid() {
                return appid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getSign() {
                return sign;
            }

            public String getTimestamp() {
                return timestamp;
            }
        }
    }
}
