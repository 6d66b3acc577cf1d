/*
 * Handle to a placed map marker, used to show its info window or remove it.
 */
package com.telleza.ce.integrationapi

interface MapMarker {
    fun showInfoWindow()
    fun remove()
}
