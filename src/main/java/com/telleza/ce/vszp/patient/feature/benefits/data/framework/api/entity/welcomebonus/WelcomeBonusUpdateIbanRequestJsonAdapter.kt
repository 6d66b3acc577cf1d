/*
 * Converts WelcomeBonusUpdateIbanRequest to and from a one-key JSON object holding its iban.
 * fromJson skips every other key and requires iban to be present and non-null. It raises
 * unexpectedNull for a null value and missingProperty when the key never appears. toJson rejects a
 * null request and writes the single iban entry.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WelcomeBonusUpdateIbanRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WelcomeBonusUpdateIbanRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("iban")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "iban",
    )

    override fun toString() = buildString(51) {
        append("GeneratedJsonAdapter(").append("WelcomeBonusUpdateIbanRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): WelcomeBonusUpdateIbanRequest {
        var iban: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If iban appears twice the last value wins, so {"iban":"A","iban":"B"} yields B.
                0 -> iban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iban", "iban", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WelcomeBonusUpdateIbanRequest(
            iban = iban ?: throw Util.missingProperty("iban", "iban", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WelcomeBonusUpdateIbanRequest?,
    ) {
        // A null request is refused rather than written as JSON null; wrapping with nullSafe() is
        // the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iban")
        stringAdapter.toJson(
            writer,
            value_.iban,
        )
        writer.endObject()
    }
}
