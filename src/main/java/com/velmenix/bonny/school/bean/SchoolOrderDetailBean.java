/*
 * Mutable holder for the detail of one school order: the outer object wraps a DataBean holding an
 * InfoBean of order fields and a list of feedback entries typed by
 * OrderDetailBean.DataBean.FeedbackBean. DataBean and InfoBean both implement Parcelable, so the
 * data can be written to a Parcel and rebuilt. DataBean writes its InfoBean through
 * writeParcelable and its feedback through writeList. InfoBean writes each field in one fixed
 * sequence, and its Parcel constructor reads them back in that same sequence. The school list
 * inside InfoBean reuses SchoolInfoBean.DataBean.SchoolBean and its CREATOR, so a change to that
 * class's parcel layout changes this one too.
 */
package com.velmenix.bonny.school.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolOrderDetailBean extends BaseBean {

    /**
     * The outer object is not Parcelable; only the DataBean below can be written to a Parcel.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Parcel layout is the InfoBean, written with writeParcelable, followed by the feedback list,
     * written with writeList. The Parcel constructor reads them back in that order.
     */
    public static class DataBean implements Parcelable {

        private InfoBean info;
        /**
         * Each FeedbackBean must be a type that Parcel.writeList can write, since writeToParcel
         * passes this list straight to it.
         */
        private List<OrderDetailBean.DataBean.FeedbackBean> feedback;

        public List<OrderDetailBean.DataBean.FeedbackBean> getFeedback() {
            return feedback;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setFeedback(List<OrderDetailBean.DataBean.FeedbackBean> feedback) {
            this.feedback = feedback;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }


        /**
         * Flat record of one order; each field is written by writeToParcel and read by the Parcel
         * constructor at the same position. Inserting, removing or reordering a field in one
         * method but not the other shifts every later value.
         */
        public static class InfoBean implements Parcelable {

            private String id;
            private String title;
            private String orderno;
            private String countryid;
            private String city;
            private String username;
            private String state;
            private String price;
            private String paystate;
            /**
             * Holds the value exactly as given to setCtime or read from the parcel; only getCtime
             * scales it by 1000.
             */
            private long ctime;
            private String email;
            private String cancelreason;
            private String discount;
            private String goods_id;
            private String ordertype;
            /**
             * countdown, goods_price and confirmation are ints, so they read as 0 when never set;
             * the string fields stay null instead.
             */
            private int countdown;
            private int goods_price;
            private String specname;
            private String bestdate;
            private String reservedate;
            private String passport_no;
            private String visitor;
            private String birth;
            private String study_country;
            private String study_grade;
            private int confirmation;
            private String statename;
            private String statetitle;
            private String cover_map;
            /**
             * Written with writeTypedList and rebuilt with CollectItemBean.CREATOR, so
             * CollectItemBean must keep that CREATOR.
             */
            private List<OrderDetailBean.DataBean.CollectItemBean> collect_form;
            private String collect_form_name;
            private List<SchoolInfoBean.DataBean.SchoolBean> school;

            public String getBestdate() {
                return bestdate;
            }

            public String getBirth() {
                return birth;
            }

            public String getCancelreason() {
                return cancelreason;
            }

            public String getCity() {
                return city;
            }

            public List<OrderDetailBean.DataBean.CollectItemBean> getCollect_form() {
                return collect_form;
            }

            public String getCollect_form_name() {
                return collect_form_name;
            }

            public int getConfirmation() {
                return confirmation;
            }

            public int getCountdown() {
                return countdown;
            }

            public String getCountryid() {
                return countryid;
            }

            public String getCover_map() {
                return cover_map;
            }

            public long getCtime() {
                // Returns the stored value times 1000: a stored 1600000000 comes back as
                // 1600000000000. Passing this result to setCtime would scale it a second time,
                // because the setter stores its argument unchanged.
                return ctime * 1000L;
            }

            public String getDiscount() {
                return discount;
            }

            public String getEmail() {
                return email;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public int getGoods_price() {
                return goods_price;
            }

            public String getId() {
                return id;
            }

            public String getOrderno() {
                return orderno;
            }

            public String getOrdertype() {
                return ordertype;
            }

            public String getPassport_no() {
                return passport_no;
            }

            public String getPaystate() {
                return paystate;
            }

            public String getPrice() {
                return price;
            }

            public String getReservedate() {
                return reservedate;
            }

            public List<SchoolInfoBean.DataBean.SchoolBean> getSchool() {
                return school;
            }

            public String getSpecname() {
                return specname;
            }

            public String getState() {
                return state;
            }

            public String getStatename() {
                return statename;
            }

            public String getStatetitle() {
                return statetitle;
            }

            public String getStudy_country() {
                return study_country;
            }

            public String getStudy_grade() {
                return study_grade;
            }

            public String getTitle() {
                return title;
            }

            public String getUsername() {
                return username;
            }

            public String getVisitor() {
                return visitor;
            }

            public void setBestdate(String bestdate) {
                this.bestdate = bestdate;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public void setCancelreason(String cancelreason) {
                this.cancelreason = cancelreason;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCollect_form(List<OrderDetailBean.DataBean.CollectItemBean> collect_form) {
                this.collect_form = collect_form;
            }

            public void setCollect_form_name(String collect_form_name) {
                this.collect_form_name = collect_form_name;
            }

            public void setConfirmation(int confirmation) {
                this.confirmation = confirmation;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            public void setCountryid(String countryid) {
                this.countryid = countryid;
            }

            public void setCover_map(String cover_map) {
                this.cover_map = cover_map;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_price(int goods_price) {
                this.goods_price = goods_price;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setOrdertype(String ordertype) {
                this.ordertype = ordertype;
            }

            public void setPassport_no(String passport_no) {
                this.passport_no = passport_no;
            }

            public void setPaystate(String paystate) {
                this.paystate = paystate;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setReservedate(String reservedate) {
                this.reservedate = reservedate;
            }

            public void setSchool(List<SchoolInfoBean.DataBean.SchoolBean> school) {
                this.school = school;
            }

            public void setSpecname(String specname) {
                this.specname = specname;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setStatename(String statename) {
                this.statename = statename;
            }

            public void setStatetitle(String statetitle) {
                this.statetitle = statetitle;
            }

            public void setStudy_country(String study_country) {
                this.study_country = study_country;
            }

            public void setStudy_grade(String study_grade) {
                this.study_grade = study_grade;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setVisitor(String visitor) {
                this.visitor = visitor;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.title);
                dest.writeString(this.orderno);
                dest.writeString(this.countryid);
                dest.writeString(this.city);
                dest.writeString(this.username);
                dest.writeString(this.state);
                dest.writeString(this.price);
                dest.writeString(this.paystate);
                dest.writeLong(this.ctime);
                dest.writeString(this.email);
                dest.writeString(this.cancelreason);
                dest.writeString(this.discount);
                dest.writeString(this.goods_id);
                dest.writeString(this.ordertype);
                dest.writeInt(this.countdown);
                dest.writeInt(this.goods_price);
                dest.writeString(this.specname);
                dest.writeString(this.bestdate);
                dest.writeString(this.reservedate);
                dest.writeString(this.passport_no);
                dest.writeString(this.visitor);
                dest.writeString(this.birth);
                dest.writeString(this.study_country);
                dest.writeString(this.study_grade);
                dest.writeInt(this.confirmation);
                dest.writeString(this.statename);
                dest.writeString(this.statetitle);
                dest.writeString(this.cover_map);
                // writeTypedList writes a count and then each element's own content without its
                // class name, which is why the reader must supply the element CREATOR.
                dest.writeTypedList(this.collect_form);
                dest.writeString(this.collect_form_name);
                dest.writeTypedList(this.school);
            }

            public InfoBean() {
            }

            /**
             * Reads in exactly the order writeToParcel writes. readLong for ctime and readInt for
             * the three int fields must match the widths of the write calls, or every later read
             * is misaligned.
             */
            protected InfoBean(Parcel in) {
                this.id = in.readString();
                this.title = in.readString();
                this.orderno = in.readString();
                this.countryid = in.readString();
                this.city = in.readString();
                this.username = in.readString();
                this.state = in.readString();
                this.price = in.readString();
                this.paystate = in.readString();
                this.ctime = in.readLong();
                this.email = in.readString();
                this.cancelreason = in.readString();
                this.discount = in.readString();
                this.goods_id = in.readString();
                this.ordertype = in.readString();
                this.countdown = in.readInt();
                this.goods_price = in.readInt();
                this.specname = in.readString();
                this.bestdate = in.readString();
                this.reservedate = in.readString();
                this.passport_no = in.readString();
                this.visitor = in.readString();
                this.birth = in.readString();
                this.study_country = in.readString();
                this.study_grade = in.readString();
                this.confirmation = in.readInt();
                this.statename = in.readString();
                this.statetitle = in.readString();
                this.cover_map = in.readString();
                // createTypedArrayList rebuilds each item with the given CREATOR; a null list
                // written by writeTypedList comes back as null, not as an empty list.
                this.collect_form = in.createTypedArrayList(OrderDetailBean.DataBean.CollectItemBean.CREATOR);
                this.collect_form_name = in.readString();
                this.school = in.createTypedArrayList(SchoolInfoBean.DataBean.SchoolBean.CREATOR);
            }

            /**
             * readParcelable in the DataBean constructor finds this field through the class name
             * that writeParcelable stored.
             */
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
        }

        /**
         * Rebuilds a DataBean through the protected Parcel constructor; newArray only allocates an
         * empty array of the given size.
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores InfoBean's class name before its content, so the reader needs
            // a class loader that can resolve InfoBean.
            dest.writeParcelable(this.info, flags);
            // writeList writes each element with writeValue, so each entry carries its own type
            // tag in the parcel.
            dest.writeList(this.feedback);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // InfoBean's class loader is passed so that the class name stored by writeParcelable
            // resolves when the info is read back.
            this.info = in.readParcelable(InfoBean.class.getClassLoader());
            // readList fills an existing list rather than creating one, so the list is allocated
            // first. As a result, feedback is never null after unparcelling, even if it was null
            // when written.
            this.feedback = new ArrayList<OrderDetailBean.DataBean.FeedbackBean>();
            in.readList(this.feedback, OrderDetailBean.DataBean.FeedbackBean.class.getClassLoader());
        }
    }
}
