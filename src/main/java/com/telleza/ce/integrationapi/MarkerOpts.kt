package com.telleza.ce.integrationapi

import android.graphics.Bitmap
import android.graphics.PointF

/**
 * A map marker at lat/lon. The icon is marker (a bitmap) or, when not 0, markerRes (a drawable);
 * anchor places the icon relative to the point.
 */
class MarkerOpts(val lat: Double, val lon: Double) {
    var title: String? = null
    var marker: Bitmap? = null
    var markerRes: Int = 0
    var anchor: PointF? = null
}
