/*
 * Converts GeoPointResponse to and from a JSON object with "lat" and "lon" keys. A single double
 * adapter from Moshi serves both coordinates. fromJson accepts the keys in any order and skips
 * unknown ones. It fails when either coordinate is null or missing. toJson always writes lat first
 * and then lon.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GeoPointResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeoPointResponse>() {
    /**
     * Index 0 is "lat" and index 1 is "lon", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

    /**
     * One adapter serves both fields because both are Double.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GeoPointResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GeoPointResponse {
        // The nullable locals record whether each key was seen before the non-null object is
        // built.
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "lat", reader)
                // A repeated key overwrites the earlier value.
                1 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "lon", reader)
            }
        }
        reader.endObject()
        // For example, {"lat": 48.1} reaches this point with longitude still null, so
        // missingProperty is thrown for "longitude"/"lon".
        return GeoPointResponse(
            latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "lon", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeoPointResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("lon")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
