/*
 * Reads and writes OAuth2AccessTokenResponse as JSON with two delegate adapters obtained from
 * Moshi at construction. fromJson maps each key through options to an index, stores the values in
 * nullable locals, skips unknown keys and builds the object after endObject. Only expires_in is
 * enforced: a null or absent value fails, while the five string fields accept both. toJson emits
 * all six keys in declaration order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OAuth2AccessTokenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OAuth2AccessTokenResponse>() {
    /**
     * The index order here drives the when branches, from 0 for access_token through 5 for
     * message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type",
            "refresh_token", "expires_in", "scope", "message")

    /**
     * A single nullable adapter is shared by all five string fields, so each of them accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expiresIn")

    override fun toString(): String = "GeneratedJsonAdapter(OAuth2AccessTokenResponse)"

    override fun fromJson(reader: JsonReader): OAuth2AccessTokenResponse {
        var accessToken: String? = null
        var tokenType: String? = null
        var refreshToken: String? = null
        var expiresIn: Long? = null
        var scope: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> tokenType = nullableStringAdapter.fromJson(reader)
                2 -> refreshToken = nullableStringAdapter.fromJson(reader)
                // For example, {"expires_in":null} fails here, while {"scope":null} leaves scope
                // null.
                3 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                4 -> scope = nullableStringAdapter.fromJson(reader)
                5 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the unknown key and its value keeps the reader on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with only {"message":"x"} throws missingProperty for expiresIn instead of
        // returning an object whose other fields are null.
        return OAuth2AccessTokenResponse(accessToken = accessToken,
                tokenType = tokenType,
                refreshToken = refreshToken,
                expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                scope = scope,
                message = message)
    }

    override fun toJson(writer: JsonWriter, value_: OAuth2AccessTokenResponse?) {
        // Null input is rejected here; wrapping the adapter with nullSafe() writes a JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value_.tokenType)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value_.scope)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
