package com.velmenix.bonny.school.bean;

import com.velmenix.bonny.bean.BaseBean;

import java.util.List;

/**
 * School grades to choose from; data is the list of grade groups.
 */
public class GradeInfoBean extends BaseBean {
    private List<DataBean.GradeBean> data;

    public List<DataBean.GradeBean> getData() {
        return data;
    }

    public static class DataBean {
        public static class GradeBean {
            private String name;
            private List<SubBean> sub;

            public String getName() {
                return name;
            }

            public List<SubBean> getSub() {
                return sub;
            }

            public static class SubBean {
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
