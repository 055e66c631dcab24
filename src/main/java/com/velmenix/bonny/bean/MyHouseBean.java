/*
 * Holds the house list and makes each house Parcelable so it can travel between screens.
 * writeToParcel and the Parcel constructor move all sixteen fields in one fixed order, with each
 * boolean as one byte. CREATOR lets the platform rebuild houses and arrays of them. Setters cover
 * the fields a hand-built house needs, such as city, names, room and type.
 */
package com.velmenix.bonny.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's houses; data is the list.
 */
public class MyHouseBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A house. It is also built by hand for a house added while ordering, and passed on in Intents.
     */
    public static class DataBean implements Parcelable {
        /**
         * addhouse, available, isnotice, key and showHint are plain booleans and are false until
         * set.
         */
        private boolean addhouse;
        private boolean available;
        private String check;
        private String city;
        private String cityId;
        private String housename;
        private String id;
        private boolean isnotice;
        private boolean key;
        private List<String> labels;
        private String name;
        private String pic;
        private String roomno;
        private boolean showHint;
        private String type;
        private String typeName;

        public boolean isAddhouse() {
            return addhouse;
        }

        public boolean isAvailable() {
            return available;
        }

        public String getCheck() {
            return check;
        }

        public String getCity() {
            return city;
        }

        public String getCityId() {
            return cityId;
        }

        public String getHousename() {
            return housename;
        }

        public String getId() {
            return id;
        }

        public boolean isIsnotice() {
            return isnotice;
        }

        public boolean getKey() {
            return key;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getRoomno() {
            return roomno;
        }

        public boolean isShowHint() {
            return showHint;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setAddhouse(boolean addhouse) {
            this.addhouse = addhouse;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setHousename(String housename) {
            this.housename = housename;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoomno(String roomno) {
            this.roomno = roomno;
        }

        public void setShowHint(boolean showHint) {
            this.showHint = showHint;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the contents flag is 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the Parcel constructor field by field; adding or moving a
            // field on one side only shifts every later read. Booleans go out as byte 1 or 0. For
            // example, addhouse true writes 1 and reads back true because 1 != 0.
            dest.writeByte(this.addhouse ? (byte) 1 : (byte) 0);
            dest.writeByte(this.available ? (byte) 1 : (byte) 0);
            // writeString accepts null and the reader gets null back, so unset strings such as id
            // survive the trip.
            dest.writeString(this.check);
            dest.writeString(this.city);
            dest.writeString(this.cityId);
            dest.writeString(this.housename);
            dest.writeString(this.id);
            dest.writeByte(this.isnotice ? (byte) 1 : (byte) 0);
            dest.writeByte(this.key ? (byte) 1 : (byte) 0);
            // writeStringList records a null list as absent, and createStringArrayList then
            // returns null, so labels stays null rather than becoming empty.
            dest.writeStringList(this.labels);
            dest.writeString(this.name);
            dest.writeString(this.pic);
            dest.writeString(this.roomno);
            dest.writeByte(this.showHint ? (byte) 1 : (byte) 0);
            dest.writeString(this.type);
            dest.writeString(this.typeName);
        }

        /**
         * Declaring the Parcel constructor removes the implicit no-argument one; this keeps new
         * DataBean() available for building a house by hand.
         */
        public DataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote, and treats any byte other than 0 as
         * true.
         */
        protected DataBean(Parcel in) {
            this.addhouse = in.readByte() != 0;
            this.available = in.readByte() != 0;
            this.check = in.readString();
            this.city = in.readString();
            this.cityId = in.readString();
            this.housename = in.readString();
            this.id = in.readString();
            this.isnotice = in.readByte() != 0;
            this.key = in.readByte() != 0;
            // createStringArrayList builds a new ArrayList, or returns null if a null list was
            // written.
            this.labels = in.createStringArrayList();
            this.name = in.readString();
            this.pic = in.readString();
            this.roomno = in.readString();
            this.showHint = in.readByte() != 0;
            this.type = in.readString();
            this.typeName = in.readString();
        }

        /**
         * The platform looks up this public static CREATOR to unparcel a DataBean. newArray serves
         * arrays of houses, such as those of a parcelled list.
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
    }
}
