package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Baidu map's BaiduMap: keeps the centre and zoom it is given and the overlays
 * (markers) added to it; tests read them with getCenter, getZoom and getOverlayOptions.
 */
public class BaiduMap {

    private LatLng center;
    private float zoom;
    private final List<OverlayOptions> overlayOptions = new ArrayList<>();

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            center = update.target;
        }
        zoom = update.zoom;
    }

    public Overlay addOverlay(OverlayOptions options) {
        overlayOptions.add(options);
        return new Overlay();
    }

    public LatLng getCenter() {
        return center;
    }

    public float getZoom() {
        return zoom;
    }

    public List<OverlayOptions> getOverlayOptions() {
        return Collections.unmodifiableList(overlayOptions);
    }
}
