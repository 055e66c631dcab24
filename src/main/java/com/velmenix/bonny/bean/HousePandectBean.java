/*
 * Models a house overview response. The outer object wraps one DataBean, which groups a document
 * list, a house info block and an order block, each describing one part of the payload. Every
 * class only stores what a setter or a deserializer puts in it, so reference fields stay null and
 * int fields stay 0 until filled. InfoBean is the one place that interprets values: it turns its
 * int flags into booleans on read. The doc list takes its element type from HouseDetailBean, so
 * the two response classes share one document shape.
 */
package com.velmenix.bonny.bean;

import java.util.List;

public class HousePandectBean extends BaseBean {
    /**
     * Null until setData runs or the payload supplies it, so a caller reading getData().getInfo()
     * must check both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the three sections of the overview. None depends on another, so any one may be null
     * while the others are filled.
     */
    public static class DataBean {
        /**
         * Because the element type is HouseDetailBean.DataBean.DocBean rather than the DocBean
         * nested below, renaming or reshaping fields in HouseDetailBean changes what this list
         * holds.
         */
        private List<HouseDetailBean.DataBean.DocBean> doc;
        private InfoBean info;
        private OrderBean order;

        public List<HouseDetailBean.DataBean.DocBean> getDoc() {
            return doc;
        }

