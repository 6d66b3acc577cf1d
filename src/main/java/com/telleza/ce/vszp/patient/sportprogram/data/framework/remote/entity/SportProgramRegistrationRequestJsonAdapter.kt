/*
 * Converts SportProgramRegistrationRequest to and from JSON with Moshi. fromJson gathers values
 * into nullable locals while scanning keys in any order, and builds the object only once both are
 * present. toJson writes both keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SportProgramRegistrationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportProgramRegistrationRequest>() {
    /**
     * Index 0 maps to nickName and 1 to vop in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prezyvka", "suhlasVop")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nickName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "vop")

    override fun toString(): String = "GeneratedJsonAdapter(SportProgramRegistrationRequest)"

    override fun fromJson(reader: JsonReader): SportProgramRegistrationRequest {
        reader.beginObject()
        var nickName: String? = null
        var vop: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty string is accepted; only a JSON null throws here.
                0 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "prezyvka",
                        reader)
                1 -> vop = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vop", "suhlasVop", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"prezyvka":"a"} the loop ends with vop still null, so missingProperty for vop
        // throws.
        return SportProgramRegistrationRequest(
                nickName = nickName ?: throw Util.missingProperty("nickName", "prezyvka", reader),
                vop = vop ?: throw Util.missingProperty("vop", "suhlasVop", reader)
        )
    }

    /**
     * A null value throws before anything is written, leaving the writer untouched.
     */
    override fun toJson(writer: JsonWriter, value_: SportProgramRegistrationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prezyvka")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("suhlasVop")
        booleanAdapter.toJson(writer, value_.vop)
        writer.endObject()
    }
}
