package com.velmenix.bonny.widget.selectAddress.model;

import com.velmenix.bonny.bean.BaseBean;

import java.util.List;

/**
 * Response holding one level of the region tree.
 */
public class CityBean extends BaseBean {
    /**
     * The places of one level, in the order the response gives them.
     */
    private List<City> data;

    public List<City> getData() {
        return data;
    }
}
