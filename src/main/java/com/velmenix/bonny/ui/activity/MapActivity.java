/*
 * Shows one marker on a Baidu map at the coordinates passed in the "longitude" and "latitude"
 * float extras, zoomed to level 22. A close button finishes the screen. The map view's pause,
 * resume and destroy calls follow the activity's own lifecycle methods.
 */
package com.velmenix.bonny.ui.activity;

import android.view.View;

import app.binding.MapLayoutBinding;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.activity.AbstractBaseAct;

public class MapActivity extends AbstractBaseAct {

    private MapLayoutBinding binding;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected View getContentView() {
        binding = MapLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // 实例化地图
        BaiduMap mBaiduMap = binding.bmapView.getMap();
        // Missing extras default to 0, so without them the map centres on latitude 0, longitude 0.
        float longitude = getIntent().getFloatExtra("longitude", 0);
        float latitude = getIntent().getFloatExtra("latitude", 0);
        // LatLng takes latitude first, so the two values go in the reverse of the order they were
        // read.
        LatLng point = new LatLng(latitude, longitude);
        // 设置地图中心点以及缩放级
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 22));
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.map_marker);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        // 在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
        binding.close.setOnClickListener(view -> onBackClick(view));
    }


    /**
     * 当需要 {@link #onPause} 和 {@link #onResume} 的时候，需要在这里调用 {@link MapView#onDestroy()}
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view after the activity's own teardown; binding is set by
        // getContentView, so it exists here.
        binding.bmapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        binding.bmapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        binding.bmapView.onResume();
    }
}
