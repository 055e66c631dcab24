/*
 * Maps one house's detail answer: the house name, room, address, city, developer and type as
 * strings, notice fields, a keylog number and a list of DocBean documents. DocBean implements
 * Parcelable so a single document can travel in an Intent; writeToParcel and the Parcel
 * constructor handle id, name, state and url in the same order.
 */
package com.velmenix.bonny.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Detail of one house with its documents.
 */
public class HouseDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String address;
        private String cityname;
        private String developer;
        private List<DocBean> doc;
        private String housename;
        /**
         * A boolean, so the getter is isIsnotice, with "is" added to the field name as it stands.
         */
        private boolean isnotice;
        /**
         * An int that reads 0 when the answer leaves it out.
         */
        private int keylog;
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

        public List<DocBean> getDoc() {
            return doc;
        }

        public String getHousename() {
            return housename;
        }

        public boolean isIsnotice() {
            return isnotice;
        }

        public int getKeylog() {
            return keylog;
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

        /**
         * A document of the house; order details parcel it.
         */
        public static class DocBean implements Parcelable {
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order matters: int id, string name, int state, string url; the Parcel constructor
             * reads them back in exactly this sequence, and a mismatch would misread every later
             * field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.name);
                dest.writeInt(this.state);
                dest.writeString(this.url);
            }

            /**
             * Kept because declaring the Parcel constructor removes Java's implicit no-argument
             * one.
             */
            public DocBean() {
            }

            /**
             * Reads the fields back in write order, matching readInt to writeInt and readString to
             * writeString.
             */
            protected DocBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                this.state = in.readInt();
                this.url = in.readString();
            }

            /**
             * Android finds CREATOR by this exact name when rebuilding a DocBean from a Parcel,
             * including inside typed lists.
             */
            public static final Creator<DocBean> CREATOR = new Creator<DocBean>() {
                @Override
                public DocBean createFromParcel(Parcel source) {
                    return new DocBean(source);
                }

                @Override
                public DocBean[] newArray(int size) {
                    return new DocBean[size];
                }
            };
        }
    }
}