        public InfoBean getInfo() {
            return info;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setDoc(List<HouseDetailBean.DataBean.DocBean> doc) {
            this.doc = doc;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * Flat record of one document entry with a numeric id and state and a text name and link.
         * The state stays a raw int and is not mapped to any meaning here.
         */
        public static class DocBean {
            private int id;
            private String name;
            private int state;
            private String url;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getState() {
                return state;
            }

            public String getUrl() {
                return url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Order summary in which almost every value, including amounts, counts and time fields,
         * stays a String. Arithmetic or comparison needs the caller to parse first and to handle a
         * null or non-numeric value there. ordertype is the only int.
         */
        public static class OrderBean {
            private String already;
            private String begin;
            private String contact;
            private String currency;
            private String cycle;
            private String dataid;
            private String days;
            private String end;
            private String id;
            private String imageurl;
            private String leasetype;
            private String mode;
            private String money;
            private String next;
            private String nextmoney;
            /**
             * As a primitive int, an absent value reads as 0 and can't be told apart from an
             * explicit 0.
             */
            private int ordertype;
            private String pic;
            private String price;
            /**
             * ChannelBean is defined outside this file. The list reference is stored and returned
             * as is, so changes made through the getter's result are seen by this bean.
             */
            private List<ChannelBean> sitelist;
            private String start;
            private String state;
            private String statename;
            private String title;
            private String totalmoney;
            private String type;
            private String typename;
            private String url;
            private String year;

            public String getAlready() {
                return already;
            }

            public String getBegin() {
                return begin;
            }

            public String getContact() {
                return contact;
            }

            public String getCurrency() {
                return currency;
            }

            public String getCycle() {
                return cycle;
            }

            public String getDataid() {
                return dataid;
            }

            public String getDays() {
                return days;
            }

            public String getEnd() {
                return end;
            }

            public String getId() {
                return id;
            }

            /**
             * getImageUrl and getImageurl both read the same imageurl field, so either spelling
             * returns the same value.
             */
            public String getImageUrl() {
                return imageurl;
            }

            public String getImageurl() {
                return imageurl;
            }

            public String getLeasetype() {
                return leasetype;
            }

            public String getMode() {
                return mode;
            }

            public String getMoney() {
                return money;
            }

            public String getNext() {
                return next;
            }

            public String getNextmoney() {
                return nextmoney;
            }

            public int getOrdertype() {
                return ordertype;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public List<ChannelBean> getSitelist() {
                return sitelist;
            }

            public String getStart() {
                return start;
            }

            /**
             * This state is a String, whereas DocBean.state is an int, so the two can't be
             * compared without converting one of them.
             */
            public String getState() {
                return state;
            }

            public String getStatename() {
                return statename;
            }

            public String getTitle() {
                return title;
            }

            public String getTotalmoney() {
                return totalmoney;
            }

            public String getType() {
                return type;
            }

            public String getTypename() {
                return typename;
            }

            public String getUrl() {
                return url;
            }

            public String getYear() {
                return year;
            }

            public void setAlready(String already) {
                this.already = already;
            }

            public void setBegin(String begin) {
                this.begin = begin;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public void setDataid(String dataid) {
                this.dataid = dataid;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * setImageUrl and setImageurl both write imageurl, and whichever runs last wins. For
             * example, setImageurl("a") then setImageUrl("b") leaves both getters returning "b".
             */
            public void setImageUrl(String imageurl) {
                this.imageurl = imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }

            public void setLeasetype(String leasetype) {
                this.leasetype = leasetype;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setNext(String next) {
                this.next = next;
            }

            public void setNextmoney(String nextmoney) {
                this.nextmoney = nextmoney;
            }

            public void setOrdertype(int ordertype) {
                this.ordertype = ordertype;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSitelist(List<ChannelBean> sitelist) {
                this.sitelist = sitelist;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setStatename(String statename) {
                this.statename = statename;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotalmoney(String totalmoney) {
                this.totalmoney = totalmoney;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * House details plus four status flags stored as ints. The flag getters return booleans
         * while the setters still take ints.
         */
        public static class InfoBean {
            private String address;
            private String cityname;
            private String developer;
            private String floor;
            private String housename;
            private String housetype;
            private String id;
            /**
             * The flag fields hold the raw numeric value. The default of 0 reads as false through
             * the getters.
             */
            private int isInsurance;
            private int isKey;
            private int isOrderDetail;
            private int isnotice;
            private String label;
            private String name;
            private String noticeurl;
            private String roomno;
            private String typename;

            public String getAddress() {
                return address;
            }

            public String getCityname() {
                return cityname;
            }

            public String getDeveloper() {
                return developer;
            }

            public String getFloor() {
                return floor;
            }

            public String getHousename() {
                return housename;
            }

            public String getHousetype() {
                return housetype;
            }

            public String getId() {
                return id;
            }

            /**
             * True only when the stored value is exactly 1. For example, 1 gives true, while 0, 2
             * or -1 all give false.
             */
            public boolean getIsInsurance() {
                return isInsurance == 1;
            }

            public boolean getIsKey() {
                return isKey == 1;
            }

            public boolean getIsOrderDetail() {
                return isOrderDetail == 1;
            }

            /**
             * Applies the same exactly-1 test as the other flags, so a missing value (0) reports
             * no notice even if noticeurl is set.
             */
            public boolean getIsnotice() {
                return isnotice == 1;
            }

            public String getLabel() {
                return label;
            }

            public String getName() {
                return name;
            }

            public String getNoticeurl() {
                return noticeurl;
            }

            public String getRoomno() {
                return roomno;
            }

            public String getTypename() {
                return typename;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public void setDeveloper(String developer) {
                this.developer = developer;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public void setHousename(String housename) {
                this.housename = housename;
            }

            public void setHousetype(String housetype) {
                this.housetype = housetype;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Takes an int although getIsInsurance returns a boolean, so a getter-to-setter copy
             * needs a conversion such as b ? 1 : 0. Storing any value other than 1 makes the
             * getter report false.
             */
            public void setIsInsurance(int isInsurance) {
                this.isInsurance = isInsurance;
            }

            public void setIsKey(int isKey) {
                this.isKey = isKey;
            }

            public void setIsOrderDetail(int isOrderDetail) {
                this.isOrderDetail = isOrderDetail;
            }

            public void setIsnotice(int isnotice) {
                this.isnotice = isnotice;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNoticeurl(String noticeurl) {
                this.noticeurl = noticeurl;
            }

            public void setRoomno(String roomno) {
                this.roomno = roomno;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }
        }
    }
}
