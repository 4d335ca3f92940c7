// Stand-in for Baidu map Marker (a marker added to the map).
package com.baidu.mapapi.map;

public class Marker {
    final MarkerOptions options;

    Marker(MarkerOptions options) {
        this.options = options;
    }
}
