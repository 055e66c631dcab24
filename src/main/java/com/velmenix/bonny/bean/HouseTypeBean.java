/*
 * Holds three lists of name/value option pairs, for house type, use state and a general type, all
 * built from the same TypeBean record.
 */
package com.velmenix.bonny.bean;

import java.util.List;

public class HouseTypeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Housetype and UseState start with capitals while their getters are getHousetype and
         * getUseState. A field-based parser therefore matches the capitalised keys, while a
         * property-based one sees lowercase names.
         */
        private List<TypeBean> Housetype;
        private List<TypeBean> UseState;
        private List<TypeBean> type;

        public List<TypeBean> getHousetype() {
            return Housetype;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public List<TypeBean> getUseState() {
            return UseState;
        }

        /**
         * Assigns without this. because the parameter name differs from the field only in case.
         */
        public void setHousetype(List<TypeBean> housetype) {
            Housetype = housetype;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public void setUseState(List<TypeBean> useState) {
            UseState = useState;
        }

        public static class TypeBean {
            // JSON keys: n = display name, v = value
            private String n;
            private String v;

            public String getN() {
                return n;
            }

            public String getV() {
                return v;
            }

            public void setN(String n) {
                this.n = n;
            }

            public void setV(String v) {
                this.v = v;
            }
        }
    }
}
