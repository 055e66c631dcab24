package com.baidu.mapapi.map;

/**
 * Stand-in for Baidu map's BitmapDescriptor: a marker image, here only a token.
 */
public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
