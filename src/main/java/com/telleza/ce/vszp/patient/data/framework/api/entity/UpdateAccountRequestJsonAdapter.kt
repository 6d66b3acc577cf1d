/*
 * Maps UpdateAccountRequest to and from a JSON object with keys mobil and email, both required
 * strings. One string adapter serves both properties; fromJson collects each into a nullable
 * local, skips unrecognised keys, and checks for absent keys only after endObject, so key order in
 * the input does not matter.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateAccountRequestJsonAdapter(moshi: Moshi): JsonAdapter<UpdateAccountRequest>() {
    /**
     * Index 0 is mobil and 1 is email; the when branches in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of("mobil", "email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "mobile")
    override fun toString(): kotlin.String = "GeneratedJsonAdapter(${"UpdateAccountRequest"})"
    override fun fromJson(reader: JsonReader): com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateAccountRequest {
        var mobile: kotlin.String? = null
        var email: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            when (_name) {
                // An explicit null for either key fails at once rather than waiting for the
                // missing-property check.
                0 -> mobile = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("mobile", "mobil",
                        reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("email", "email",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"mobil": "a"} with no email, mobile is set but email stays null, so missingProperty
        // is thrown naming email.
        return com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateAccountRequest(
            mobile = mobile ?: throw com.squareup.moshi.internal.Util.missingProperty("mobile", "mobil", reader),
            email = email ?: throw com.squareup.moshi.internal.Util.missingProperty("email", "email", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateAccountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order mobil, then email.
        writer.beginObject()
        writer.name("mobil")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
