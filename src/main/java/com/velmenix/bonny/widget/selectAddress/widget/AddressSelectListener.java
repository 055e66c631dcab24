package com.velmenix.bonny.widget.selectAddress.widget;

import com.velmenix.bonny.widget.selectAddress.model.City;

/**
 * Gets the places chosen in CityPickerDialog, from the top level down; a level that was not
 * reached is null. Screens implement either name: onAddressSelected hands on to onCitySelected.
 */
public interface AddressSelectListener {

    /**
     * CityPickerDialog calls this one. Overriding it without calling onCitySelected means
     * onCitySelected is never reached.
     */
    default void onAddressSelected(City province, City city, City county, City street) {
        onCitySelected(province, city, county, street);
    }

    /**
     * Does nothing, so a screen that overrides neither method gets no result.
     */
    default void onCitySelected(City province, City city, City county, City street) {
    }
}
