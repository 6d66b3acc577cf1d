/*
 * Reads and writes SportProgramRegistrationResponse as JSON with Moshi. fromJson collects the two
 * Boolean keys in any order and skips unknown keys. It throws if either value is null or absent.
 * toJson emits both keys in a fixed order. A single Boolean adapter, built once, serves both
 * fields.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SportProgramRegistrationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportProgramRegistrationResponse>() {
    /**
     * The order sets the indexes: 0 is registraciaPovolena, 1 is registrovanost.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("registraciaPovolena", "registrovanost")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isRegistrationAllowed")

    override fun toString(): String = "GeneratedJsonAdapter(SportProgramRegistrationResponse)"

    override fun fromJson(reader: JsonReader): SportProgramRegistrationResponse {
        reader.beginObject()
        var isRegistrationAllowed: Boolean? = null
        var isRegistered: Boolean? = null
        while (reader.hasNext()) {
            // Any other key reaches the -1 branch and is skipped, so a response with extra keys
            // still parses.
            when (reader.selectName(options)) {
                0 -> isRegistrationAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRegistrationAllowed", "registraciaPovolena", reader)
                1 -> isRegistered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRegistered", "registrovanost", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both flags are required: {"registrovanost":true} alone throws missingProperty for
        // isRegistrationAllowed.
        return SportProgramRegistrationResponse(
                isRegistrationAllowed = isRegistrationAllowed ?: throw Util.missingProperty("isRegistrationAllowed", "registraciaPovolena", reader),
                isRegistered = isRegistered ?: throw Util.missingProperty("isRegistered", "registrovanost", reader)
        )
    }

    /**
     * Both keys are always written, even when both flags are false.
     */
    override fun toJson(writer: JsonWriter, value_: SportProgramRegistrationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registraciaPovolena")
        booleanAdapter.toJson(writer, value_.isRegistrationAllowed)
        writer.name("registrovanost")
        booleanAdapter.toJson(writer, value_.isRegistered)
        writer.endObject()
    }
}
