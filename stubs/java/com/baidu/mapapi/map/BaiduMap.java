// Stand-in for Baidu map BaiduMap: no map tiles here; markers are kept in a list and the info window's
// view is shown inside the MapView, so it can be seen and clicked.
package com.baidu.mapapi.map;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private InfoWindow infoWindow;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
        hideInfoWindow();
    }

    /**
     * Map status changes are ignored here.
     */
    public void setMapStatus(MapStatusUpdate update) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /**
     * Unlike the Baidu map, the window's position and yOffset are ignored here; the view is
     * centred in the MapView.
     */
    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        if (window.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.view.getParent()).removeView(window.view);
        }
        mapView.addView(window.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            mapView.removeView(infoWindow.view);
            infoWindow = null;
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
