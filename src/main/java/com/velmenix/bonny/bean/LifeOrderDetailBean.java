package com.velmenix.bonny.bean;

/**
 * Detail of a life-service order.
 */
public class LifeOrderDetailBean extends BaseBean {
    public static class DataBean {
        public static class InfoBean {
            public static class PriceListBean {
                private String name;
                private String price;

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
