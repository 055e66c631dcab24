/*
 * Reuses ProjectDetailBean.DataBean.PacketLabelListBean for each coupon, so a coupon's fields here
 * match that nested type exactly and change with it.
 */
package com.velmenix.bonny.bean;

import java.util.List;

/**
 * The coupons of a product, under data.list.
 */
public class ProjectGoodsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProjectDetailBean.DataBean.PacketLabelListBean> list;

        public List<ProjectDetailBean.DataBean.PacketLabelListBean> getList() {
            return list;
        }
    }
}
