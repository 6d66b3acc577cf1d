/*
 * Converts an InsuranceRelationshipResponse to and from a JSON object whose keys are Slovak names,
 * such as idSubjekt or datumOd, while the Kotlin properties have English names. fromJson reads the
 * keys in any order into local nullable holders. It then builds the response, throwing when a
 * required property is absent. toJson writes every property back under the same keys. The options
 * table and the value adapters are built once per instance and shared by both directions.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsuranceRelationshipResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsuranceRelationshipResponse>() {
    /**
     * The position of each key here is the index that selectName returns in fromJson, so the order
     * must match the numbered branches, 0 for idSubjekt through 10 for moznostUkoncit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idSubjekt", "idVztahKVsZP", "bezPoistky",
        "nepokryteObdobie", "typPoistnehoVztahu",
        "kodTypPoistnehoVztahu", "nazovPlatitela",
        "datumOd", "datumDo",
        "aktualny", "moznostUkoncit",
    )

    /**
     * This one Long adapter serves subjectId, vszpId and dateFrom, and the Boolean adapter below
     * likewise serves all four required flags.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "subjectId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "withoutInsurance")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "insuranceRelationshipType")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "insuranceRelationshipTypeCode")
    /**
     * Only dateTo goes through this adapter, which lets a JSON null pass through as a Kotlin null
     * instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "dateTo")

    override fun toString(): String = "GeneratedJsonAdapter(InsuranceRelationshipResponse)"

    /**
     * Each holder starts as null so the constructor step can tell an absent key from a present
     * one. A key that appears twice keeps its last value, because each branch simply overwrites
     * its holder.
     */
    override fun fromJson(reader: JsonReader): InsuranceRelationshipResponse {
        var subjectId: Long? = null
        var vszpId: Long? = null
        var withoutInsurance: Boolean? = null
        var notCoveredPeriod: Boolean? = null
        var insuranceRelationshipType: String? = null
        var insuranceRelationshipTypeCode: String? = null
        var payerName: String? = null
        var dateFrom: Long? = null
        var dateTo: Long? = null
        var current: Boolean? = null
        var canBeDeleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped for an unrecognised key, or the
                    // reader would be left in the middle of a pair and the next hasNext or
                    // selectName call would misread the stream.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    subjectId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subjectId",
                            "idSubjekt",
                            reader
                        )
                }

                1 -> {
                    vszpId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "vszpId",
                            "idVztahKVsZP",
                            reader
                        )
                }

                2 -> {
                    withoutInsurance =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "withoutInsurance",
                            "bezPoistky",
                            reader
                        )
                }

                3 -> {
                    notCoveredPeriod =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "notCoveredPeriod",
                            "nepokryteObdobie",
                            reader
                        )
                }

                // The type text and payerName in branch 6 may be null, so they are stored as read
                // with no check.
                4 -> insuranceRelationshipType = nullableStringAdapter.fromJson(reader)
                5 -> insuranceRelationshipTypeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "insuranceRelationshipTypeCode",
                    "kodTypPoistnehoVztahu",
                    reader
                )

                6 -> payerName = nullableStringAdapter.fromJson(reader)
                // A JSON null for datumOd fails at once with unexpectedNull, while datumDo in
                // branch 8 accepts null.
                7 -> dateFrom =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFrom", "datumOd", reader)

                8 -> dateTo = nullableLongAdapter.fromJson(reader)
                9 -> current =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "aktualny", reader)

                10 -> canBeDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "canBeDeleted",
                    "moznostUkoncit",
                    reader
                )
            }
        }
        // Any key that never appeared is caught below with missingProperty. For example,
        // {"idSubjekt":5} sets only subjectId, and the build then throws on vszpId, the first
        // required holder still null.
        reader.endObject()
        return InsuranceRelationshipResponse(
            subjectId = subjectId ?: throw Util.missingProperty("subjectId", "idSubjekt", reader),
            vszpId = vszpId ?: throw Util.missingProperty("vszpId", "idVztahKVsZP", reader),
            withoutInsurance = withoutInsurance ?: throw Util.missingProperty(
                "withoutInsurance",
                "bezPoistky",
                reader
            ),
            notCoveredPeriod = notCoveredPeriod ?: throw Util.missingProperty(
                "notCoveredPeriod",
                "nepokryteObdobie",
                reader
            ),
            insuranceRelationshipType = insuranceRelationshipType,
            insuranceRelationshipTypeCode = insuranceRelationshipTypeCode ?: throw Util.missingProperty(
                "insuranceRelationshipTypeCode",
                "kodTypPoistnehoVztahu",
                reader
            ),
            payerName = payerName,
            dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "datumOd", reader),
            dateTo = dateTo,
            current = current ?: throw Util.missingProperty("current", "aktualny", reader),
            canBeDeleted = canBeDeleted ?: throw Util.missingProperty(
                "canBeDeleted",
                "moznostUkoncit",
                reader
            ),
        )
    }

    /**
     * The keys are written in the same fixed order as the options table, and the three nullable
     * properties are handed to nullable adapters so that a null can be emitted.
     */
    override fun toJson(writer: JsonWriter, value_: InsuranceRelationshipResponse?) {
        if (value_ == null) {
            // Only a non-null root object can be written here, so callers with optional values
            // need the wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idSubjekt")
        longAdapter.toJson(writer, value_.subjectId)
        writer.name("idVztahKVsZP")
        longAdapter.toJson(writer, value_.vszpId)
        writer.name("bezPoistky")
        booleanAdapter.toJson(writer, value_.withoutInsurance)
        writer.name("nepokryteObdobie")
        booleanAdapter.toJson(writer, value_.notCoveredPeriod)
        writer.name("typPoistnehoVztahu")
        nullableStringAdapter.toJson(writer, value_.insuranceRelationshipType)
        writer.name("kodTypPoistnehoVztahu")
        stringAdapter.toJson(writer, value_.insuranceRelationshipTypeCode)
        writer.name("nazovPlatitela")
        nullableStringAdapter.toJson(writer, value_.payerName)
        writer.name("datumOd")
        longAdapter.toJson(writer, value_.dateFrom)
        writer.name("datumDo")
        nullableLongAdapter.toJson(writer, value_.dateTo)
        writer.name("aktualny")
        booleanAdapter.toJson(writer, value_.current)
        writer.name("moznostUkoncit")
        booleanAdapter.toJson(writer, value_.canBeDeleted)
        writer.endObject()
    }
}
