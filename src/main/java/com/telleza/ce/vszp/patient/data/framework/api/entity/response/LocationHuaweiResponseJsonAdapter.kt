/*
 * Converts a JSON object with optional "lat" and "lng" numbers to and from the location response
 * value, using one nullable Double adapter for both coordinates. Reading accepts the names in any
 * order, leaves a coordinate null when it is absent or JSON null, and skips unknown names. Writing
 * emits both names; a null coordinate is written as JSON null or dropped, depending on the
 * writer's serializeNulls setting.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for LocationHuaweiResponse
 */
public class LocationHuaweiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationHuaweiResponse>() {
    /**
     * selectName returns each name's position in this list, so "lat" is 0 and "lng" is 1, which
     * the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * Asking for the boxed Double type gives an adapter that reads and writes JSON null rather
     * than failing on it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

    public override fun toString(): String =
            buildString(44) {
                append("GeneratedJsonAdapter").append('(').append("LocationHuaweiResponse").append(')')
            }


    public override fun fromJson(reader: JsonReader): LocationHuaweiResponse {
        var _reader = reader
        _reader.beginObject()
        var lat: Double? = null
        var lng: Double? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(this.options)) {
                // A repeated name overwrites the earlier value, so the last occurrence wins.
                0 -> lat = this.nullableDoubleAdapter.fromJson(_reader)
                1 -> lng = this.nullableDoubleAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return LocationHuaweiResponse(
                lat = lat,
                lng = lng
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LocationHuaweiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        this.nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        this.nullableDoubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
