/*
 * Converts JSON objects to and from SaldoSummaryResponse. The constructor gets one delegate
 * adapter per value type from Moshi, and both directions send each property through the delegate
 * for its type. fromJson fills nullable locals while it scans the keys in any order, then builds
 * the response, and only a missing or null priznakNedostupneData stops it. toJson writes the seven
 * keys back under the same names.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaldoSummaryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaldoSummaryResponse>() {
    /**
     * The order differs from SaldoPaymentSummaryJsonAdapter, for example datum is index 3 here but
     * 0 there, so the when branches in fromJson must follow this list and not the other adapter's.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("priznakNedostupneData", "priznakPlatitel", "suma", "datum", "platitelId",
                    "priznakPlatobnaBranaNedostupna", "povolenaOpakovanaPlatba")

    /**
     * Delegate for the primitive Boolean, used only for the required isDataUnavailable flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            setOf(), "isDataUnavailable")

    /**
     * Shared by isPayer, isPaymentGatewayUnavailable and isRecurrentPaymentAvailable, each of
     * which may be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, setOf(), "isPayer")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, setOf(), "amount")

    /**
     * Shared by date and payerId, since both are nullable Longs on the wire.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            setOf(), "date")

    override fun toString(): String = "GeneratedJsonAdapter(SaldoSummaryResponse)"

    /**
     * A repeated key keeps its last value, because each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): SaldoSummaryResponse {
        var isDataUnavailable: Boolean? = null
        var isPayer: Boolean? = null
        var amount: Double? = null
        var date: Long? = null
        var payerId: Long? = null
        var isPaymentGatewayUnavailable: Boolean? = null
        var isRecurrentPaymentAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"datum": 5, "x": 1} selects 3 for datum and -1 for x, so date becomes
            // 5 and x is dropped.
            when (reader.selectName(options)) {
                // An explicit null fails at once, naming both the property and the JSON key.
                0 -> isDataUnavailable =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDataUnavailable", "priznakNedostupneData", reader)
                1 -> isPayer = nullableBooleanAdapter.fromJson(reader)
                2 -> amount = nullableDoubleAdapter.fromJson(reader)
                3 -> date = nullableLongAdapter.fromJson(reader)
                4 -> payerId = nullableLongAdapter.fromJson(reader)
                5 -> isPaymentGatewayUnavailable = nullableBooleanAdapter.fromJson(reader)
                // This is the only key that SaldoPaymentSummaryJsonAdapter does not read; a null
                // or absent value leaves isRecurrentPaymentAvailable null.
                6 -> isRecurrentPaymentAvailable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the whole value keeps the reader in line for the
                    // next key, even when the unknown value is a nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // isDataUnavailable is still null here only if its key never appeared, which is reported
        // as a missing property; every other absent key stays null.
        return SaldoSummaryResponse(
                isDataUnavailable = isDataUnavailable ?: throw Util.missingProperty(
                        "isDataUnavailable", "priznakNedostupneData", reader),
                isPayer = isPayer,
                amount = amount,
                date = date,
                payerId = payerId,
                isPaymentGatewayUnavailable = isPaymentGatewayUnavailable,
                isRecurrentPaymentAvailable = isRecurrentPaymentAvailable
        )
    }

    /**
     * Keys are written in the same order as options, so what this writes can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value: SaldoSummaryResponse?) {
        // Null is refused here, so a caller that needs to write null must wrap this adapter in
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priznakNedostupneData")
        booleanAdapter.toJson(writer, value.isDataUnavailable)
        writer.name("priznakPlatitel")
        nullableBooleanAdapter.toJson(writer, value.isPayer)
        writer.name("suma")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("datum")
        nullableLongAdapter.toJson(writer, value.date)
        writer.name("platitelId")
        nullableLongAdapter.toJson(writer, value.payerId)
        writer.name("priznakPlatobnaBranaNedostupna")
        nullableBooleanAdapter.toJson(writer, value.isPaymentGatewayUnavailable)
        writer.name("povolenaOpakovanaPlatba")
        nullableBooleanAdapter.toJson(writer, value.isRecurrentPaymentAvailable)
        writer.endObject()
    }
}
