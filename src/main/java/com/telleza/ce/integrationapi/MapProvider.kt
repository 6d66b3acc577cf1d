/*
 * Abstracts a map engine behind one interface that covers camera moves, markers, visible bounds
 * and listeners, plus a Fragment to host the map. Nullable returns let an implementation report
 * that it has no map, region, camera position or marker. setMapTouchListener adds a generic touch
 * hook by stacking a full-size transparent FrameLayout on top of a fragment's view. It needs the
 * fragment's view and activity to exist, because requireView and requireActivity throw otherwise.
 */
package com.telleza.ce.integrationapi

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

const val DEFAULT_MAP_ZOOM = 15f
const val MAX_ZOOM_LEVEL = 18f

interface MapProvider {
    fun getFragment(): Fragment?
    val hasMap: Boolean
    fun setOnClickListener(cb: (lat: Double, lon: Double) -> Unit)
    fun setTouchListener(cb: () -> Unit)
    fun setZoomControlsEnabled(on: Boolean)
    fun setMapToolbarEnabled(on: Boolean)
    fun enableMyLocation()
    fun getLocationRegion(): LocationRegion?
    fun getCameraPosition(): CameraPos?
    fun moveCamera(lat: Double, lon: Double, zoom: Float = DEFAULT_MAP_ZOOM)
    fun animateCamera(lat: Double, lon: Double, zoom: Float)
    fun addMarker(markerOptions: MarkerOpts): MapMarker?
    fun clear()
}

// Lays a transparent overlay over the fragment's view that reports touch down/up events
fun setMapTouchListener(f: Fragment, onTouch: () -> Unit) {
    // The fragment's root view must be a ViewGroup, or this cast throws.
    val v = f.requireView() as ViewGroup
    val view = @SuppressLint("ClickableViewAccessibility")
    object : FrameLayout(f.requireActivity()) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_UP,
                -> onTouch()
            }
            // The overlay has no children and does not handle clicks, so super returns false. The
            // touch then falls through to the map beneath; the overlay only observes it.
            return super.dispatchTouchEvent(event)
        }
    }
    view.setBackgroundColor(Color.TRANSPARENT)
    v.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
