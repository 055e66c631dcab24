/*
 * Maps the life-order detail answer to nested read-only objects: data holds info, and info holds
 * the order's fields plus its price list and finish pictures. No type here has a setter, so values
 * are fixed once the objects are filled. Nearly every field is a String, times and amounts
 * included, so callers must parse numbers themselves.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * Detail of a life-service order; everything sits under data.info, in the keys of the consult
 * order detail (the same life/order-detail answer) plus the price list.
 */
public class LifeOrderDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            /**
             * Field names are the answer's keys as written, which is why snake_case names such as
             * state_label sit beside camelCase priceLabel. Renaming a field would stop it matching
             * its key.
             */
            private String orderno;
            private String goodsid;
            private String type;
            private String ctime;
            private String state;
            private String statename;
            private String state_label;
            private String goods_name;
            private String goods_pic;
            private String goods_price;
            private String operate;
            private String price;
            private String priceLabel;
            private String expect_time;
            private String finish_content;
            /**
             * finish_images is a list of picture strings and is null until filled, so check it
             * before iterating.
             */
            private List<String> finish_images;
            private List<PriceListBean> price_list;

            public String getOrderno() {
                return orderno;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getType() {
                return type;
            }

            public String getCtime() {
                return ctime;
            }

            public String getState() {
                return state;
            }

            public String getStatename() {
                return statename;
            }

            public String getState_label() {
                return state_label;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic() {
                return goods_pic;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getOperate() {
                return operate;
            }

            public String getPrice() {
                return price;
            }

            public String getPriceLabel() {
                return priceLabel;
            }

            public String getExpect_time() {
                return expect_time;
            }

            public String getFinish_content() {
                return finish_content;
            }

            public List<String> getFinish_images() {
                return finish_images;
            }

            public List<PriceListBean> getPrice_list() {
                return price_list;
            }

            /**
             * Each price line is a name and a price, both text, so summing the lines means parsing
             * each price.
             */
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
