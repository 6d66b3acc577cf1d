/*
 * Converts BankConnectionRequest to and from a JSON object in which all five keys are required
 * non-null strings. fromJson reads the object once, matching each key by its position in options
 * and keeping the value in a local variable. It builds the request only after endObject, so a
 * missing key or an explicit null throws instead of producing a partial object. toJson writes the
 * same five keys in a fixed order through the one shared string adapter, and those names must
 * match options for a round trip to keep every value.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
class BankConnectionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankConnectionRequest>() {
    /**
     * The index of each name is the when branch in fromJson that handles it: "iban" is 0 and "typ"
     * is 4, so reordering this list without renumbering those branches would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iban", "pouzitieDoplatkyNaLieky",
        "pouzitieRZ", "pouzitiePenazenka", "typ")

    /**
     * A single non-null String adapter serves all five fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "iban")

    override fun toString(): String = "GeneratedJsonAdapter(BankConnectionRequest)"

    override fun fromJson(reader: JsonReader): BankConnectionRequest {
        // These locals start null, so after the loop a null means the key never appeared; a JSON
        // null never reaches them, because each branch throws first.
        var iban: String? = null
        var medicamentRefund: String? = null
        var annualRefund: String? = null
        var healthWalletRefund: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options, and that branch skips
            // both the name and its whole value, so extra keys are ignored.
            when (reader.selectName(options)) {
                0 -> iban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iban", "iban",
                    reader)
                1 -> medicamentRefund = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("medicamentRefund",
                            "pouzitieDoplatkyNaLieky", reader)
                2 -> annualRefund = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("annualRefund", "pouzitieRZ",
                            reader)
                3 -> healthWalletRefund = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("healthWalletRefund",
                            "pouzitiePenazenka", reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "typ",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before construction so that the reader is left positioned
        // after it for any enclosing read.
        reader.endObject()
        // Each absent key is reported by both its Kotlin and its JSON name, so input without "typ"
        // throws naming type and typ.
        return BankConnectionRequest(
            iban = iban ?: throw Util.missingProperty("iban", "iban", reader),
            medicamentRefund = medicamentRefund ?: throw Util.missingProperty("medicamentRefund",
                "pouzitieDoplatkyNaLieky", reader),
            annualRefund = annualRefund ?: throw Util.missingProperty("annualRefund", "pouzitieRZ",
                reader),
            healthWalletRefund = healthWalletRefund ?: throw Util.missingProperty("healthWalletRefund",
                "pouzitiePenazenka", reader),
            type = type ?: throw Util.missingProperty("type", "typ", reader)
        )
    }

    /**
     * A null value is rejected here; callers that need JSON null must use the nullSafe wrapper of
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: BankConnectionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iban")
        stringAdapter.toJson(writer, value_.iban)
        writer.name("pouzitieDoplatkyNaLieky")
        stringAdapter.toJson(writer, value_.medicamentRefund)
        writer.name("pouzitieRZ")
        stringAdapter.toJson(writer, value_.annualRefund)
        writer.name("pouzitiePenazenka")
        stringAdapter.toJson(writer, value_.healthWalletRefund)
        writer.name("typ")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
