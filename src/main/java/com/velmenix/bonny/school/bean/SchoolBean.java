/*
 * Mutable holder for a school listing: the outer object carries one DataBean, which groups three
 * lists of id/name/select entries (city, publictype, schooltype) with a list of school entries.
 * The select flags are plain mutable booleans, so callers can mark choices in place on the same
 * objects they read. Only getId and getSchoolAdr of a school entry replace null or empty values
 * with an empty string. Every other getter returns the stored reference, which stays null until
 * its setter runs.
 */
package com.velmenix.bonny.school.bean;

import android.text.TextUtils;

import com.velmenix.bonny.bean.BaseBean;

import java.util.List;

public class SchoolBean extends BaseBean {

    /**
     * Stays null until setData is called, and getData substitutes nothing, so callers must check
     * it before reaching into the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every list field starts as null, and its getter returns the same list object that was set.
     * Changes made through a getter are therefore seen by every holder of this DataBean.
     */
    public static class DataBean {
        private List<CityBean> city;
        private List<CityBean> publictype;
        private List<SchoolBeanImpl> school;
        private List<CityBean> schooltype;

        public List<CityBean> getCity() {
            return city;
        }

        public List<CityBean> getPublictype() {
            return publictype;
        }

        public List<SchoolBeanImpl> getSchool() {
            return school;
        }

        public List<CityBean> getSchooltype() {
            return schooltype;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        public void setPublictype(List<CityBean> publictype) {
            this.publictype = publictype;
        }

        public void setSchool(List<SchoolBeanImpl> school) {
            this.school = school;
        }

        public void setSchooltype(List<CityBean> schooltype) {
            this.schooltype = schooltype;
        }
        /**
         * Shared entry shape for the city, publictype and schooltype lists; select starts false
         * and changes only through setSelect.
         */
        public static class CityBean {

            private String id;
            private String name;
            private boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }


        /**
         * One school entry; city_id, schooltype and publictype are kept as strings, and no code
         * here links them to the CityBean lists.
         */
        public static class SchoolBeanImpl {

            private String schooltype;
            private String city_id;
            private String id;
            private String name;
            private String schoolAdr;
            private boolean select;
            private List<String> label;
            private String publictype;

            public String getCity_id() {
                return city_id;
            }

            public String getId() {
                // TextUtils.isEmpty treats both null and "" as empty, so a missing id comes back
                // as "" and callers can compare or concatenate it without a null check.
                return TextUtils.isEmpty(id)?"":id;
            }

            public List<String> getLabel() {
                return label;
            }

            public String getName() {
                return name;
            }

            public String getPublictype() {
                return publictype;
            }

            public String getSchoolAdr() {
                // Same fallback as getId: a null or empty schoolAdr comes back as "", and a
                // non-empty address is returned unchanged.
                return TextUtils.isEmpty(schoolAdr)?"":schoolAdr;
            }

            public String getSchooltype() {
                return schooltype;
            }

            public boolean isSelect() {
                return select;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLabel(List<String> label) {
                this.label = label;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPublictype(String publictype) {
                this.publictype = publictype;
            }

            public void setSchoolAdr(String schoolAdr) {
                this.schoolAdr = schoolAdr;
            }

            public void setSchooltype(String schooltype) {
                this.schooltype = schooltype;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
