package com.baidu.mapapi.map;

/**
 * Stand-in for Baidu map's OverlayOptions: what describes something drawn on the map.
 */
public abstract class OverlayOptions {
}
