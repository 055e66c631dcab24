/*
 * Response bean for one order's details, reached through data.info. InfoBean holds text fields,
 * three lists of strings and a list of price rows whose type comes from LifeOrderDetailBean, so
 * both beans share one price-row shape. Getters and setters only read and assign, with no
 * defaults, so a missing value stays null.
 */
package com.velmenix.bonny.bean;

import java.util.List;

public class ConsultOrderDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * data wraps a single info object; getData or getInfo returns null when that part was never
     * set.
     */
    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * Every scalar field here is a String, prices and times included, so any arithmetic or
             * comparison needs parsing by the caller.
             */
            private String id;
            private String orderno;
            private String goodsid;
            private String content;
            private String expect_time;
            private String finish_content;
            private String explain;
            private String type;
            private String ctime;
            /**
             * state_label, state and statename are separate fields set independently; nothing here
             * keeps them in step.
             */
            private String state_label;
            private String state;
            /**
             * goods_price, price and priceLabel are likewise separate text fields, with no link
             * kept between them.
             */
            private String goods_price;
            private String goods_name;
            private String goods_pic;
            private String operate;
            private String statename;
            private String price;
            private String priceLabel;
            /**
             * The three string lists are stored as given; none is replaced by an empty list when
             * absent.
             */
            private List<String> finish_images;
            private List<String> pics;
            private List<String> explainpic;
            /**
             * The element type comes from LifeOrderDetailBean, so changing that nested class
             * changes what this list holds.
             */
            private List<LifeOrderDetailBean.DataBean.InfoBean.PriceListBean> price_list;


            public String getContent() {
                return content;
            }

            public String getCtime() {
                return ctime;
            }

            public String getExpect_time() {
                return expect_time;
            }

            public String getExplain() {
                return explain;
            }

            /**
             * Returns the stored list itself, so changes made through it affect this bean.
             */
            public List<String> getExplainpic() {
                return explainpic;
            }

            public String getFinish_content() {
                return finish_content;
            }

            /**
             * Like getExplainpic, the list is returned as stored and may be null.
             */
            public List<String> getFinish_images() {
                return finish_images;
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

            public String getGoodsid() {
                return goodsid;
            }

            public String getId() {
                return id;
            }

            public String getOperate() {
                return operate;
            }

            /**
             * orderno and id are separate strings; neither getter falls back to the other.
             */
            public String getOrderno() {
                return orderno;
            }

            public List<String> getPics() {
                return pics;
            }

            public String getPrice() {
                return price;
            }

            public String getPriceLabel() {
                return priceLabel;
            }

            /**
             * May be null; an empty list and a missing one stay distinct.
             */
            public List<LifeOrderDetailBean.DataBean.InfoBean.PriceListBean> getPrice_list() {
                return price_list;
            }

            public String getState() {
                return state;
            }

            public String getState_label() {
                return state_label;
            }

            /**
             * statename is returned as stored; no getter derives it from state.
             */
            public String getStatename() {
                return statename;
            }

            public String getType() {
                return type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public void setExpect_time(String expect_time) {
                this.expect_time = expect_time;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            /**
             * Keeps a reference to the given list rather than a copy, so later changes by the
             * caller show through.
             */
            public void setExplainpic(List<String> explainpic) {
                this.explainpic = explainpic;
            }

            public void setFinish_content(String finish_content) {
                this.finish_content = finish_content;
            }

            public void setFinish_images(List<String> finish_images) {
                this.finish_images = finish_images;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_pic(String goods_pic) {
                this.goods_pic = goods_pic;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setPics(List<String> pics) {
                this.pics = pics;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPriceLabel(String priceLabel) {
                this.priceLabel = priceLabel;
            }

            /**
             * Stores the list reference as given, like the other list setters.
             */
            public void setPrice_list(List<LifeOrderDetailBean.DataBean.InfoBean.PriceListBean> price_list) {
                this.price_list = price_list;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setState_label(String state_label) {
                this.state_label = state_label;
            }

            public void setStatename(String statename) {
                this.statename = statename;
            }

            /**
             * Setters accept any value, null or empty strings included, without checks.
             */
            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
