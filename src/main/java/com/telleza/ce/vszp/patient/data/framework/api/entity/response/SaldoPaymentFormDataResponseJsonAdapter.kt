/*
 * Reads and writes SaldoPaymentFormDataResponse as a JSON object with the string keys "name" and
 * "value", using one string adapter from Moshi for both. fromJson accepts the keys in any order
 * and builds the object after the closing brace, while toJson writes both keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SaldoPaymentFormDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaldoPaymentFormDataResponse>() {
    /**
     * Index 0 is "name" and index 1 is "value", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SaldoPaymentFormDataResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): SaldoPaymentFormDataResponse {
        var name: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A JSON null for "value" fails immediately, and the error names the property
                // "value__" and the JSON key "value".
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped along with their values, so only the two known
                    // fields are read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key never appeared, missingProperty is thrown after the object has been read;
        // for example, {"name":"a"} fails on value.
        return SaldoPaymentFormDataResponse(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SaldoPaymentFormDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
