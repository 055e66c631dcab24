/*
 * Maps an answer whose data holds a name and a list of documents, each DocBean having a name,
 * content, a url and an int type.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * The documents of a house order: a name and its doc list.
 */
public class DataDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DocBean> doc;
        private String name;

        /**
         * Null rather than empty when the answer has no doc list.
         */
        public List<DocBean> getDoc() {
            return doc;
        }

        public String getName() {
            return name;
        }

        public static class DocBean {
            private String content;
            private String name;
            /**
             * An int whose values this class does not define; it reads 0 when the answer omits it.
             */
            private int type;
            private String url;

            public String getContent() {
                return content;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
