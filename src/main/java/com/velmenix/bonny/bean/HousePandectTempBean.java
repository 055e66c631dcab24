/*
 * Models a temporary house overview response. The outer object wraps one DataBean holding a house
 * info block, key fields, a message, a notice flag and a list of notice entries. Each notice can
 * carry its own list of goods entries, giving three levels: DataBean, NoticeBean and GoodsList.
 * Values are stored as given; the only key remapping is the Gson SerializedName on the message
 * field.
 */
package com.velmenix.bonny.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 临时房屋总览
public class HousePandectTempBean extends BaseBean {
    /**
     * Null until setData or the deserializer fills it. Readers must check it before reaching into
     * info or notice.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private InfoBean info;
        private String keylog;
        private String keyname;
        /**
         * Gson reads and writes this field under the key "message" while the Java name stays
         * messageX. Renaming the Java field leaves parsing unchanged, but changing the annotation
         * value changes which key is read.
         */
        @SerializedName("message")
        private String messageX;
        /**
         * Kept as a String rather than a boolean, so callers test its text themselves. It is null
         * when the key is missing.
         */
        private String notice_is;
        /**
         * Ordered list of notice entries. It is null, not empty, when the payload omits it, since
         * nothing here initialises it.
         */
        private List<NoticeBean> notice;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getKeylog() {
            return keylog;
        }

        public void setKeylog(String keylog) {
            this.keylog = keylog;
        }

        public String getKeyname() {
            return keyname;
        }

        public void setKeyname(String keyname) {
            this.keyname = keyname;
        }

        public String getMessageX() {
            return messageX;
        }

        public void setMessageX(String messageX) {
            this.messageX = messageX;
        }

        public String getNotice_is() {
            return notice_is;
        }

        public void setNotice_is(String notice_is) {
            this.notice_is = notice_is;
        }

        public List<NoticeBean> getNotice() {
            return notice;
        }

        public void setNotice(List<NoticeBean> notice) {
            this.notice = notice;
        }

        /**
         * Unlike the InfoBean in HousePandectBean, this one has no flag fields. Every value,
         * including buydate and type, is held as text.
         */
        public static class InfoBean {
            private String address;
            private String buydate;
            private String cityname;
            private String developer;
            private String email;
            private String housename;
            private String id;
            private String name;
            private String roomno;
            private String type;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBuydate() {
                return buydate;
            }

            public void setBuydate(String buydate) {
                this.buydate = buydate;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public String getDeveloper() {
                return developer;
            }

            public void setDeveloper(String developer) {
                this.developer = developer;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getHousename() {
                return housename;
            }

            public void setHousename(String housename) {
                this.housename = housename;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRoomno() {
                return roomno;
            }

            public void setRoomno(String roomno) {
                this.roomno = roomno;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * A notice entry that has both a single goodsid/goodsname pair and a goodslist of further
         * goods, so a reader may find goods data at either level.
         */
        public static class NoticeBean {
            private String goodsid;
            private String goodsname;
            private String icon;
            /**
             * The id here is an int, while InfoBean uses a String id.
             */
            private int id;
            private String name;
            /**
             * Accessors are isUnfold and setUnfold, so a tool that matches get/set/is names sees a
             * property called unfold. Gson, which reads fields by default, uses the key isUnfold.
             * The field defaults to false when nothing sets it.
             */
            private boolean isUnfold;
            private String type;
            private String url;
            private String value;
            private List<GoodsList> goodslist;

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isUnfold() {
                return isUnfold;
            }

            public void setUnfold(boolean isUnfold) {
                this.isUnfold = isUnfold;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public List<GoodsList> getGoodslist() {
                return goodslist;
            }

            public void setGoodslist(List<GoodsList> goodslist) {
                this.goodslist = goodslist;
            }
        }

        /**
         * The goods entry that serves as the element type of NoticeBean.goodslist. Because it is
         * declared at DataBean level, outside code refers to it as DataBean.GoodsList.
         */
        public static class GoodsList {
            private String goodsid;
            private String goodsname;
            private String type;
            private String url;

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
