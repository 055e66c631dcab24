/*
 * Keeps each area code as a name and a phone_prefix string, with a select flag that a picker can
 * set on the loaded items.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * Phone area codes, under data.list.
 */
public class MobileFixeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            /**
             * The prefix is kept as text, so any leading zeros or plus sign in it survive
             * unchanged.
             */
            private String phone_prefix;
            /**
             * select starts false, and setting one item does not clear the others.
             */
            private boolean select;

            public String getName() {
                return name;
            }

            public String getPhone_prefix() {
                return phone_prefix;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
