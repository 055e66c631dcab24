package com.baidu.mapapi.map;

/**
 * Stand-in for Baidu map's Overlay: something added to the map (BaiduMap keeps its options).
 */
public class Overlay {

    Overlay() {
    }
}
