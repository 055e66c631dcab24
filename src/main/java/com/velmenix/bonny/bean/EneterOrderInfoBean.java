/*
 * Describes one field of an order form: its name, tip, a required flag, the choices it offers, day
 * limits, and the choices or text the user has picked. Implementing MultiItemEntity lets a
 * multi-type list adapter call getItemType to choose each field's layout. The item type is a
 * separate value from type and stays 0 until setItemType is called. All accessors store and return
 * values unchanged, so any list may be null.
 */
package com.velmenix.bonny.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class EneterOrderInfoBean extends BaseBean implements MultiItemEntity {

    /**
     * Named values matching the codes kept in the type field.
     */
    public static final int SELECT = 1;
    public static final int EDIT = 2;
    public static final int TAG = 3;
    private int maxday;
    private int minday;
    private String name;
    private int type;//1-选择 2-可编辑 3-Tag
    private int must;
    private List<String> item;
    private String tip;
    /**
     * The value getItemType returns to the adapter. The type field is not copied here, so the
     * caller must set both.
     */
    private int itemType;
    private List<String> selectItem;
    private boolean isSelect;
    private String selectText;

    public List<String> getItem() {
        return item;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getMaxday() {
        return maxday;
    }

    public int getMinday() {
        return minday;
    }

    public int getMust() {
        return must;
    }

    public String getName() {
        return name;
    }

    public List<String> getSelectItem() {
        return selectItem;
    }

    public String getSelectText() {
        return selectText;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setItem(List<String> item) {
        this.item = item;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMaxday(int maxday) {
        this.maxday = maxday;
    }

    public void setMinday(int minday) {
        this.minday = minday;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectItem(List<String> selectItem) {
        this.selectItem = selectItem;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(int type) {
        this.type = type;
    }
}
