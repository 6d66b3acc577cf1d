/*
 * Converts JSON objects to and from SaldoPaymentSummary, one key at a time. The constructor gets
 * one delegate adapter per value type from Moshi, and fromJson and toJson pass each property
 * through the matching delegate. Reading keeps values in nullable locals while it scans the keys
 * and builds the object only after the closing brace, so the keys may come in any order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaldoPaymentSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaldoPaymentSummary>() {
    /**
     * Each name's position here is the index selectName returns in fromJson, so adding or moving a
     * name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("datum", "platitelId", "priznakNedostupneData", "priznakPlatitel",
                    "priznakPlatobnaBranaNedostupna", "suma")

    /**
     * Shared by date and nickname; asking for the boxed Long type gives a delegate that reads JSON
     * null as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            setOf(), "date")

    /**
     * Delegate for the primitive Boolean, used only for the required data-unavailable flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            setOf(), "isDataUnabailable")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, setOf(), "isPayer")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, setOf(), "sum")


    override fun toString(): String = "GeneratedJsonAdapter(SaldoPaymentSummary)"

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value because each branch
     * overwrites its local.
     */
    override fun fromJson(reader: JsonReader): SaldoPaymentSummary {
        var date: Long? = null
        var nickname: Long? = null
        var isDataUnabailable: Boolean? = null
        var isPayer: Boolean? = null
        var isPaymentGateUnavailable: Boolean? = null
        var sum: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "suma" selects 5 and sets sum, while an unlisted key selects
            // -1.
            when (reader.selectName(options)) {
                0 -> date = nullableLongAdapter.fromJson(reader)
                1 -> nickname = nullableLongAdapter.fromJson(reader)
                // An explicit null for this key fails at once, naming both the property and the
                // JSON key, whereas the other keys accept null.
                2 -> isDataUnabailable =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDataUnabailable", "priznakNedostupneData", reader)
                3 -> isPayer = nullableBooleanAdapter.fromJson(reader)
                4 -> isPaymentGateUnavailable = nullableBooleanAdapter.fromJson(reader)
                5 -> sum = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects and arrays included, so the
                    // loop continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The flag can be null here only if its key never appeared, and that is reported as a
        // missing property; other absent keys leave their fields null.
        return SaldoPaymentSummary(
                date = date,
                nickname = nickname,
                isDataUnabailable = isDataUnabailable ?: throw Util.missingProperty(
                        "isDataUnabailable", "priznakNedostupneData", reader),
                isPayer = isPayer,
                isPaymentGateUnavailable = isPaymentGateUnavailable,
                sum = sum
        )
    }

    /**
     * Keys are written in the same order as options, each value going through the delegate that
     * fromJson uses for it.
     */
    override fun toJson(writer: JsonWriter, value: SaldoPaymentSummary?) {
        // Null is refused here, so a caller that needs to write null must wrap this adapter in
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datum")
        nullableLongAdapter.toJson(writer, value.date)
        writer.name("platitelId")
        nullableLongAdapter.toJson(writer, value.nickname)
        writer.name("priznakNedostupneData")
        booleanAdapter.toJson(writer, value.isDataUnabailable)
        writer.name("priznakPlatitel")
        nullableBooleanAdapter.toJson(writer, value.isPayer)
        writer.name("priznakPlatobnaBranaNedostupna")
        nullableBooleanAdapter.toJson(writer, value.isPaymentGateUnavailable)
        writer.name("suma")
        nullableDoubleAdapter.toJson(writer, value.sum)
        writer.endObject()
    }
}
