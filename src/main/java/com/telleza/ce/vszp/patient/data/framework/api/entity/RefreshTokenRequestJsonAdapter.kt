/*
 * Reads and writes RefreshTokenRequest as a JSON object with three required string keys:
 * "refreshToken", "clientId" and "deviceId". One string adapter, resolved from Moshi at
 * construction, serves all three fields. Parsing fills a nullable local per key, ignores other
 * keys, and fails if any value is null or any key is absent. Writing always emits the three keys
 * in declaration order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefreshTokenRequest>() {

    /**
     * Positions 0, 1 and 2 here are the indices that selectName returns and that the when branches
     * test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refreshToken",
        "clientId",
        "deviceId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "refreshToken"
    )

    /**
     * 41 = 21 characters of prefix + 19 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("RefreshTokenRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RefreshTokenRequest {
        reader.beginObject()
        var refreshToken: String? = null
        var clientId: String? = null
        var deviceId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value is rejected here rather than later, so the error names the
                    // exact key.
                    refreshToken = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                }
                1 -> {
                    clientId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("clientId", "clientId", reader)
                }
                2 -> {
                    deviceId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceId", "deviceId", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"refreshToken":"a","clientId":"b"} ends with deviceId still null and throws
        // missingProperty for "deviceId".
        return RefreshTokenRequest(
            refreshToken = refreshToken ?:
                    throw Util.missingProperty("refreshToken", "refreshToken", reader),
            clientId = clientId ?:
                    throw Util.missingProperty("clientId", "clientId", reader),
            deviceId = deviceId ?:
                    throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
        // Nullable values must go through nullSafe(), which handles null before calling this
        // method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}
