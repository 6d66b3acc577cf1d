/*
 * Converts RegisterToWelcomeBonusRequest to and from a JSON object whose keys poistenecId, iban
 * and rok map to userVszpId, iban and year. fromJson walks the object key by key, matches each
 * name against options, and hands the value to the Long, String or Int adapter. These three
 * adapters are built once from the Moshi instance. toJson writes the three keys back in that fixed
 * order through the same adapters. All three fields are required in both directions.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterToWelcomeBonusRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterToWelcomeBonusRequest>() {

    /**
     * The index order here is what selectName returns and what the when branches in fromJson rely
     * on: 0 is poistenecId, 1 is iban, 2 is rok. Reordering these entries breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "poistenecId",
        "iban",
        "rok",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "userVszpId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "iban",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "year",
    )

    /**
     * Capacity 51 is the exact length of the built text.
     */
    override fun toString() = buildString(51) {
        append("GeneratedJsonAdapter(").append("RegisterToWelcomeBonusRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterToWelcomeBonusRequest {
        var userVszpId: Long? = null
        var iban: String? = null
        var year: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. For {"poistenecId":7,"extra":true}
                // the extra key is skipped, and construction then stops at iban with a
                // missingProperty error.
                0 -> userVszpId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userVszpId", "poistenecId", reader)

                1 -> iban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iban", "iban", reader)

                2 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "rok", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterToWelcomeBonusRequest(
            userVszpId = userVszpId ?: throw Util.missingProperty("userVszpId", "poistenecId", reader),
            iban = iban ?: throw Util.missingProperty("iban", "iban", reader),
            year = year ?: throw Util.missingProperty("year", "rok", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RegisterToWelcomeBonusRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poistenecId")
        longAdapter.toJson(
            writer,
            value_.userVszpId,
        )
        writer.name("iban")
        stringAdapter.toJson(
            writer,
            value_.iban,
        )
        writer.name("rok")
        intAdapter.toJson(
            writer,
            value_.year,
        )
        writer.endObject()
    }
}
