/*
 * Maps a product's detail answer into one DataBean, with nested types for add-ons, specs, item
 * counts, coupon labels and related products. Prices, labels and texts are kept as Strings, while
 * the ids in AddPriceBean, CurrentSpecBean and SpecBean are ints. RelationBean is the one
 * Parcelable type here, and relation is typed ArrayList so the list can be put in an Intent. Only
 * ItemNameBean has setters, letting a caller change a count and start on the loaded items; every
 * other field is fixed once filled.
 */
package com.velmenix.bonny.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a service product: prices, specs, add-ons, pictures and share texts.
 */
public class ProjectDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * add_price lists add-ons as id, name and value. value is text, so adding it to a price
         * means parsing both.
         */
        private List<AddPriceBean> add_price;
        private String agreement_url;
        private String buyname;
        private String cid;
        private String costname;
        private String currency_symbol;
        /**
         * current_spec has the same fields as SpecBean except price, so the spec in force carries
         * no price of its own.
         */
        private CurrentSpecBean current_spec;
        /**
         * details reuses LifeDetailBean.DataBean.DetailsBean, so changing that type also changes
         * how this answer's details are read.
         */
        private List<LifeDetailBean.DataBean.DetailsBean> details;
        private String discountlabel;
        private String goods_countryimage;
        private List<String> goods_images;
        private String goods_name;
        private String goods_state;
        private String image;
        private List<ItemNameBean> item_name;
        private String label;
        private List<String> labels;
        /**
         * marking_price and price are separate Strings. Their difference needs both parsed; for
         * example, "120" and "99" give 21.
         */
        private String marking_price;
        private String offline_coupon;
        private String packetlabel;
        private List<String> packetlabels;
        private String price;
        /**
         * ArrayList, not List, because Intent.putParcelableArrayListExtra takes an ArrayList of
         * Parcelable items. RelationBean is Parcelable, so this list can be passed as it is.
         */
        private ArrayList<RelationBean> relation;
        private String service_hints;
        private String share_content;
        private String share_moments;
        private String share_title;
        private String share_url;
        /**
         * spec lists every spec with its own price, while spec_name holds item names, each with a
         * list of values.
         */
        private List<SpecBean> spec;
        private List<SpecNameBean> spec_name;
        private String video;
        private String videopic;

        public List<AddPriceBean> getAdd_price() {
            return add_price;
        }

        public String getAgreement_url() {
            return agreement_url;
        }

        public String getBuyname() {
            return buyname;
        }

        public String getCid() {
            return cid;
        }

        public String getCostname() {
            return costname;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public CurrentSpecBean getCurrent_spec() {
            return current_spec;
        }

        public List<LifeDetailBean.DataBean.DetailsBean> getDetails() {
            return details;
        }

        public String getDiscountlabel() {
            return discountlabel;
        }

        public String getGoods_countryimage() {
            return goods_countryimage;
        }

        public List<String> getGoods_images() {
            return goods_images;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_state() {
            return goods_state;
        }

        public String getImage() {
            return image;
        }

        public List<ItemNameBean> getItem_name() {
            return item_name;
        }

        public String getLabel() {
            return label;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getMarking_price() {
            return marking_price;
        }

        public String getOffline_coupon() {
            return offline_coupon;
        }

        public String getPacketlabel() {
            return packetlabel;
        }

        public List<String> getPacketlabels() {
            return packetlabels;
        }

        public String getPrice() {
            return price;
        }

        public ArrayList<RelationBean> getRelation() {
            return relation;
        }

        public String getService_hints() {
            return service_hints;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_moments() {
            return share_moments;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public List<SpecNameBean> getSpec_name() {
            return spec_name;
        }

        public String getVideo() {
            return video;
        }

        public String getVideopic() {
            return videopic;
        }

        public static class AddPriceBean {
            private int id;
            private String name;
            private String value;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Has the same ap1–ap6, id and item1–item3 fields as SpecBean, so a SpecBean's values map
         * across field by field; only price has no counterpart here.
         */
        public static class CurrentSpecBean {
            private String ap1;
            private String ap2;
            private String ap3;
            private String ap4;
            private String ap5;
            private String ap6;
            private int id;
            private String item1;
            private String item2;
            private String item3;

            public String getAp1() {
                return ap1;
            }

            public String getAp2() {
                return ap2;
            }

            public String getAp3() {
                return ap3;
            }

            public String getAp4() {
                return ap4;
            }

            public String getAp5() {
                return ap5;
            }

            public String getAp6() {
                return ap6;
            }

            public int getId() {
                return id;
            }

            public String getItem1() {
                return item1;
            }

            public String getItem2() {
                return item2;
            }

            public String getItem3() {
                return item3;
            }
        }

        /**
         * The one nested type here with setters. curNumber is an int that is 0 unless the answer
         * sets it, and setCurNumber and setStart let a caller change it and start on a loaded
         * item.
         */
        public static class ItemNameBean {
            private int curNumber;
            private String name;
            private String start;

            public int getCurNumber() {
                return curNumber;
            }

            public String getName() {
                return name;
            }

            public String getStart() {
                return start;
            }

            public void setCurNumber(int curNumber) {
                this.curNumber = curNumber;
            }

            public void setStart(String start) {
                this.start = start;
            }
        }

        /**
         * No field of DataBean has this type, but ProjectGoodsBean's list does, so changes here
         * reach that answer too. price1 and price2 are separate Strings.
         */
        public static class PacketLabelListBean {
            private String hold;
            private String id;
            private String name;
            private String price1;
            private String price2;
            private String remark;
            private String state;
            private String type;

            public String getHold() {
                return hold;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice1() {
                return price1;
            }

            public String getPrice2() {
                return price2;
            }

            public String getRemark() {
                return remark;
            }

            public String getState() {
                return state;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * A related product, passed on in an Intent when this one is sold out.
         */
        public static class RelationBean implements Parcelable {
            private String goods_jingle;
            private String id;
            private String pic;
            private String price;
            private String title;

            public String getGoods_jingle() {
                return goods_jingle;
            }

            public String getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the five strings in the order the Parcel constructor reads them.
                // Reordering either side swaps values; for example, with the first two writes
                // swapped, id would come back holding goods_jingle.
                dest.writeString(this.goods_jingle);
                dest.writeString(this.id);
                dest.writeString(this.pic);
                dest.writeString(this.price);
                dest.writeString(this.title);
            }

            /**
             * Kept because declaring the Parcel constructor removes the implicit no-argument
             * constructor.
             */
            public RelationBean() {
            }

            /**
             * Null strings written by writeToParcel come back as null.
             */
            protected RelationBean(Parcel in) {
                this.goods_jingle = in.readString();
                this.id = in.readString();
                this.pic = in.readString();
                this.price = in.readString();
                this.title = in.readString();
            }

            /**
             * CREATOR must be public, static and named exactly so for the platform to rebuild a
             * RelationBean, including the items of a parcelled ArrayList.
             */
            public static final Creator<RelationBean> CREATOR = new Creator<RelationBean>() {
                @Override
                public RelationBean createFromParcel(Parcel source) {
                    return new RelationBean(source);
                }

                @Override
                public RelationBean[] newArray(int size) {
                    return new RelationBean[size];
                }
            };
        }

        /**
         * Each spec carries six ap strings, three item strings, an int id and its own price as
         * text.
         */
        public static class SpecBean {
            private String ap1;
            private String ap2;
            private String ap3;
            private String ap4;
            private String ap5;
            private String ap6;
            private int id;
            private String item1;
            private String item2;
            private String item3;
            /**
             * price here belongs to one spec, so comparing spec prices needs each String parsed.
             */
            private String price;

            public String getAp1() {
                return ap1;
            }

            public String getAp2() {
                return ap2;
            }

            public String getAp3() {
                return ap3;
            }

            public String getAp4() {
                return ap4;
            }

            public String getAp5() {
                return ap5;
            }

            public String getAp6() {
                return ap6;
            }

            public int getId() {
                return id;
            }

            public String getItem1() {
                return item1;
            }

            public String getItem2() {
                return item2;
            }

            public String getItem3() {
                return item3;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * Each entry pairs an item name with its values, and a value's only field is n, read by
         * getN.
         */
        public static class SpecNameBean {
            private String item;
            private List<ValueBean> value;

            public String getItem() {
                return item;
            }

            public List<ValueBean> getValue() {
                return value;
            }

            public static class ValueBean {
                private String n;

                public String getN() {
                    return n;
                }
            }
        }
    }
}
