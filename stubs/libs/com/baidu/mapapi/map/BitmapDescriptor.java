package com.baidu.mapapi.map;

/**
 * Stand-in for Baidu map's BitmapDescriptor: a marker image, here the drawable resource it names.
 */
public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
