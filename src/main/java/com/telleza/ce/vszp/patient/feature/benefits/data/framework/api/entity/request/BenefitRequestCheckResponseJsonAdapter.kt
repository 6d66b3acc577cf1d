/*
 * Converts BenefitRequestCheckResponse to and from a JSON object. fromJson reads keys in any order
 * into nullable locals, skips unknown keys, and builds the result after endObject. Six of the
 * fields accept null or may be absent and stay null. Only vysledok is enforced: the reader throws
 * if its value is null or if the key is missing. toJson writes all seven keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BenefitRequestCheckResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BenefitRequestCheckResponse>() {
    /**
     * Each name's index here must match the when branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chyby",
        "duplicitnaZiadost",
        "duplicitnaZiadostText",
        "hlavnaZlozkaId",
        "nazovPlatitela",
        "upozornenia",
        "vysledok",
    )

    /**
     * This adapter is shared by errors and notifications, since both are nullable lists of
     * strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "errors",
    )

    /**
     * The boxed Boolean class lets duplicitnaZiadost hold JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isRequestDuplicated",
    )

    /**
     * This adapter is shared by duplicatedRequestText and payerName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "duplicatedRequestText",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "mainComponentId",
    )

    /**
     * The primitive boolean adapter is kept only for vysledok, the one field that must have a
     * value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "areAllConditionsMet",
    )

    override fun toString(): String =
        StringBuilder(49)
            .append("GeneratedJsonAdapter(")
            .append("BenefitRequestCheckResponse")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): BenefitRequestCheckResponse {
        var errors: List<String>? = null
        var isRequestDuplicated: Boolean? = null
        var duplicatedRequestText: String? = null
        var mainComponentId: Long? = null
        var payerName: String? = null
        var notifications: List<String>? = null
        // This local stays nullable so that fromJson can tell a missing vysledok apart from false.
        var areAllConditionsMet: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nullable fields take a JSON null directly. For example,
                // {"chyby":null,"vysledok":true} yields errors = null without any error.
                0 -> errors = nullableListOfStringAdapter.fromJson(reader)
                1 -> isRequestDuplicated = nullableBooleanAdapter.fromJson(reader)
                2 -> duplicatedRequestText = nullableStringAdapter.fromJson(reader)
                3 -> mainComponentId = nullableLongAdapter.fromJson(reader)
                4 -> payerName = nullableStringAdapter.fromJson(reader)
                5 -> notifications = nullableListOfStringAdapter.fromJson(reader)
                // {"vysledok":null} fails here with unexpectedNull, before the object is built.
                6 ->
                    areAllConditionsMet =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "areAllConditionsMet",
                                "vysledok",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"vysledok":false}, all six optional fields come out null. For {}, missingProperty
        // throws because areAllConditionsMet was never set.
        return BenefitRequestCheckResponse(
            errors = errors,
            isRequestDuplicated = isRequestDuplicated,
            duplicatedRequestText = duplicatedRequestText,
            mainComponentId = mainComponentId,
            payerName = payerName,
            notifications = notifications,
            areAllConditionsMet =
            areAllConditionsMet
                ?: throw Util.missingProperty(
                    "areAllConditionsMet",
                    "vysledok",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BenefitRequestCheckResponse?) {
        // A null value cannot be written here; callers must wrap the adapter with nullSafe to emit
        // a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chyby")
        // When a nullable field is null, the delegate writes a JSON null. Whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, value_.errors)
        writer.name("duplicitnaZiadost")
        nullableBooleanAdapter.toJson(writer, value_.isRequestDuplicated)
        writer.name("duplicitnaZiadostText")
        nullableStringAdapter.toJson(writer, value_.duplicatedRequestText)
        writer.name("hlavnaZlozkaId")
        nullableLongAdapter.toJson(writer, value_.mainComponentId)
        writer.name("nazovPlatitela")
        nullableStringAdapter.toJson(writer, value_.payerName)
        writer.name("upozornenia")
        nullableListOfStringAdapter.toJson(writer, value_.notifications)
        writer.name("vysledok")
        // vysledok is written last, matching its position in options, and it is always present
        // because the field is non-null.
        booleanAdapter.toJson(writer, value_.areAllConditionsMet)
        writer.endObject()
    }
}
