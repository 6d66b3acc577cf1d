/*
 * Converts the location request to and from a JSON object with two required numbers, "lng" and
 * "lat". One double adapter serves both fields. The when over selectName sends index 0 to
 * longitude and 1 to latitude and skips unknown keys. A missing key fails after the object closes.
 * Output always puts "lng" before "lat", whatever order the input used.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HuaweiLocationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HuaweiLocationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")
    
    /**
     * Looked up for the primitive double type. The "longitude" label only appears in lookup
     * errors, even though this adapter also reads latitude.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "longitude")
    
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HuaweiLocationRequest")
        append(')')
    }
    
    override fun fromJson(reader: JsonReader): HuaweiLocationRequest {
        var longitude: Double? = null
        var latitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // {"lng":17.1,"lat":48.1} gives longitude 17.1 and latitude 48.1. A repeated
                    // key keeps its last value.
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude", "lng", reader
                    )
                }
                
                1 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude", "lat", reader
                    )
                }
                
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals stay Double? until this point because that is the only way to tell an absent
        // key from a real 0.0.
        return HuaweiLocationRequest(
            longitude = longitude
                ?: throw Util.missingProperty("longitude", "lng", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: HuaweiLocationRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("lng")
        // The writer rejects NaN or infinite coordinates unless it is lenient.
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.endObject()
    }
}
