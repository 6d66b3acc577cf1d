/*
 * Map bounds given by their north-east and south-west corner coordinates.
 */
package com.telleza.ce.integrationapi

interface LocationRegion {
    val neLat: Double
    val neLon: Double
    val swLat: Double
    val swLon: Double
}
