package com.velmenix.bonny.widget.selectAddress.model;

/**
 * One place in the region tree (a country, province, city, county or town). The id is the parent
 * id sent when its children are asked for; check marks the entry chosen in a list.
 */
public class City {
    /**
     * id and name come from the response. Only check is set from code.
     */
    private String id;
    private String name;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
