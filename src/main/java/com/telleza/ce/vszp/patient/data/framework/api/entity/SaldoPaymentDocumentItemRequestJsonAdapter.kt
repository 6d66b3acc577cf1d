/*
 * Converts a SaldoPaymentDocumentItemRequest to and from a JSON object with the keys id,
 * typDokladu, obdobieOd and obdobieDo. fromJson reads the keys in any order into nullable locals
 * and builds the object only after the closing brace. toJson writes the four keys in a fixed
 * order. One string adapter serves all three text fields, and a long adapter serves id.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaldoPaymentDocumentItemRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaldoPaymentDocumentItemRequest>() {
    /**
     * The position of each name in this list is the case number matched in fromJson, so reordering
     * the list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "typDokladu", "obdobieOd",
        "obdobieDo")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "documentType")

    /**
     * The capacity 53 is the exact length of the result: 21 characters of prefix, 31 of class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SaldoPaymentDocumentItemRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SaldoPaymentDocumentItemRequest {
        var id: Long? = null
        var documentType: String? = null
        var timeFrom: String? = null
        var timeTo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, and that key is skipped
            // along with its value. A key given twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once instead of being treated as absent.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    documentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "documentType", "typDokladu", reader)
                }
                2 -> {
                    timeFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeFrom", "obdobieOd", reader)
                }
                3 -> {
                    timeTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeTo",
                        "obdobieDo", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, which raises a missing-property error naming
        // both the Kotlin and JSON names.
        return SaldoPaymentDocumentItemRequest(
			id = id ?: throw Util.missingProperty("id", "id", reader),
			documentType = documentType ?: throw Util.missingProperty("documentType",
                "typDokladu", reader),
			timeFrom = timeFrom ?: throw Util.missingProperty("timeFrom", "obdobieOd", reader),
			timeTo = timeTo ?: throw Util.missingProperty("timeTo", "obdobieDo", reader)
		)
    }

    override fun toJson(writer: JsonWriter, value_: SaldoPaymentDocumentItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("typDokladu")
        stringAdapter.toJson(writer, value_.documentType)
        writer.name("obdobieOd")
        stringAdapter.toJson(writer, value_.timeFrom)
        writer.name("obdobieDo")
        stringAdapter.toJson(writer, value_.timeTo)
        writer.endObject()
    }
}
