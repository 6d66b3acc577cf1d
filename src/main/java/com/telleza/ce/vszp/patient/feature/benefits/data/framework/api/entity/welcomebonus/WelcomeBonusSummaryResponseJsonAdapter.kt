/*
 * Reads and writes WelcomeBonusSummaryResponse as a JSON object with keys iban,
 * priznakSuhlasSpracovanieUdajov and zoznam. Three adapters obtained from Moshi at construction
 * handle a nullable String, a Boolean and a nullable list of BenefitMiniUserResponse. fromJson
 * dispatches on the index of each matched key, and toJson writes the keys in the same order. Only
 * the consent flag must be present and non-null; iban and the list may be absent or null.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WelcomeBonusSummaryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WelcomeBonusSummaryResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("iban", "priznakSuhlasSpracovanieUdajov", "zoznam")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "iban",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isConsentToProcessPersonalDataGranted",
    )

    /**
     * The list type is assembled with Types.newParameterizedType so Moshi sees the element type
     * BenefitMiniUserResponse rather than a raw List.
     */
    private val nullableListOfBenefitMiniUserResponseAdapter: JsonAdapter<List<BenefitMiniUserResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BenefitMiniUserResponse::class.java,
        ),
        emptySet(),
        "list",
    )

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("WelcomeBonusSummaryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): WelcomeBonusSummaryResponse {
        var iban: String? = null
        var isConsentToProcessPersonalDataGranted: Boolean? = null
        var list: List<BenefitMiniUserResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent or null iban or zoznam simply leaves its local null, so
                // {"priznakSuhlasSpracovanieUdajov":false} yields iban null, consent false and
                // list null.
                0 -> iban = nullableStringAdapter.fromJson(reader)

                1 -> isConsentToProcessPersonalDataGranted = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isConsentToProcessPersonalDataGranted", "priznakSuhlasSpracovanieUdajov", reader)

                2 -> list = nullableListOfBenefitMiniUserResponseAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WelcomeBonusSummaryResponse(
            iban = iban,
            isConsentToProcessPersonalDataGranted = isConsentToProcessPersonalDataGranted
                ?: throw Util.missingProperty("isConsentToProcessPersonalDataGranted", "priznakSuhlasSpracovanieUdajov", reader),
            list = list
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WelcomeBonusSummaryResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null iban or list is written, or dropped together with its key, follows the
        // writer's serializeNulls setting.
        writer.name("iban")
        nullableStringAdapter.toJson(
            writer,
            value_.iban,
        )
        writer.name("priznakSuhlasSpracovanieUdajov")
        booleanAdapter.toJson(
            writer,
            value_.isConsentToProcessPersonalDataGranted,
        )
        writer.name("zoznam")
        nullableListOfBenefitMiniUserResponseAdapter.toJson(
            writer,
            value_.list,
        )
        writer.endObject()
    }
}
