package com.velmenix.bonny.widget.selectAddress.widget;

import com.velmenix.bonny.widget.selectAddress.model.City;

import java.util.List;

/**
 * 地址数据提供接口
 */
public interface AddressDataSource {
    
    /**
     * 异步加载省份数据
     * @param callback 数据加载完成回调
     */
    void loadProvinces(DataCallback<City> callback);

    /**
     * 异步加载城市数据
     * @param code 省份代码
     * @param callback 数据加载完成回调
     */
    void loadCities(String code, DataCallback<City> callback);

    /**
     * 异步加载县区数据
     * @param code 城市代码
     * @param callback 数据加载完成回调
     */
    void loadCounties(String code, DataCallback<City> callback);

    /**
     * 异步加载乡镇数据
     * @param code 县区代码
     * @param callback 数据加载完成回调
     */
    void loadTowns(String code, DataCallback<City> callback);

    /**
     * 数据加载回调
     * @param <T> 数据类型
     */
    interface DataCallback<T> {
        /**
         * Called once the requested level finishes loading; every loader in this interface reports
         * its list of City entries through it, and each code argument comes from the level above.
         */
        void onDataLoaded(List<T> data);
    }

}
