/*
 * Holds one tab's id, title, text colours and icon, which TabMenuLayout reads through
 * package-private getters. The icon comes either from a single drawable resource or from two
 * bitmap resources. With two bitmaps, they are joined into a StateListDrawable, so the view's
 * selected flag picks which image shows.
 */
package com.velmenix.bonny.widget.menu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.velmenix.bonny.base.BaseApplication;
import com.velmenix.bonny.util.ResourceUtils;

public class MenuItem {
    private int normalColor;
    private int selectedColor;
    private Drawable icon;
    private int id;
    private String title;

    public MenuItem(int id, String title, int normalColor, int selectedColor, int iconResId) {
        this.id = id;
        this.title = title;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        // This is a single resource drawable; TabMenuLayout only toggles the selected flag, so the
        // image changes only if the resource itself reacts to that state.
        icon = ResourceUtils.getDrawable(iconResId);
    }

    int getSelectedColor() {
        return selectedColor;
    }

    Drawable getIcon() {
        return icon;
    }

    int getNormalColor() {
        return normalColor;
    }

    int getId() {
        return id;
    }

    String getTitle() {
        return title;
    }

    void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * The new drawable is not pushed to any tab view already showing this item; the tab only shows
     * it when TabMenuLayout next applies the icon.
     */
    public void setIconResource(int iconResId) {
        icon = ResourceUtils.getDrawable(iconResId);
    }

    void setIcon(Drawable icon) {
        this.icon = icon;
    }

    void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    void setId(int id) {
        this.id = id;
    }

    void setTitle(String title) {
        this.title = title;
    }

    public MenuItem(int id, String title, int normalColor, int selectedColor, int iconNormal, int iconSelected) {
        // Both resources are decoded through BaseApplication's context before delegating, so that
        // context must be available when this runs.
        this(id, title, normalColor, selectedColor, BitmapFactory.decodeResource(BaseApplication.getAppContext().getResources(), iconNormal), BitmapFactory.decodeResource(BaseApplication.getAppContext().getResources(), iconSelected));
    }

    private MenuItem(int id, String title, int normalColor, int selectedColor, Bitmap iconNormal, Bitmap iconSelected) {
        this.id = id;
        this.title = title;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        StateListDrawable drawable = new StateListDrawable();
        // A negative attribute matches any state that is not selected; the two entries never both
        // match, so their order does not change the result.
        drawable.addState(new int[]{-android.R.attr.state_selected}, new BitmapDrawable(BaseApplication.getAppContext().getResources(), iconNormal));
        drawable.addState(new int[]{android.R.attr.state_selected}, new BitmapDrawable(BaseApplication.getAppContext().getResources(), iconSelected));
        this.icon = drawable;

    }
}
