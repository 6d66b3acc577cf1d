/*
 * Converts Group to and from a JSON object through Moshi, where the JSON keys differ from the
 * Kotlin property names. fromJson reads each member once, turns its key into an index through the
 * options table, decodes the value with one of the type adapters fetched from the Moshi instance
 * at construction, and then builds Group. It throws if a required member is missing or holds null.
 * toJson writes all fourteen keys back in the same fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupJsonAdapter(moshi: Moshi) : JsonAdapter<Group>() {
    /**
     * The order of these names sets the index that selectName returns in fromJson, so inserting or
     * reordering a name shifts every branch of the when block; both must change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("identifikatorSkupiny", "menoSpravca", "priezviskoSpravca", "iban",
                    "pocetClenov", "sumaBenefit", "maxPocet", "akciaZiadostRefundacia",
                    "chybaAkciaZiadostRefundacia", "sumaNevybaveneZiadosti", "maxPocetClenov",
                    "aktivnaPenazenka", "pocetClenovAktivnaPenazenka", "priznakAktualnyRok")

    /**
     * javaPrimitiveType asks for a non-nullable int adapter. This one adapter serves all four Int
     * members: groupId, numberOfMembers, maxNumberOfMembers and numberOfMembersActiveWallet.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "groupId")

    /**
     * Shared by administratorName and administratorSurname, which both reject a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "administratorName")

    /**
     * Used for iban and refundRequestError, so a JSON null becomes a Kotlin null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "iban")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "benefitAmount")

    /**
     * Non-nullable boolean shared by maxCount, activeWallet and currentYear.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "maxCount")

    /**
     * javaObjectType gives a boxed Boolean that may be null; only isRefundRequest uses it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRefundRequest")

    /**
     * Boxed Double that may be null, used only for outstandingRequestAmount, unlike the required
     * benefitAmount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "outstandingRequestAmount")

    override fun toString(): String = "GeneratedJsonAdapter(Group)"

    override fun fromJson(reader: JsonReader): Group {
        reader.beginObject()
        // Every local starts as null, so after the loop null on a required field means its key
        // never appeared. A key that is present with a JSON null has already thrown inside the
        // loop.
        var groupId: Int? = null
        var administratorName: String? = null
        var administratorSurname: String? = null
        var iban: String? = null
        var numberOfMembers: Int? = null
        var benefitAmount: Double? = null
        var maxCount: Boolean? = null
        var isRefundRequest: Boolean? = null
        var refundRequestError: String? = null
        var outstandingRequestAmount: Double? = null
        var maxNumberOfMembers: Int? = null
        var activeWallet: Boolean? = null
        var numberOfMembersActiveWallet: Int? = null
        var currentYear: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                // unexpectedNull covers a key that is present but null; missingProperty below
                // covers a key that is absent. If a key appears twice, the later value overwrites
                // the earlier one.
                0 -> groupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                        "identifikatorSkupiny", reader
                )
                1 -> administratorName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("administratorName", "menoSpravca", reader)
                2 -> administratorSurname = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("administratorSurname", "priezviskoSpravca", reader)
                // An absent iban and an explicit null both leave iban as null.
                3 -> iban = nullableStringAdapter.fromJson(reader)
                4 -> numberOfMembers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfMembers",
                        "pocetClenov", reader
                )
                5 -> benefitAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefitAmount",
                        "sumaBenefit", reader
                )
                6 -> maxCount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCount", "maxPocet",
                        reader
                )
                // These three optional members stay null if absent, and their absence never
                // throws.
                7 -> isRefundRequest = nullableBooleanAdapter.fromJson(reader)
                8 -> refundRequestError = nullableStringAdapter.fromJson(reader)
                9 -> outstandingRequestAmount = nullableDoubleAdapter.fromJson(reader)
                10 -> maxNumberOfMembers = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxNumberOfMembers", "maxPocetClenov", reader)
                11 -> activeWallet = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("activeWallet", "aktivnaPenazenka", reader)
                12 -> numberOfMembersActiveWallet = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("numberOfMembersActiveWallet",
                                "pocetClenovAktivnaPenazenka", reader
                        )
                13 -> currentYear = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currentYear", "priznakAktualnyRok", reader)
                -1 -> {
                    // Unknown keys are ignored rather than rejected. Skipping both the name and
                    // the value keeps the reader positioned at the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which must come before the object is built.
        reader.endObject()
        // Required checks run only here, in argument order. For example, input with every key
        // except "maxPocet" reaches this point with maxCount still null, so missingProperty
        // reports maxCount and maxPocet.
        return Group(
                groupId ?: throw Util.missingProperty("groupId", "identifikatorSkupiny", reader),
                administratorName ?: throw Util.missingProperty("administratorName", "menoSpravca", reader),
                administratorSurname ?: throw Util.missingProperty("administratorSurname", "priezviskoSpravca",
                        reader
                ),
                iban,
                numberOfMembers ?: throw Util.missingProperty("numberOfMembers", "pocetClenov", reader),
                benefitAmount ?: throw Util.missingProperty("benefitAmount", "sumaBenefit", reader),
                maxCount ?: throw Util.missingProperty("maxCount", "maxPocet", reader),
                isRefundRequest,
                refundRequestError,
                outstandingRequestAmount,
                maxNumberOfMembers ?: throw Util.missingProperty("maxNumberOfMembers", "maxPocetClenov", reader
                ),
                activeWallet ?: throw Util.missingProperty("activeWallet", "aktivnaPenazenka", reader),
                numberOfMembersActiveWallet ?: throw Util.missingProperty("numberOfMembersActiveWallet",
                        "pocetClenovAktivnaPenazenka", reader
                ),
                currentYear ?: throw Util.missingProperty("currentYear", "priznakAktualnyRok", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Group?) {
        // A null Group is rejected; wrapping the adapter with nullSafe writes JSON null for it
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Nullable members go through
        // writer.nullValue, so whether their names appear depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("identifikatorSkupiny")
        intAdapter.toJson(writer, value.groupId)
        writer.name("menoSpravca")
        stringAdapter.toJson(writer, value.administratorName)
        writer.name("priezviskoSpravca")
        stringAdapter.toJson(writer, value.administratorSurname)
        writer.name("iban")
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name("pocetClenov")
        intAdapter.toJson(writer, value.numberOfMembers)
        writer.name("sumaBenefit")
        doubleAdapter.toJson(writer, value.benefitAmount)
        writer.name("maxPocet")
        booleanAdapter.toJson(writer, value.maxCount)
        writer.name("akciaZiadostRefundacia")
        nullableBooleanAdapter.toJson(writer, value.isRefundRequest)
        writer.name("chybaAkciaZiadostRefundacia")
        nullableStringAdapter.toJson(writer, value.refundRequestError)
        writer.name("sumaNevybaveneZiadosti")
        nullableDoubleAdapter.toJson(writer, value.outstandingRequestAmount)
        writer.name("maxPocetClenov")
        intAdapter.toJson(writer, value.maxNumberOfMembers)
        writer.name("aktivnaPenazenka")
        booleanAdapter.toJson(writer, value.activeWallet)
        writer.name("pocetClenovAktivnaPenazenka")
        intAdapter.toJson(writer, value.numberOfMembersActiveWallet)
        writer.name("priznakAktualnyRok")
        booleanAdapter.toJson(writer, value.currentYear)
        writer.endObject()
    }
}
