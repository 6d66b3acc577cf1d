/*
 * Reads and writes HealthDataSyncItemRequest as a JSON object through Moshi's streaming API. One
 * String adapter is reused for the three text fields, and a nullable Double adapter handles value.
 * fromJson fills nullable local slots while it scans names, then checks the required ones only
 * after endObject. A bad object is therefore fully consumed before the error is thrown. toJson
 * emits the four names in a fixed order.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthDataSyncItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HealthDataSyncItemRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("datum", "type", "value",
        "zariadenieId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "date")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "value")

    /**
     * 47 is 21 prefix characters plus 25 for the type name plus 1 closing bracket.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("HealthDataSyncItemRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): HealthDataSyncItemRequest {
        var date: String? = null
        var type: String? = null
        var value: Double? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required string fails here with unexpectedNull,
                // which is a different error from the missingProperty thrown later for an absent
                // key.
                0 -> date = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                    "datum", reader)
                1 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                // A null value and a missing value both leave value null, and the constructor
                // accepts that.
                2 -> value = this.nullableDoubleAdapter.fromJson(reader)
                3 -> deviceId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceId", "zariadenieId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins, because each branch just reassigns its
        // local. A required key that was never seen throws missingProperty here; for example, an
        // object without zariadenieId fails on deviceId.
        return HealthDataSyncItemRequest(
            date = date ?: throw Util.missingProperty("date", "datum", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value,
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "zariadenieId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthDataSyncItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datum")
        this.stringAdapter.toJson(writer, value_.date)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        this.nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("zariadenieId")
        this.stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}
