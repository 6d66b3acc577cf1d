/*
 * Reads and writes WelcomeBonusVerifyResponse as a JSON object with the keys "povolenie", "rok"
 * and "ziadostZobrazenie", using element adapters obtained from the Moshi instance at
 * construction. fromJson scans the keys in any order and collects their values into nullable
 * locals. It skips unknown keys and then builds the response, so every key must be present and
 * non-null. toJson writes the same three keys in a fixed order, and both directions reuse one
 * Boolean adapter for the two flags.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_EXPRESSION", "DEPRECATION", "UNCHECKED_CAST")
class WelcomeBonusVerifyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelcomeBonusVerifyResponse>() {

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * 0, 1 and 2 branches in fromJson; reordering it would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("povolenie", "rok",
        "ziadostZobrazenie")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isEntitledToDrawWelcomeBonus")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "year")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("WelcomeBonusVerifyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): WelcomeBonusVerifyResponse {
        var isEntitledToDrawWelcomeBonus: Boolean? = null
        var year: Int? = null
        var isEntitledToSeeWelcomeBonusInRequestsClaimsSection: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    isEntitledToDrawWelcomeBonus = booleanAdapter.fromJson(reader)
                    // A key that is present with a JSON null is rejected here with a
                    // JsonDataException naming both the property and the JSON key, while a
                    // repeated key simply overwrites the earlier value.
                    if (isEntitledToDrawWelcomeBonus == null) {
                        throw Util.unexpectedNull("isEntitledToDrawWelcomeBonus", "povolenie",
                            reader)
                    }
                }
                1 -> {
                    year = intAdapter.fromJson(reader)
                    if (year == null) {
                        throw Util.unexpectedNull("year", "rok", reader)
                    }
                }
                2 -> {
                    isEntitledToSeeWelcomeBonusInRequestsClaimsSection = booleanAdapter.fromJson(
                        reader)
                    if (isEntitledToSeeWelcomeBonusInRequestsClaimsSection == null) {
                        throw Util.unexpectedNull("isEntitledToSeeWelcomeBonusInRequestsClaimsSection",
                            "ziadostZobrazenie", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the reader stays positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null and fail here, checked in argument order; for example
        // {"povolenie": true} throws missingProperty for year and "rok" before the third property
        // is looked at.
        return WelcomeBonusVerifyResponse(
            isEntitledToDrawWelcomeBonus = isEntitledToDrawWelcomeBonus ?: throw
            Util.missingProperty("isEntitledToDrawWelcomeBonus", "povolenie", reader),
            year = year ?: throw Util.missingProperty("year", "rok", reader),
            isEntitledToSeeWelcomeBonusInRequestsClaimsSection =
            isEntitledToSeeWelcomeBonusInRequestsClaimsSection ?: throw
            Util.missingProperty("isEntitledToSeeWelcomeBonusInRequestsClaimsSection",
                "ziadostZobrazenie", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WelcomeBonusVerifyResponse?) {
        // A null response cannot be written directly; callers that need that must wrap the adapter
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("povolenie")
        booleanAdapter.toJson(writer, value.isEntitledToDrawWelcomeBonus)
        writer.name("rok")
        intAdapter.toJson(writer, value.year)
        writer.name("ziadostZobrazenie")
        booleanAdapter.toJson(writer, value.isEntitledToSeeWelcomeBonusInRequestsClaimsSection)
        writer.endObject()
    }
}
