/*
 * Models the key hand-over choices as two lists under data: per-city visit prices and mail
 * options, plus a title for the local section. Both item types carry a select flag with a setter,
 * the only writable state here. A list screen can therefore mark the picked option on the loaded
 * objects themselves.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * Ways to hand over the house key: by mail, or a visit in one of the cities.
 */
public class KeyLocationBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * One entry per city. id, name and price are text, so price must be parsed before it can
         * be added to anything.
         */
        private List<KeycitypriceBean> keycityprice;
        private String localtitle;
        private List<MailingBean> mailing;

        public List<KeycitypriceBean> getKeycityprice() {
            return keycityprice;
        }

        public String getLocaltitle() {
            return localtitle;
        }

        public List<MailingBean> getMailing() {
            return mailing;
        }

        public static class KeycitypriceBean {
            private String id;
            private String name;
            private String price;
            /**
             * select is false unless the answer sets it or setSelect is called. Nothing here keeps
             * only one item selected, so clearing the others is left to the caller.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class MailingBean {
            private String address;
            private String price;
            private String prompt;
            private String subtitle;
            private String title;
            private String type;
            /**
             * Follows the same rule as the city flag: it starts false, and setting it clears
             * neither the other MailingBean flags nor the city flags.
             */
            private boolean select;

            public String getAddress() {
                return address;
            }

            public String getPrice() {
                return price;
            }

            public String getPrompt() {
                return prompt;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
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
