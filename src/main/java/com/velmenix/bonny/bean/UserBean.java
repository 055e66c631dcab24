/*
 * Holds the user's profile under data. Only the inner DataBean is Parcelable, so it, and not
 * UserBean, is what can ride in an Intent. writeToParcel writes the nine string fields in one
 * fixed order, and the Parcel constructor reads them back in that same order, with CREATOR turning
 * a Parcel into a bean. Adding or moving a field means changing both lists together, or every
 * later field is read into the wrong slot.
 */
package com.velmenix.bonny.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's profile.
 */
public class UserBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The profile; passed on in Intents.
     */
    public static class DataBean implements Parcelable {
        private String birth;
        private String country_id;
        private String country_name;
        private String email;
        private String level;
        private String realname;
        private String sex;
        private String username;
        private String viewhead;

        public String getBirth() {
            return birth;
        }

        public String getCountry_id() {
            return country_id;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getEmail() {
            return email;
        }

        public String getLevel() {
            return level;
        }

        public String getRealname() {
            return realname;
        }

        public String getSex() {
            return sex;
        }

        public String getUsername() {
            return username;
        }

        public String getViewhead() {
            return viewhead;
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings are written, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the reads in DataBean(Parcel) field for field; birth comes
            // first on both sides.
            dest.writeString(this.birth);
            dest.writeString(this.country_id);
            dest.writeString(this.country_name);
            dest.writeString(this.email);
            dest.writeString(this.level);
            dest.writeString(this.realname);
            dest.writeString(this.sex);
            dest.writeString(this.username);
            dest.writeString(this.viewhead);
        }

        /**
         * Needed because declaring the Parcel constructor removes Java's default one.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Reads in the exact order writeToParcel wrote; a mismatch silently swaps values
            // between fields.
            this.birth = in.readString();
            this.country_id = in.readString();
            this.country_name = in.readString();
            this.email = in.readString();
            this.level = in.readString();
            this.realname = in.readString();
            this.sex = in.readString();
            this.username = in.readString();
            this.viewhead = in.readString();
        }

        /**
         * Parcelable looks up this static field by the name CREATOR to rebuild beans and arrays of
         * them.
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
