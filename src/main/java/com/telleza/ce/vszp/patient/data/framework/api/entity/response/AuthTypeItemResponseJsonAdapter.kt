/*
 * Converts one auth-type item between a JSON object and AuthTypeItemResponse. fromJson walks the
 * object once, matches each key against the options table and hands its value to a typed adapter
 * taken from the Moshi instance at construction. toJson writes the same four keys in a fixed
 * order. authType and enabled must be present and non-null. errorCode and defaultFlag may be
 * absent or null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthTypeItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthTypeItemResponse>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson depend on this order and must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("authType",
            "enabled",
            "errorCode",
            "defaultFlagEtapa4")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "authType")

    /**
     * This adapter is for the primitive boolean type and is used only for the required enabled
     * field; a null result is rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "errorCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "defaultFlag")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AuthTypeItemResponse").append(')')
    }

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. For example
     * {"authType":"SMS","enabled":true,"extra":1} skips extra and leaves errorCode and defaultFlag
     * null.
     */
    override fun fromJson(reader: JsonReader): AuthTypeItemResponse {
        var authType: String? = null
        var enabled: Boolean? = null
        var errorCode: String? = null
        var defaultFlag: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    authType = this.stringAdapter.fromJson(reader)
                    if (authType == null) {
                        throw Util.unexpectedNull("authType", "authType", reader)
                    }
                }
                1 -> {
                    enabled = this.booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                2 -> errorCode = this.nullableStringAdapter.fromJson(reader)
                3 -> defaultFlag = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared throws only here, after the whole object has been
        // consumed.
        return AuthTypeItemResponse(
            authType = authType ?: throw Util.missingProperty("authType", "authType", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            errorCode = errorCode,
            defaultFlag = defaultFlag
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthTypeItemResponse?) {
        // Only a null top-level value is refused; null errorCode or defaultFlag are written
        // through the nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authType")
        this.stringAdapter.toJson(writer, value_.authType)
        writer.name("enabled")
        this.booleanAdapter.toJson(writer, value_.enabled)
        writer.name("errorCode")
        this.nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("defaultFlagEtapa4")
        this.nullableBooleanAdapter.toJson(writer, value_.defaultFlag)
        writer.endObject()
    }
}
