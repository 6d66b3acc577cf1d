/*
 * Converts CallCenterRequestCallResponse to and from a JSON object with three required string
 * keys. fromJson accepts the keys in any order and keeps each in a nullable local, then checks
 * after the closing brace that all three arrived. toJson writes them back in the fixed order
 * expiraciaTokenu, telefonneCislo, token.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallCenterRequestCallResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallCenterRequestCallResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expiraciaTokenu",
        "telefonneCislo", "token")

    /**
     * One non-null String adapter is reused for all three fields, since they share a single type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tokenExpiration")

    override fun toString(): String =
        "GeneratedJsonAdapter(CallCenterRequestCallResponse)"

    override fun fromJson(reader: JsonReader): CallCenterRequestCallResponse {
        var tokenExpiration: String? = null
        var phoneNumber: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every known key must carry a non-null value. For example, "token": null throws at
            // once, and the error names both the property and its JSON key. Unknown keys are
            // skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> tokenExpiration =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tokenExpiration", "expiraciaTokenu", reader
                    )

                1 -> phoneNumber =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNumber", "telefonneCislo", reader
                    )

                2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token", "token", reader
                )
            }
        }
        reader.endObject()
        // Absent keys are caught here, checked in argument order. An object holding only "token"
        // therefore fails on tokenExpiration first, and one missing only "token" fails on token.
        return CallCenterRequestCallResponse(
            tokenExpiration = tokenExpiration ?: throw Util.missingProperty("tokenExpiration",
                "expiraciaTokenu", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                "telefonneCislo", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CallCenterRequestCallResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiraciaTokenu")
        stringAdapter.toJson(writer, value_.tokenExpiration)
        writer.name("telefonneCislo")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
