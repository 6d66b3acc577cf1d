/*
 * Receives each location that a VszpLocationProvider forwards while tracking runs.
 */
package com.telleza.ce.vszp.patient.presentation.utils.location

import android.location.Location

interface LocationListener {
    fun onLocationChanged(location: Location)
}
