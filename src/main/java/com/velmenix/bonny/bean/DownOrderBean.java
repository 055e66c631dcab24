/*
 * Holds the data for placing an order. A response wrapper's DataBean groups the room, the goods
 * with their price breakdown and form fields, two coupon lists and several plain strings. Most
 * accessors store and return values unchanged. A few getters normalize on read: they turn null or
 * empty strings into defaults, strip commas from the total price, map flag values to a boolean or
 * a label, and never return a null form item list. PricelistBean is the one type here that can be
 * written to a Parcel, and it writes and reads its four fields in a fixed order.
 */
package com.velmenix.bonny.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class DownOrderBean extends BaseBean {

    /**
     * The payload of the response. It stays null unless set, so callers must check it before
     * reaching any nested room, goods or coupon data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups everything shown for one order: the room, the goods, coupon lists and display strings
     * such as the currency and agreement link.
     */
    public static class DataBean {

        /**
         * Reuses the room type from MyHouseBean, so changes to that class change what this field
         * holds.
         */
        private MyHouseBean.DataBean room;
        private GoodsBean goods;
        private String findroom;
        private String room_related;
        private String offline_coupon;
        private String agreement_url;
        private String currency;
        private String currency_symbol;
        private String keychina;
        /**
         * Both packet and voucher use the coupon list item type from CouponBean and are returned
         * as stored, so either can be null.
         */
        private ArrayList<CouponBean.DataBean.ListBean> packet;
        private ArrayList<CouponBean.DataBean.ListBean> voucher;

        public MyHouseBean.DataBean getRoom() {
            return room;
        }

        public void setRoom(MyHouseBean.DataBean room) {
            this.room = room;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public String getFindroom() {
            // Null and empty both come back as an empty string, so callers can display or compare
            // the value without a null check.
            return TextUtils.isEmpty(findroom) ? "" : findroom;
        }

        public void setFindroom(String findroom) {
            this.findroom = findroom;
        }

        public String getRoom_related() {
            // Same rule as getFindroom: null or empty gives an empty string.
            return TextUtils.isEmpty(room_related) ? "" : room_related;
        }

        public void setRoom_related(String room_related) {
            this.room_related = room_related;
        }

        public String getOffline_coupon() {
            // Unlike getFindroom and getRoom_related, this and the remaining string getters of
            // DataBean return the field as stored, so they may return null.
            return offline_coupon;
        }

        public void setOffline_coupon(String offline_coupon) {
            this.offline_coupon = offline_coupon;
        }

        public String getAgreement_url() {
            return agreement_url;
        }

        public void setAgreement_url(String agreement_url) {
            this.agreement_url = agreement_url;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public String getKeychina() {
            return keychina;
        }

        public void setKeychina(String keychina) {
            this.keychina = keychina;
        }

        public ArrayList<CouponBean.DataBean.ListBean> getPacket() {
            return packet;
        }

        public void setPacket(ArrayList<CouponBean.DataBean.ListBean> packet) {
            this.packet = packet;
        }

        public ArrayList<CouponBean.DataBean.ListBean> getVoucher() {
            return voucher;
        }

        public void setVoucher(ArrayList<CouponBean.DataBean.ListBean> voucher) {
            this.voucher = voucher;
        }

        /**
         * The goods being ordered, together with their prices, payment prompt, attribute choices
         * and the optional form the buyer must fill in.
         */
        public static class GoodsBean {

            private String image;
            private String all_price;
            private String goods_price;
            private String goods_name;
            private String spac_name;
            /**
             * Stored as an int code but exposed only as a display label through getCostname.
             */
            private int costname;
            private String payprompt;
            private String marking_price;
            private String have_key;
            private String discount_price;//折扣总额
            private String discountlabel;
            private String collect_form_name;//收集表格名字
            private String collect_form_tip;//收集表格说明
            /**
             * Raw form flag, returned unchanged by its getter. The form itself is described by the
             * name, tip and item fields next to it.
             */
            private int collect_form;
            /**
             * Each entry describes one field of the form as an EneterOrderInfoBean, which a
             * multi-type list can render by its item type.
             */
            private List<EneterOrderInfoBean> collect_form_item;
            private List<PricelistBean> pricelist;
            private String paytype;
            private ItemAttributeBean item_attribute;

            public String getAll_price() {
                // Returns "0" for null or empty. Otherwise it removes every comma, so "1,299.00"
                // becomes "1299.00". Other characters, such as spaces or currency signs, are kept.
                // There is no setter for this field.
                return TextUtils.isEmpty(all_price) ? "0" : all_price.replace(",", "");
            }

            public int getCollect_form() {
                return collect_form;
            }

            public void setCollect_form(int collect_form) {
                this.collect_form = collect_form;
            }

            public List<EneterOrderInfoBean> getCollect_form_item() {
                // A null list gives a new empty list on each call. Anything added to that list is
                // not stored back, so use the setter to attach items.
                return collect_form_item == null ? new ArrayList<>() : collect_form_item;
            }

            public void setCollect_form_item(List<EneterOrderInfoBean> collect_form_item) {
                this.collect_form_item = collect_form_item;
            }

            public String getCollect_form_name() {
                return collect_form_name;
            }

            public void setCollect_form_name(String collect_form_name) {
                this.collect_form_name = collect_form_name;
            }

            public String getCollect_form_tip() {
                return collect_form_tip;
            }

            public void setCollect_form_tip(String collect_form_tip) {
                this.collect_form_tip = collect_form_tip;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(String discount_price) {
                this.discount_price = discount_price;
            }

            public String getDiscountlabel() {
                return discountlabel;
            }

            public void setDiscountlabel(String discountlabel) {
                this.discountlabel = discountlabel;
            }

            public ItemAttributeBean getItem_attribute() {
                return item_attribute;
            }

            public void setItem_attribute(ItemAttributeBean item_attribute) {
                this.item_attribute = item_attribute;
            }

            public String getPaytype() {
                return paytype;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getSpac_name() {
                return spac_name;
            }

            public void setSpac_name(String spac_name) {
                this.spac_name = spac_name;
            }

            public String getCostname() {
                // A costname of 1 gives the service price text from the app's string resources.
                // Every other value, including the default 0, gives the fixed literal. Because the
                // resource lookup goes through BaseApplication's context, that context must be
                // available when this is called.
                return costname == 1 ? BaseApplication.getAppContext().getString(R.string.service_price_text) : "预约价";
            }

            public void setCostname(int costname) {
                this.costname = costname;
            }

            public String getPayprompt() {
                return payprompt;
            }

            public void setPayprompt(String payprompt) {
                this.payprompt = payprompt;
            }

            public String getMarking_price() {
                return marking_price;
            }

            public void setMarking_price(String marking_price) {
                this.marking_price = marking_price;
            }

            public boolean getHave_key() {
                // True only for the exact string "1". Null, empty, "0", " 1" and "01" all give
                // false.
                return !TextUtils.isEmpty(have_key) && have_key.equals("1");
            }

            public void setHave_key(String have_key) {
                this.have_key = have_key;
            }

            public List<PricelistBean> getPricelist() {
                // Unlike getCollect_form_item, this returns the list as stored, so it can be null.
                return pricelist;
            }

            public void setPricelist(List<PricelistBean> pricelist) {
                this.pricelist = pricelist;
            }

            /**
             * Names a group of selectable attributes. Each entry in its list holds one attribute
             * name and its values.
             */
            public static class ItemAttributeBean {

                private String name;
                private List<AttributeListBean> attributeList;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<AttributeListBean> getAttributeList() {
                    return attributeList;
                }

                public void setAttributeList(List<AttributeListBean> attributeList) {
                    this.attributeList = attributeList;
                }

                public static class AttributeListBean {

                    private String name;
                    /**
                     * Reuses the spec value type from ProjectDetailBean, so the two screens share
                     * one value shape.
                     */
                    private List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> value;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> getValue() {
                        return value;
                    }

                    public void setValue(List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> value) {
                        this.value = value;
                    }
                }
            }

            /**
             * One line of the price breakdown. It is Parcelable so a list of lines can be handed
             * between components in a Bundle or Intent.
             */
            public static class PricelistBean implements Parcelable {
                /**
                 * The platform calls this to rebuild instances from a Parcel. It must stay public
                 * static final and be named CREATOR.
                 */
                public static final Creator<PricelistBean> CREATOR = new Creator<PricelistBean>() {
                    @Override
                    public PricelistBean createFromParcel(Parcel in) {
                        return new PricelistBean(in);
                    }

                    @Override
                    public PricelistBean[] newArray(int size) {
                        return new PricelistBean[size];
                    }
                };

                private int type;
                private String name;
                private int num;
                private String price;

                /**
                 * Leaves type and num at 0 and name and price null until set.
                 */
                public PricelistBean() {
                }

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

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * Reads in the order writeToParcel writes: type, name, num, price. Reordering
                 * either side alone would shift every later field.
                 */
                protected PricelistBean(Parcel in) {
                    type = in.readInt();
                    name = in.readString();
                    num = in.readInt();
                    price = in.readString();
                }

                @Override
                public int describeContents() {
                    // Returns 0 because no file descriptors are written.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // This order is the wire format that the Parcel constructor reads back, so any
                    // new field must be added at the same position in both.
                    dest.writeInt(type);
                    dest.writeString(name);
                    dest.writeInt(num);
                    dest.writeString(price);
                }
            }
        }
    }
}
