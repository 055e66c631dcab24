/*
 * Mutable holder for a school goods page: one DataBean carries an agreement URL string, a
 * GoodsBean, two coupon lists typed by CouponBean.DataBean.ListBean, and a list of schools. The
 * GoodsBean holds prices, form settings, a list of EneterOrderInfoBean and a nested attribute
 * tree. The nested SchoolBean is Parcelable and writes and reads its three strings in one fixed
 * order. SchoolOrderDetailBean reuses that class, with its CREATOR, inside its own parcel layout.
 * Of the getters here, only getSchool substitutes a value for null; the rest return exactly what
 * was set.
 */
package com.velmenix.bonny.school.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CouponBean;
import com.velmenix.bonny.bean.EneterOrderInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String agreement_url;
        private GoodsBean goods;
        private ArrayList<CouponBean.DataBean.ListBean> voucher;
        private ArrayList<CouponBean.DataBean.ListBean> packet;
        /**
         * Holds SchoolInfoBean.DataBean.SchoolBean, not the separate top-level SchoolBean class in
         * this package, because the nested name shadows it inside this class.
         */
        private List<SchoolBean> school;

        public String getAgreement_url() {
            return agreement_url;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public ArrayList<CouponBean.DataBean.ListBean> getPacket() {
            return packet;
        }

        public List<SchoolBean> getSchool() {
            // A null list yields a new empty ArrayList on every call. Items added to that returned
            // list are not stored back into this DataBean, so call setSchool to keep them.
            return school == null ? new ArrayList<>() : school;
        }

        public ArrayList<CouponBean.DataBean.ListBean> getVoucher() {
            return voucher;
        }

        public void setAgreement_url(String agreement_url) {
            this.agreement_url = agreement_url;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public void setPacket(ArrayList<CouponBean.DataBean.ListBean> packet) {
            this.packet = packet;
        }

        public void setSchool(List<SchoolBean> school) {
            this.school = school;
        }

        public void setVoucher(ArrayList<CouponBean.DataBean.ListBean> voucher) {
            this.voucher = voucher;
        }

        /**
         * Parcelable school record with id, name and city. The Parcel constructor must read the
         * fields in exactly the order writeToParcel writes them, or values land in the wrong
         * fields.
         */
        public static class SchoolBean implements Parcelable {

            private String id;
            private String name;
            private String city;

            public SchoolBean() {
            }

            /**
             * Reads id, name, city to mirror writeToParcel; a new field must be added at the same
             * position in both methods.
             */
            protected SchoolBean(Parcel in) {
                id = in.readString();
                name = in.readString();
                city = in.readString();
            }

            /**
             * The Parcelable machinery uses this static CREATOR to rebuild instances. For example,
             * SchoolOrderDetailBean passes it to createTypedArrayList to read its school list
             * back.
             */
            public static final Creator<SchoolBean> CREATOR = new Creator<SchoolBean>() {
                @Override
                public SchoolBean createFromParcel(Parcel in) {
                    return new SchoolBean(in);
                }

                @Override
                public SchoolBean[] newArray(int size) {
                    return new SchoolBean[size];
                }
            };

            public String getCity() {
                return city;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                // Returning 0 declares that the parcelled content holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
                dest.writeString(city);
            }
        }

        /**
         * goods_price and all_price are kept as strings. costname and collect_form are ints, so
         * they read as 0 when never set.
         */
        public static class GoodsBean {

            private String goods_name;

            private String goods_price;
            private String all_price;
            private int costname;
            private String collect_form_name;
            private String collect_form_tip;
            private int collect_form;
            /**
             * Root of a three-level tree: ItemAttributeBean has a name and a list of
             * AttributeListBean. Each AttributeListBean has a name and a list of ValueBean entries
             * that carry a select flag.
             */
            private ItemAttributeBean item_attribute;
            private List<EneterOrderInfoBean> collect_form_item;

            public String getAll_price() {
                return all_price;
            }

            public int getCollect_form() {
                return collect_form;
            }

            public List<EneterOrderInfoBean> getCollect_form_item() {
                return collect_form_item;
            }

            public String getCollect_form_name() {
                return collect_form_name;
            }

            public String getCollect_form_tip() {
                return collect_form_tip;
            }

            public int getCostname() {
                return costname;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public ItemAttributeBean getItem_attribute() {
                return item_attribute;
            }

            public void setAll_price(String all_price) {
                this.all_price = all_price;
            }

            public void setCollect_form(int collect_form) {
                this.collect_form = collect_form;
            }

            public void setCollect_form_item(List<EneterOrderInfoBean> collect_form_item) {
                this.collect_form_item = collect_form_item;
            }

            public void setCollect_form_name(String collect_form_name) {
                this.collect_form_name = collect_form_name;
            }

            public void setCollect_form_tip(String collect_form_tip) {
                this.collect_form_tip = collect_form_tip;
            }

            public void setCostname(int costname) {
                this.costname = costname;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public void setItem_attribute(ItemAttributeBean item_attribute) {
                this.item_attribute = item_attribute;
            }

            public static class ItemAttributeBean {

                private String name;
                private List<AttributeListBean> attributeList;

                public List<AttributeListBean> getAttributeList() {
                    return attributeList;
                }

                public String getName() {
                    return name;
                }

                public void setAttributeList(List<AttributeListBean> attributeList) {
                    this.attributeList = attributeList;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public static class AttributeListBean {

                    private String name;
                    private List<ValueBean> value;

                    public String getName() {
                        return name;
                    }

                    public List<ValueBean> getValue() {
                        return value;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setValue(List<ValueBean> value) {
                        this.value = value;
                    }

                    /**
                     * Leaf of the attribute tree: n is a plain string that its accessors pass
                     * through unchanged, and select starts false until setSelect changes it.
                     */
                    public static class ValueBean {

                        private String n;

                        private boolean select;

                        public String getN() {
                            return n;
                        }

                        public boolean isSelect() {
                            return select;
                        }

                        public void setN(String n) {
                            this.n = n;
                        }

                        public void setSelect(boolean select) {
                            this.select = select;
                        }
                    }
                }
            }
        }
    }
}
