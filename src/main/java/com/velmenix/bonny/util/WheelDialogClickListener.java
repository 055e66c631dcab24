/*
 * Click handler for a three-wheel city picker dialog. It holds the dialog, the callback, both
 * lists, the selection buffer and the three wheels, and on click hands them all, plus the clicked
 * view, to PickerDialogs.confirmCityPicker. Only references are stored, so the lists and the
 * StringBuilder the dialog changes are the same objects read at click time.
 */
package com.velmenix.bonny.util;

import android.app.Dialog;
import android.view.View;

import com.velmenix.bonny.widget.wheel.Wheel3dView;

import java.util.ArrayList;

public final class WheelDialogClickListener implements View.OnClickListener {
    public final PickerDialogs.CitySelectListener callback;
    public final Dialog dialog;
    public final ArrayList items;
    public final StringBuilder selected;
    public final Wheel3dView wheelOne;
    public final Wheel3dView wheelThree;
    public final Wheel3dView wheelTwo;
    public final ArrayList options;

    /**
     * The constructor takes the wheels as one, two, three, which is the order confirmCityPicker
     * receives them, even though the fields are declared as one, three, two.
     */
    public WheelDialogClickListener(Dialog dialog, PickerDialogs.CitySelectListener callback, ArrayList mItems, StringBuilder selected,
                                    Wheel3dView wheelOne, Wheel3dView wheelTwo, Wheel3dView wheelThree, ArrayList options) {
        this.dialog = dialog;
        this.callback = callback;
        this.items = mItems;
        this.selected = selected;
        this.wheelOne = wheelOne;
        this.wheelTwo = wheelTwo;
        this.wheelThree = wheelThree;
        this.options = options;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PickerDialogs.confirmCityPicker(dialog, callback, items, selected, wheelOne, wheelTwo, wheelThree, options, view);
    }
}
