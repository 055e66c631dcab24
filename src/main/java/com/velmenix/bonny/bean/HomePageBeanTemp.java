/*
 * Maps the home page answer into one DataBean holding the member level, the current house id with
 * its RoominfoBean, and lists of channels, home ads, owner reviews and the user's houses.
 * ChannlBean serves both channl and home_ad, so ads and channels share one shape. ChannlsBean and
 * RoomlistBean implement Parcelable so they can be put in an Intent; each writes its fields to a
 * Parcel and its Parcel constructor reads them back in exactly the same order.
 */
package com.velmenix.bonny.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The home page: member level, the current house, channels, ads, the user's houses and
 * owner reviews.
 */
public class HomePageBeanTemp extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ChannlBean> channl;
        private List<ChannlsBean> channls;
        /**
         * Reuses ChannlBean, so an ad has the same dataid, pic, title and url as a channel.
         */
        private List<ChannlBean> home_ad;
        private String level;
        private List<OwnersayBean> ownersay;
        /**
         * roomid is text held apart from roominfo; both are null when the answer omits them.
         */
        private String roomid;
        private RoominfoBean roominfo;
        private List<RoomlistBean> roomlist;

        public List<ChannlBean> getChannl() {
            return channl;
        }

        public List<ChannlsBean> getChannls() {
            return channls;
        }

        public List<ChannlBean> getHome_ad() {
            return home_ad;
        }

        public String getLevel() {
            return level;
        }

        public List<OwnersayBean> getOwnersay() {
            return ownersay;
        }

        public String getRoomid() {
            return roomid;
        }

        public RoominfoBean getRoominfo() {
            return roominfo;
        }

        public List<RoomlistBean> getRoomlist() {
            return roomlist;
        }

        /**
         * Not Parcelable, unlike ChannlsBean with the same four fields, so it cannot be put into
         * an Intent as a Parcelable.
         */
        public static class ChannlBean {
            private String dataid;
            private String pic;
            private String title;
            private String url;

            public String getDataid() {
                return dataid;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * An entry of the "more services" list, passed on in an Intent.
         */
        public static class ChannlsBean implements Parcelable {
            private String dataid;
            private String pic;
            private String title;
            private String url;

            public String getDataid() {
                return dataid;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Returns 0 because the parcel holds only strings and no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the four strings in a fixed order, dataid, pic, title, url; the Parcel
             * constructor must read them in that same order or the fields come back swapped.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.dataid);
                dest.writeString(this.pic);
                dest.writeString(this.title);
                dest.writeString(this.url);
            }

            /**
             * Keeps a no-argument constructor available, which Java drops once the Parcel
             * constructor is declared.
             */
            public ChannlsBean() {
            }

            /**
             * Rebuilds the object by reading the strings back in the order writeToParcel wrote
             * them.
             */
            protected ChannlsBean(Parcel in) {
                this.dataid = in.readString();
                this.pic = in.readString();
                this.title = in.readString();
                this.url = in.readString();
            }

            /**
             * Android looks this field up by the name CREATOR to unparcel the type, so it must
             * stay public, static, final and so named.
             */
            public static final Creator<ChannlsBean> CREATOR = new Creator<ChannlsBean>() {
                @Override
                public ChannlsBean createFromParcel(Parcel source) {
                    return new ChannlsBean(source);
                }

                @Override
                public ChannlsBean[] newArray(int size) {
                    return new ChannlsBean[size];
                }
            };
        }

        /**
         * One owner review: name, head, address, label, title and picture, all strings.
         */
        public static class OwnersayBean {
            private String address;
            private String head;
            private String label;
            private String name;
            private String pic;
            private String title;

            public String getAddress() {
                return address;
            }

            public String getHead() {
                return head;
            }

            public String getLabel() {
                return label;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * The current house: its name, picture, a list of labels and an int check that reads 0
         * when absent.
         */
        public static class RoominfoBean {
            private int check;
            private String housename;
            private List<String> labels;
            private String pic;

            public int getCheck() {
                return check;
            }

            public String getHousename() {
                return housename;
            }

            public List<String> getLabels() {
                return labels;
            }

            public String getPic() {
                return pic;
            }
        }

        /**
         * One of the user's houses, passed on in an Intent.
         */
        public static class RoomlistBean implements Parcelable {
            private int check;
            private String id;
            private List<String> label;
            private String pic;
            private String roomno;
            private String title;

            public int getCheck() {
                return check;
            }

            public String getId() {
                return id;
            }

            public List<String> getLabel() {
                return label;
            }

            public String getPic() {
                return pic;
            }

            public String getRoomno() {
                return roomno;
            }

            public String getTitle() {
                return title;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The int check goes first, then the strings; the reader must match each slot's
                // type as well as its place, since reading an int where a string was written
                // misreads every later field.
                dest.writeInt(this.check);
                dest.writeString(this.id);
                dest.writeStringList(this.label);
                dest.writeString(this.pic);
                dest.writeString(this.roomno);
                dest.writeString(this.title);
            }

            public RoomlistBean() {
            }

            /**
             * Reads back in write order: check, id, label, pic, roomno, title.
             */
            protected RoomlistBean(Parcel in) {
                this.check = in.readInt();
                this.id = in.readString();
                // createStringArrayList builds a new ArrayList from what writeStringList wrote,
                // and gives null back when a null list was written.
                this.label = in.createStringArrayList();
                this.pic = in.readString();
                this.roomno = in.readString();
                this.title = in.readString();
            }

            /**
             * Found by the name CREATOR, like the one in ChannlsBean, when a RoomlistBean is read
             * from an Intent.
             */
            public static final Creator<RoomlistBean> CREATOR = new Creator<RoomlistBean>() {
                @Override
                public RoomlistBean createFromParcel(Parcel source) {
                    return new RoomlistBean(source);
                }

                @Override
                public RoomlistBean[] newArray(int size) {
                    return new RoomlistBean[size];
                }
            };
        }
    }
}
