/*
 * Declares only the nested CountryImplBean holding a picture; the bean itself has no data field.
 */
package com.velmenix.bonny.bean;

/**
 * Countries to choose from.
 */
public class CountryBean extends BaseBean {
    public static class DataBean {
        public static class CountryImplBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }
}
