/*
 * Models the payload of an order-detail response. OrderDetailBean holds one DataBean, which groups
 * an InfoBean order record, a room, a document list and a list of FeedbackBean entries. InfoBean
 * in turn nests form items, key entries, price entries and two kinds of demand answers. Each
 * Parcelable type writes its fields in one fixed sequence and reads them back in that same
 * sequence through a protected Parcel constructor, which its static CREATOR calls. Some getters
 * fill in a default for an empty value ("0", "0.00" or "") or turn a seconds timestamp into
 * milliseconds. These changes happen only when the getter runs, so a parcel always carries the raw
 * stored values.
 */
package com.velmenix.bonny.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder of the order detail. Whatever BaseBean contributes is inherited, and the order
 * payload sits in the single data field, which stays null until setData is called.
 */
public class OrderDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Parcelable bundle of the order detail. Its parcel layout is info, room, doc, feedback.
     * writeToParcel and the Parcel constructor must keep exactly this sequence, because a Parcel
     * stores no field names and one misplaced read shifts every read after it.
     */
    public static class DataBean implements Parcelable {

        private InfoBean info;
        private List<FeedbackBean> feedback; //评论
        /**
         * Passed to writeParcelable, so this type has to be Parcelable for the class to compile.
         */
        private MyHouseBean.DataBean room;
        /**
         * Sent with writeTypedList and rebuilt with DocBean.CREATOR, so the element type must
         * expose a CREATOR.
         */
        private List<HouseDetailBean.DataBean.DocBean> doc;

        public List<HouseDetailBean.DataBean.DocBean> getDoc() {
            return doc;
        }

        public List<FeedbackBean> getFeedback() {
            return feedback;
        }

        public InfoBean getInfo() {
            return info;
        }

        public MyHouseBean.DataBean getRoom() {
            return room;
        }

        public void setDoc(List<HouseDetailBean.DataBean.DocBean> doc) {
            this.doc = doc;
        }

        public void setFeedback(List<FeedbackBean> feedback) {
            this.feedback = feedback;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setRoom(MyHouseBean.DataBean room) {
            this.room = room;
        }

        @Override
        public int describeContents() {
            // Returns 0, which sets no special-content flag such as a file descriptor for this
            // parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.info, flags);
            dest.writeParcelable(this.room, flags);
            dest.writeTypedList(this.doc);
            // writeList sends each element through writeValue, which tags it by kind. FeedbackBean
            // is Parcelable, so each entry carries its class name, and the read side supplies
            // FeedbackBean's class loader to resolve it.
            dest.writeList(this.feedback);
        }

        /**
         * No-argument constructor for building an instance and filling it through the setters.
         */
        public DataBean() {
        }

        /**
         * Reads fields in the same sequence writeToParcel wrote them. The constructor is
         * protected, so unparceling goes through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.info = in.readParcelable(InfoBean.class.getClassLoader());
            this.room = in.readParcelable(MyHouseBean.DataBean.class.getClassLoader());
            this.doc = in.createTypedArrayList(HouseDetailBean.DataBean.DocBean.CREATOR);
            // feedback is given a new ArrayList before readList appends into it. The field is
            // therefore a list, never null, after unparceling, even if the sender held null.
            this.feedback = new ArrayList<FeedbackBean>();
            in.readList(this.feedback, FeedbackBean.class.getClassLoader());
        }

        /**
         * Android finds this static field by its name when it unparcels a DataBean. newArray sizes
         * the arrays used for typed-array reads.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One entry of a collected form. It implements MultiItemEntity so that a multi-type
         * adapter from the BaseRecyclerViewAdapterHelper library can choose a row layout from
         * getItemType. The type and itemType fields are kept apart.
         */
        public static class CollectItemBean implements Parcelable, MultiItemEntity {

            public static final int SELECT = 1;
            public static final int TAG = 3;

            private String name;
            private int type;
            private int itemType;

            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Returns itemType, not type. Changing type alone does not change which layout a
             * multi-item adapter picks for this row.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The parcel layout is name, value, type, itemType, which differs from the
                // declaration order. The Parcel constructor below reads the same four values in
                // this sequence.
                dest.writeString(this.name);
                dest.writeString(this.value);
                dest.writeInt(this.type);
                dest.writeInt(this.itemType);
            }

            public CollectItemBean() {
            }

            /**
             * Must read in the same sequence as writeToParcel. Swapping the two readInt calls
             * would silently exchange type and itemType.
             */
            protected CollectItemBean(Parcel in) {
                this.name = in.readString();
                this.value = in.readString();
                this.type = in.readInt();
                this.itemType = in.readInt();
            }

            /**
             * Used by createTypedArrayList in InfoBean to rebuild collect_form from its parcel.
             */
            public static final Creator<CollectItemBean> CREATOR = new Creator<CollectItemBean>() {
                @Override
                public CollectItemBean createFromParcel(Parcel source) {
                    return new CollectItemBean(source);
                }

                @Override
                public CollectItemBean[] newArray(int size) {
                    return new CollectItemBean[size];
                }
            };
        }

        /**
         * Flat order record. Nearly every field is kept as the string it arrived as. Only
         * getPrice, getHavekey, getRoom_related, getGoods_price and getSericeprice substitute
         * defaults, and only getCtime and getParent_ctime convert units. The Parcel layout follows
         * the sequence in writeToParcel, not the declaration order below.
         */
        public static class InfoBean implements Parcelable {

            private String cover_map;
            private String marking_price;
            private String keycity;
            private String title;
            private String housename;
            private String countryid;
            private String city;
            private String parent_symbol;
            private String price;
            private String subtype;
            private String cancelreason;
            private String state;
            private String parent_id;
            private String havekey;
            private String goodsimage;
            private String goods_id;
            private String discount_price;
            private String ctime;
            private String id;
            private String room_related;
            private String specname;
            private String goods_price;
            private String weixinurl;
            private String keyaddress;
            private String weixin;
            private String paystate;
            private String room_id;
            private String username;
            private String serviceprice;
            private String filesurl;
            private String email;
            private String discountlabel;
            private String currency_symbol;
            private String parent_title;
            private String keytype;
            private String statetitle;
            private String orderno;
            private String discount;
            private String offline_coupon;
            private String statename;
            /**
             * The only timestamp held as a long. The getter scales it, while the parcel and the
             * setter keep the raw value.
             */
            private long parent_ctime;
            private String currency;
            private String parent_price;
            private String priceLabel; //金额名称
            private String remark; //买家留言
            private String collect_form_name; //表单名称
            /**
             * getCollect_form never returns null, but this field itself can be null until
             * setCollect_form is called.
             */
            private List<CollectItemBean> collect_form;
            private List<KeylistBean> keylist;
            private List<DownOrderBean.DataBean.GoodsBean.PricelistBean> pricelist;
            private List<DemandBean> demand; //租房提交信息
            private List<DemandListBean> demandlist; //租房提交信息,新模板
            /**
             * Held and parceled as a plain int. This class applies no unit conversion to it.
             */
            private int countdown;

            public String getCover_map() {
                return cover_map;
            }

            public void setCover_map(String cover_map) {
                this.cover_map = cover_map;
            }

            public String getMarking_price() {
                return marking_price;
            }

            public void setMarking_price(String marking_price) {
                this.marking_price = marking_price;
            }

            public String getKeycity() {
                return keycity;
            }

            public void setKeycity(String keycity) {
                this.keycity = keycity;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHousename() {
                return housename;
            }

            public void setHousename(String housename) {
                this.housename = housename;
            }

            public String getCountryid() {
                return countryid;
            }

            public void setCountryid(String countryid) {
                this.countryid = countryid;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getParent_symbol() {
                return parent_symbol;
            }

            public void setParent_symbol(String parent_symbol) {
                this.parent_symbol = parent_symbol;
            }

            public String getPrice() {
                // A null or empty price becomes "0", and any other string is returned unchanged
                // without numeric checks. For example, "" gives "0" and "12.5" gives "12.5".
                return TextUtils.isEmpty(price)?"0":price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSubtype() {
                return subtype;
            }

            public void setSubtype(String subtype) {
                this.subtype = subtype;
            }

            public String getCancelreason() {
                return cancelreason;
            }

            public void setCancelreason(String cancelreason) {
                this.cancelreason = cancelreason;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getHavekey() {
                // A null or empty havekey becomes "0", so callers always get a non-null string.
                // Other values pass through unchanged.
                return TextUtils.isEmpty(havekey)?"0":havekey;
            }

            public void setHavekey(String havekey) {
                this.havekey = havekey;
            }

            public String getGoodsimage() {
                return goodsimage;
            }

            public void setGoodsimage(String goodsimage) {
                this.goodsimage = goodsimage;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(String discount_price) {
                this.discount_price = discount_price;
            }

            // seconds to milliseconds
            public long getCtime() {
                // A null or empty ctime gives 0. Otherwise the string is parsed as a decimal long
                // and multiplied, so "1500" gives 1500000. A non-numeric value such as "abc" makes
                // Long.valueOf throw NumberFormatException.
                return TextUtils.isEmpty(ctime) ? 0 : Long.valueOf(ctime) * 1000L;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRoom_related() {
                // Returns "" instead of null, so callers can compare or concatenate without a null
                // check.
                return TextUtils.isEmpty(room_related)?"":room_related;
            }

            public void setRoom_related(String room_related) {
                this.room_related = room_related;
            }

            public String getSpecname() {
                return specname;
            }

            public void setSpecname(String specname) {
                this.specname = specname;
            }

            public String getGoods_price() {
                // The empty-value default here is "0.00", unlike the "0" that getPrice returns.
                return TextUtils.isEmpty(goods_price)?"0.00":goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getWeixinurl() {
                return weixinurl;
            }

            public void setWeixinurl(String weixinurl) {
                this.weixinurl = weixinurl;
            }

            public String getKeyaddress() {
                return keyaddress;
            }

            public void setKeyaddress(String keyaddress) {
                this.keyaddress = keyaddress;
            }

            public String getWeixin() {
                return weixin;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }

            public String getPaystate() {
                return paystate;
            }

            public void setPaystate(String paystate) {
                this.paystate = paystate;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getSericeprice() {
                // getSericeprice and getServiceprice both read the serviceprice field. This one
                // returns "0.00" when the field is null or empty, while getServiceprice returns
                // the raw value, which may be null.
                return TextUtils.isEmpty(serviceprice)?"0.00":serviceprice;
            }

            public void setSericeprice(String serviceprice) {
                // Writes the same serviceprice field as setServiceprice, so the two setters are
                // interchangeable.
                this.serviceprice = serviceprice;
            }

            public String getServiceprice() {
                // Raw accessor with no default, so it can return null or "".
                return serviceprice;
            }

            public void setServiceprice(String serviceprice) {
                this.serviceprice = serviceprice;
            }

            public String getFilesurl() {
                return filesurl;
            }

            public void setFilesurl(String filesurl) {
                this.filesurl = filesurl;
            }


            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getDiscountlabel() {
                return discountlabel;
            }

            public void setDiscountlabel(String discountlabel) {
                this.discountlabel = discountlabel;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public String getParent_title() {
                return parent_title;
            }

            public void setParent_title(String parent_title) {
                this.parent_title = parent_title;
            }

            public String getKeytype() {
                return keytype;
            }

            public void setKeytype(String keytype) {
                this.keytype = keytype;
            }

            public String getStatetitle() {
                return statetitle;
            }

            public void setStatetitle(String statetitle) {
                this.statetitle = statetitle;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getOffline_coupon() {
                return offline_coupon;
            }

            public void setOffline_coupon(String offline_coupon) {
                this.offline_coupon = offline_coupon;
            }

            public String getStatename() {
                return statename;
            }

            public void setStatename(String statename) {
                this.statename = statename;
            }

            // seconds to milliseconds
            public long getParent_ctime() {
                // Scales the stored seconds by 1000L, so 1500 gives 1500000 and the default 0
                // stays 0. No parsing is needed because the field is already a long.
                return parent_ctime * 1000L;
            }

            public void setParent_ctime(long parent_ctime) {
                this.parent_ctime = parent_ctime;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public String getParent_price() {
                return parent_price;
            }

            public void setParent_price(String parent_price) {
                this.parent_price = parent_price;
            }

            public String getPriceLabel() {
                return priceLabel;
            }

            public void setPriceLabel(String priceLabel) {
                this.priceLabel = priceLabel;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCollect_form_name() {
                return collect_form_name;
            }

            public void setCollect_form_name(String collect_form_name) {
                this.collect_form_name = collect_form_name;
            }

            public List<CollectItemBean> getCollect_form() {
                // When collect_form is null, a new empty list is returned but not stored. Items
                // added to that list are lost, so setCollect_form is the way to attach a list.
                if (collect_form == null) {
                    return new ArrayList<>();
                }
                return collect_form;
            }

            public void setCollect_form(List<CollectItemBean> collect_form) {
                this.collect_form = collect_form;
            }

            public List<KeylistBean> getKeylist() {
                return keylist;
            }

            public void setKeylist(List<KeylistBean> keylist) {
                this.keylist = keylist;
            }

            public int getCountdown() {
                return countdown;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            public List<DownOrderBean.DataBean.GoodsBean.PricelistBean> getPricelist() {
                return pricelist;
            }

            public void setPricelist(List<DownOrderBean.DataBean.GoodsBean.PricelistBean> pricelist) {
                this.pricelist = pricelist;
            }

            public List<DemandBean> getDemand() {
                return demand;
            }

            public void setDemand(List<DemandBean> demand) {
                this.demand = demand;
            }

            public List<DemandListBean> getDemandlist() {
                return demandlist;
            }

            public void setDemandlist(List<DemandListBean> demandlist) {
                this.demandlist = demandlist;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Every write here must be matched by a read at the same position in the
                // InfoBean(Parcel) constructor. A new field has to be inserted at the same point
                // in both methods, or all later values are read into the wrong fields.
                dest.writeString(this.id);
                dest.writeString(this.orderno);
                dest.writeString(this.countryid);
                dest.writeString(this.city);
                dest.writeString(this.title);
                dest.writeString(this.username);
                dest.writeString(this.state);
                // The raw field is written, not getPrice(). A null price stays null across the
                // round trip, and the getter's "0" default still applies afterwards.
                dest.writeString(this.price);
                dest.writeString(this.paystate);
                // ctime travels as the raw seconds string. The millisecond conversion happens only
                // in getCtime, so a round trip does not scale it twice.
                dest.writeString(this.ctime);
                dest.writeString(this.email);
                dest.writeString(this.cancelreason);
                dest.writeString(this.discount);
                dest.writeString(this.goods_id);
                dest.writeString(this.room_id);
                dest.writeString(this.specname);
                dest.writeString(this.havekey);
                dest.writeString(this.keycity);
                dest.writeString(this.keyaddress);
                dest.writeString(this.housename);
                dest.writeString(this.goods_price);
                dest.writeString(this.goodsimage);
                dest.writeString(this.statename);
                dest.writeString(this.serviceprice);
                dest.writeString(this.cover_map);
                dest.writeString(this.statetitle);
                dest.writeString(this.keytype);
                dest.writeString(this.room_related);
                dest.writeTypedList(this.collect_form);
                dest.writeString(this.collect_form_name);
                dest.writeString(this.parent_title);
                dest.writeString(this.parent_id);
                dest.writeLong(this.parent_ctime);
                dest.writeString(this.parent_price);
                dest.writeInt(this.countdown);
                dest.writeString(this.priceLabel);
                dest.writeString(this.marking_price);
                dest.writeString(this.discountlabel);
                dest.writeString(this.discount_price);
                dest.writeTypedList(this.keylist);
                dest.writeTypedList(this.pricelist);
                // DemandBean and DemandListBean are Serializable, not Parcelable, so writeList
                // stores each one by Java serialization. Everything they reach, such as
                // DemandListBean's ListBean entries, must also be Serializable.
                dest.writeList(this.demand);
                dest.writeList(this.demandlist);
                dest.writeString(this.filesurl);
                dest.writeString(this.remark);
                dest.writeString(this.subtype);
                dest.writeString(this.currency);
                dest.writeString(this.currency_symbol);
                dest.writeString(this.offline_coupon);
                dest.writeString(this.weixin);
                dest.writeString(this.parent_symbol);
                dest.writeString(this.weixinurl);
            }

            public InfoBean() {
            }

            /**
             * Reads in exactly the sequence writeToParcel wrote. This includes the typed lists,
             * the long, the int and the two generic lists at their matching positions.
             */
            protected InfoBean(Parcel in) {
                this.id = in.readString();
                this.orderno = in.readString();
                this.countryid = in.readString();
                this.city = in.readString();
                this.title = in.readString();
                this.username = in.readString();
                this.state = in.readString();
                this.price = in.readString();
                this.paystate = in.readString();
                this.ctime = in.readString();
                this.email = in.readString();
                this.cancelreason = in.readString();
                this.discount = in.readString();
                this.goods_id = in.readString();
                this.room_id = in.readString();
                this.specname = in.readString();
                this.havekey = in.readString();
                this.keycity = in.readString();
                this.keyaddress = in.readString();
                this.housename = in.readString();
                this.goods_price = in.readString();
                this.goodsimage = in.readString();
                this.statename = in.readString();
                this.serviceprice = in.readString();
                this.cover_map = in.readString();
                this.statetitle = in.readString();
                this.keytype = in.readString();
                this.room_related = in.readString();
                this.collect_form = in.createTypedArrayList(CollectItemBean.CREATOR);
                this.collect_form_name = in.readString();
                this.parent_title = in.readString();
                this.parent_id = in.readString();
                this.parent_ctime = in.readLong();
                this.parent_price = in.readString();
                this.countdown = in.readInt();
                this.priceLabel = in.readString();
                this.marking_price = in.readString();
                this.discountlabel = in.readString();
                this.discount_price = in.readString();
                this.keylist = in.createTypedArrayList(KeylistBean.CREATOR);
                this.pricelist = in.createTypedArrayList(DownOrderBean.DataBean.GoodsBean.PricelistBean.CREATOR);
                // demand and demandlist each get a new list before readList appends into it, so
                // both are non-null after unparceling.
                this.demand = new ArrayList<DemandBean>();
                in.readList(this.demand, DemandBean.class.getClassLoader());
                this.demandlist = new ArrayList<DemandListBean>();
                in.readList(this.demandlist, DemandListBean.class.getClassLoader());
                this.filesurl = in.readString();
                this.remark = in.readString();
                this.subtype = in.readString();
                this.currency = in.readString();
                this.currency_symbol = in.readString();
                this.offline_coupon = in.readString();
                this.weixin = in.readString();
                this.parent_symbol = in.readString();
                this.weixinurl = in.readString();
            }

            public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
                @Override
                public InfoBean createFromParcel(Parcel source) {
                    return new InfoBean(source);
                }

                @Override
                public InfoBean[] newArray(int size) {
                    return new InfoBean[size];
                }
            };

            /**
             * One submitted demand answer with four string fields. It is Serializable rather than
             * Parcelable, which is why InfoBean parcels these entries through writeList.
             */
            public static class DemandBean implements Serializable {

                private String name;
                private String value;
                private String type;
                private String url;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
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

            /**
             * One key entry. type and num are ints, while name and price stay strings with no
             * default applied.
             */
            public static class KeylistBean implements Parcelable {

                private int type;
                private String name;
                private String price;
                private int num;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.type);
                    dest.writeString(this.name);
                    dest.writeString(this.price);
                    dest.writeInt(this.num);
                }

                public KeylistBean() {
                }

                protected KeylistBean(Parcel in) {
                    this.type = in.readInt();
                    this.name = in.readString();
                    this.price = in.readString();
                    this.num = in.readInt();
                }

                public static final Creator<KeylistBean> CREATOR = new Creator<KeylistBean>() {
                    @Override
                    public KeylistBean createFromParcel(Parcel source) {
                        return new KeylistBean(source);
                    }

                    @Override
                    public KeylistBean[] newArray(int size) {
                        return new KeylistBean[size];
                    }
                };
            }

            /**
             * A named group of name/value pairs. It and its nested ListBean are both Serializable,
             * so the whole structure can pass through writeList in InfoBean's parcel.
             */
            public static class DemandListBean implements Serializable {

                private String name;
                private List<ListBean> list;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * A single name/value pair inside a DemandListBean group. Both fields are plain
                 * strings.
                 */
                public static class ListBean implements Serializable {

                    private String name;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }

        /**
         * One feedback entry on the order. Scalar fields are strings, and images are held as an
         * ArrayList of strings.
         */
        public static class FeedbackBean implements Parcelable {

            private String id;
            private String ctime;
            private String content;
            private String type;
            private String url;
            private String title;
            /**
             * Parceled with writeStringList and rebuilt with createStringArrayList, so it comes
             * back as a new ArrayList.
             */
            private ArrayList<String> imageslist;
            private String grade;
            private String note;
            private String anonymity;
            private String isPostGrade;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            // seconds to milliseconds
            public long getCtime() {
                // Long.parseLong returns a long, so the multiplication by 1000 is done in long
                // arithmetic and cannot overflow an int. For example, "2000" gives 2000000 and
                // empty gives 0. A non-numeric string throws NumberFormatException.
                return TextUtils.isEmpty(ctime) ? 0 : Long.parseLong(ctime) *1000;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public ArrayList<String> getImageslist() {
                return imageslist;
            }

            public void setImageslist(ArrayList<String> imageslist) {
                this.imageslist = imageslist;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getAnonymity() {
                return anonymity;
            }

            public void setAnonymity(String anonymity) {
                this.anonymity = anonymity;
            }

            public String getIsPostGrade() {
                return isPostGrade;
            }

            public void setIsPostGrade(String isPostGrade) {
                this.isPostGrade = isPostGrade;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.ctime);
                dest.writeString(this.content);
                dest.writeString(this.type);
                dest.writeString(this.url);
                dest.writeString(this.title);
                dest.writeStringList(this.imageslist);
                dest.writeString(this.grade);
                dest.writeString(this.note);
                dest.writeString(this.anonymity);
                dest.writeString(this.isPostGrade);
            }

            public FeedbackBean() {
            }

            protected FeedbackBean(Parcel in) {
                this.id = in.readString();
                this.ctime = in.readString();
                this.content = in.readString();
                this.type = in.readString();
                this.url = in.readString();
                this.title = in.readString();
                // Reads the string list at the position where writeStringList put it.
                this.imageslist = in.createStringArrayList();
                this.grade = in.readString();
                this.note = in.readString();
                this.anonymity = in.readString();
                this.isPostGrade = in.readString();
            }

            public static final Creator<FeedbackBean> CREATOR = new Creator<FeedbackBean>() {
                @Override
                public FeedbackBean createFromParcel(Parcel source) {
                    return new FeedbackBean(source);
                }

                @Override
                public FeedbackBean[] newArray(int size) {
                    return new FeedbackBean[size];
                }
            };
        }
    }
}
