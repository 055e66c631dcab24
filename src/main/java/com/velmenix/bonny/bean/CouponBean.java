/*
 * Coupon list response whose entries are Parcelable. With Gson, field names serve as the JSON
 * keys, except codeX, which reads the key code. A ListBean entry crosses Android components by
 * writing every field, including three boolean flags, into a Parcel and reading them back in the
 * same order through CREATOR. getPrice is the only getter that substitutes a value, turning an
 * absent price into "0".
 */
package com.velmenix.bonny.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for a coupon list under data.list; count, beside data, is the total number.
 */
public class CouponBean extends BaseBean {

    /**
     * count has a getter but no setter, so in this code it changes from 0 only when filled by
     * reflection, as Gson does.
     */
    private int count;
    private DataBean data;

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the response carried no list; getList returns the stored list itself.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Parcelable so that an entry can travel in a Bundle or Intent; the parcel layout is the
         * order of the writes in writeToParcel.
         */
        public static class ListBean implements Parcelable {

            private String id;
            private String type;
            private String name;
            private String cid;
            private String eventid;
            private String price;
            private String uid;
            private String uname;

            private String tremtype;
            private String tremstart;
            private String tremend;
            private String usetime;
            private String status;
            private String description;
            private String ruleid;
            private String termtitle;

            /**
             * The Java name differs from the key, so the annotation maps the key code onto codeX.
             */
            @SerializedName("code")
            private String codeX;
            /**
             * The three flags default to false, change only through setCheck, setSelect and
             * setUnfold, and are parceled as one byte each.
             */
            private boolean isCheck;
            private boolean isSelect;
            private boolean isUnfold;

            /**
             * These price and currency fields are plain text with no default, unlike price.
             */
            private String rmb_price;
            private String eur_price;
            private String currency_type;
            private String currency_symbol;


            public String getCid() {
                return cid;
            }

            public String getCodeX() {
                return codeX;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public String getCurrency_type() {
                return currency_type;
            }

            public String getDescription() {
                return description;
            }

            public String getEur_price() {
                return eur_price;
            }

            public String getEventid() {
                return eventid;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * TextUtils.isEmpty is true for null and for "", so both give "0", while "12.5" comes
             * back unchanged; the raw field, null included, is what gets parceled.
             */
            public String getPrice() {
                return TextUtils.isEmpty(price) ? "0" : price;
            }

            public String getRmb_price() {
                return rmb_price;
            }

            public String getRuleid() {
                return ruleid;
            }

            public String getStatus() {
                return status;
            }

            public String getTermtitle() {
                return termtitle;
            }

            public String getTremend() {
                return tremend;
            }

            public String getTremstart() {
                return tremstart;
            }

            public String getTremtype() {
                return tremtype;
            }

            public String getType() {
                return type;
            }

            public String getUid() {
                return uid;
            }

            public String getUname() {
                return uname;
            }

            public String getUsetime() {
                return usetime;
            }

            /**
             * Boolean getters keep the is prefix and the setters drop it, as with setCheck for
             * isCheck.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public boolean isUnfold() {
                return isUnfold;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public void setCurrency_type(String currency_type) {
                this.currency_type = currency_type;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setEur_price(String eur_price) {
                this.eur_price = eur_price;
            }

            public void setEventid(String eventid) {
                this.eventid = eventid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRmb_price(String rmb_price) {
                this.rmb_price = rmb_price;
            }

            public void setRuleid(String ruleid) {
                this.ruleid = ruleid;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTermtitle(String termtitle) {
                this.termtitle = termtitle;
            }

            public void setTremend(String tremend) {
                this.tremend = tremend;
            }

            public void setTremstart(String tremstart) {
                this.tremstart = tremstart;
            }

            public void setTremtype(String tremtype) {
                this.tremtype = tremtype;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public void setUnfold(boolean unfold) {
                isUnfold = unfold;
            }

            public void setUsetime(String usetime) {
                this.usetime = usetime;
            }

            /**
             * Declared explicitly because the protected Parcel constructor stops Java from adding
             * a default one; without it new ListBean() would not compile.
             */
            public ListBean() {
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors; every field is a string or a byte.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Parcel data is positional: this write order must match the read order in
                // ListBean(Parcel) exactly, or values land in the wrong fields. A new field needs
                // a write here and a read at the same position there.
                dest.writeString(this.id);
                dest.writeString(this.type);
                dest.writeString(this.name);
                dest.writeString(this.cid);
                dest.writeString(this.eventid);
                dest.writeString(this.price);
                dest.writeString(this.uid);
                dest.writeString(this.uname);
                dest.writeString(this.tremtype);
                dest.writeString(this.tremstart);
                dest.writeString(this.tremend);
                dest.writeString(this.usetime);
                dest.writeString(this.status);
                dest.writeString(this.description);
                dest.writeString(this.ruleid);
                dest.writeString(this.termtitle);
                dest.writeString(this.codeX);
                // Each boolean becomes byte 1 or 0 and is read back as true for any nonzero byte.
                dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
                dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
                dest.writeByte(this.isUnfold ? (byte) 1 : (byte) 0);
                // Written after the three flag bytes, so the constructor also reads these after
                // the flags.
                dest.writeString(this.rmb_price);
                dest.writeString(this.eur_price);
                dest.writeString(this.currency_type);
                dest.writeString(this.currency_symbol);
            }

            /**
             * Rebuilds an entry by reading in the same sequence writeToParcel wrote, so a string
             * written as null comes back null.
             */
            protected ListBean(Parcel in) {
                this.id = in.readString();
                this.type = in.readString();
                this.name = in.readString();
                this.cid = in.readString();
                this.eventid = in.readString();
                this.price = in.readString();
                this.uid = in.readString();
                this.uname = in.readString();
                this.tremtype = in.readString();
                this.tremstart = in.readString();
                this.tremend = in.readString();
                this.usetime = in.readString();
                this.status = in.readString();
                this.description = in.readString();
                this.ruleid = in.readString();
                this.termtitle = in.readString();
                this.codeX = in.readString();
                this.isCheck = in.readByte() != 0;
                this.isSelect = in.readByte() != 0;
                this.isUnfold = in.readByte() != 0;
                this.rmb_price = in.readString();
                this.eur_price = in.readString();
                this.currency_type = in.readString();
                this.currency_symbol = in.readString();
            }

            /**
             * Parcelable requires this static CREATOR field; the framework calls createFromParcel
             * to rebuild an entry and newArray to size arrays of entries.
             */
            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of nulls of the requested length, which the caller fills.
                    return new ListBean[size];
                }
            };
        }
    }
}
