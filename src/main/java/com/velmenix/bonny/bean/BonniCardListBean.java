/*
 * Models the member card list: each DataBean is one card with its picture, introduction, level and
 * a nested list of privileges. Each PrivilegeBean describes one privilege with its name, subname,
 * images and goods id.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * The member cards; data is the list of cards, the active one marked by active 1.
 */
public class BonniCardListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int rather than a boolean, so finding the active card means comparing it with 1; it
         * reads 0 when the answer leaves it out.
         */
        private int active;
        private String img;
        private String introduce;
        private int level;
        /**
         * Null, not empty, when the answer omits it, so check it before iterating.
         */
        private List<PrivilegeBean> privilege;

        public int getActive() {
            return active;
        }

        public String getImg() {
            return img;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getLevel() {
            return level;
        }

        public List<PrivilegeBean> getPrivilege() {
            return privilege;
        }

        public static class PrivilegeBean {
            /**
             * A list of image strings beside the single imageUrl; it may also be null when absent.
             */
            private List<String> fileLists;
            private String goodsid;
            private String imageUrl;
            private String name;
            private String subname;
            /**
             * Kept as an int, while goodsid beside it is text.
             */
            private int type;

            public List<String> getFileLists() {
                return fileLists;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public String getSubname() {
                return subname;
            }

            public int getType() {
                return type;
            }
        }
    }
}
