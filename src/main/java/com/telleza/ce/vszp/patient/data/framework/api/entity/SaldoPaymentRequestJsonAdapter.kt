/*
 * Converts a SaldoPaymentRequest to and from JSON with the keys platitelId, suma and doklady.
 * Parsing collects each key into a nullable local and builds the request only after the object
 * closes. Writing emits the three keys in a fixed order. The doklady array goes through a list
 * adapter that Moshi resolves for the element type, and that adapter applies the item adapter to
 * each entry.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaldoPaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaldoPaymentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("platitelId", "suma",
        "doklady")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "payerId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "amount")

    /**
     * Types.newParameterizedType builds List<SaldoPaymentDocumentItemRequest> at runtime, because
     * List::class.java alone would lose the element type.
     */
    private val listOfSaldoPaymentDocumentItemRequestAdapter:
            JsonAdapter<List<SaldoPaymentDocumentItemRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SaldoPaymentDocumentItemRequest::class.java), emptySet(), "documents")

    /**
     * The capacity is 41: 21 characters of prefix, 19 of class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SaldoPaymentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SaldoPaymentRequest {
        var payerId: Long? = null
        var amount: Double? = null
        var documents: List<SaldoPaymentDocumentItemRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped; a key given twice keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    payerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payerId",
                        "platitelId", reader)
                }
                1 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "suma", reader)
                }
                2 -> {
                    // A null doklady value fails here, while an empty array is accepted and gives
                    // an empty list.
                    documents = listOfSaldoPaymentDocumentItemRequestAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("documents", "doklady", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported only here, after the whole object has been read, so all values
        // are validated together.
        return SaldoPaymentRequest(
			payerId = payerId ?: throw Util.missingProperty("payerId", "platitelId", reader),
			amount = amount ?: throw Util.missingProperty("amount", "suma", reader),
			documents = documents ?: throw Util.missingProperty("documents", "doklady", reader)
		)
    }

    /**
     * Passing null throws; callers that need nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SaldoPaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platitelId")
        longAdapter.toJson(writer, value_.payerId)
        writer.name("suma")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("doklady")
        listOfSaldoPaymentDocumentItemRequestAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }
}
