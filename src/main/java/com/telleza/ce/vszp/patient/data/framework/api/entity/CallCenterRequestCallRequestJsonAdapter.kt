/*
 * Converts CallCenterRequestCallRequest to and from a JSON object whose keys oblastKontaktovania,
 * typTelefonu and verziaMA map to reasonToCall, deviceType and applicationVersion. fromJson reads
 * the object key by key, matching each key through options, and reads every value with one shared
 * String adapter. It builds the result only after the object is closed and all three values are
 * present. toJson writes the same three keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallCenterRequestCallRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallCenterRequestCallRequest>() {

    /**
     * The indexes of these names (0, 1, 2) are the branch numbers in fromJson, so reordering them
     * would put values into the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("oblastKontaktovania", "typTelefonu", "verziaMA")

    /**
     * One String adapter reads and writes all three properties, even though only the first
     * property's name is passed here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reasonToCall")

    override fun fromJson(reader: JsonReader): CallCenterRequestCallRequest {
        var reasonToCall: String? = null
        var deviceType: String? = null
        var applicationVersion: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1 for any other key; for example,
            // {"typTelefonu":"x"} selects 1 and sets deviceType.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of being treated as an absent key.
                0 -> reasonToCall = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reasonToCall",
                    "oblastKontaktovania",
                    reader
                )

                1 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceType",
                    "typTelefonu",
                    reader
                )

                2 -> applicationVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "applicationVersion",
                    "verziaMA", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-property checks run only after endObject, so a repeated key keeps its last
        // value and a missing key fails after the whole object is consumed.
        reader.endObject()
        return CallCenterRequestCallRequest(
            reasonToCall = reasonToCall ?: throw Util.missingProperty(
                "reasonToCall", "oblastKontaktovania", reader
            ),
            deviceType = deviceType ?: throw Util.missingProperty(
                "deviceType", "typTelefonu", reader
            ),
            applicationVersion = applicationVersion ?: throw Util.missingProperty(
                "applicationVersion", "verziaMA", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: CallCenterRequestCallRequest?) {
        // A null value is rejected; callers that must write null need the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oblastKontaktovania")
        stringAdapter.toJson(writer, value.reasonToCall)
        writer.name("typTelefonu")
        stringAdapter.toJson(writer, value.deviceType)
        writer.name("verziaMA")
        stringAdapter.toJson(writer, value.applicationVersion)
        writer.endObject()
    }

    /**
     * The capacity 50 is the exact length of the result, 21 characters for the prefix, 28 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CallCenterRequestCallRequest").append(")")
    }
}
