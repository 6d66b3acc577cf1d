/*
 * Converts Device objects to and from JSON objects that hold five string keys, using Moshi.
 * Reading walks the keys in any order, matches each against a fixed option list and keeps its
 * value in a local slot. The Device is built only after the closing brace, so every key must
 * appear with a non-null string. Writing emits the same five keys in a fixed order through one
 * shared String adapter. The adapter keeps no per-call state between reads and writes.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Device>() {
    /**
     * The position of a key in this list is the index that selectName returns, so this order must
     * match the numbered branches in fromJson. Reordering it would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deviceId",
        "model",
        "product",
        "brand",
        "manufacturer"
    )
    /**
     * This single String adapter is reused for all five properties, since each of them is a plain
     * string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Device)"

    override fun fromJson(reader: JsonReader): Device {
        reader.beginObject()
        var deviceId: String? = null
        var model: String? = null
        var product: String? = null
        var brand: String? = null
        var manufacturer: String? = null
        while (reader.hasNext()) {
            // If a key repeats in one object, the later value overwrites the earlier one. A JSON
            // null for any known key fails at once, and the error names that key.
            when (reader.selectName(options)) {
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceId", "deviceId", reader)
                1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
                    "model", reader)
                2 -> product = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("product", "product", reader)
                3 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                    "brand",
                    reader)
                4 -> manufacturer = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                    "manufacturer",
                    "manufacturer",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks for missing keys run only here, after the whole object has been read. For input
        // {"deviceId":"a","model":"b"}, the error names product, because it is the first missing
        // key in constructor order.
        reader.endObject()
        return Device(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            model = model ?: throw Util.missingProperty("model", "model", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
            manufacturer = manufacturer ?: throw Util.missingProperty(
                "manufacturer",
                "manufacturer",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Device?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value_.manufacturer)
        writer.endObject()
    }
}
