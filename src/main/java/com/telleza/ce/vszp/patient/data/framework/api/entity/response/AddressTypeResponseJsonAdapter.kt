/*
 * Converts AddressTypeResponse to and from a JSON object with Moshi, handing each field to a typed
 * adapter that is built once from the given Moshi instance. fromJson gathers fields in any order
 * into nullable locals and checks the required ones only after the object closes. toJson writes
 * all six keys in a fixed order, including the nullable ones when they are null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressTypeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressTypeResponse>() {

    /**
     * selectName returns the position of a key in this list, so the branches in fromJson must
     * follow the same order, from kod at 0 to textPrilohy at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kod", "nazov", "poradie",
        "nadpisPrilohy", "priloha", "textPrilohy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "order")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "attachmentTitle")

    /**
     * javaObjectType gives the boxed Boolean, which can hold null, unlike the primitive type used
     * for order.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isAttachmentMandatory")

    /**
     * The capacity 41 is the exact length of the result: 21 characters for the prefix with its
     * parenthesis, 19 for the class name and 1 for the closing one.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddressTypeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressTypeResponse {
        var code: String? = null
        var title: String? = null
        var order: Int? = null
        var attachmentTitle: String? = null
        var isAttachmentMandatory: Boolean? = null
        var attachmentText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, because each branch just reassigns its
            // local.
            when (reader.selectName(options)) {
                // A required key whose value is JSON null fails here at once, while a key that is
                // absent fails only in the constructor call below.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "kod", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "nazov", reader)
                2 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "poradie", reader)
                // Optional fields stay null both when the key is missing and when its value is
                // null.
                3 -> attachmentTitle = nullableStringAdapter.fromJson(reader)
                4 -> isAttachmentMandatory = nullableBooleanAdapter.fromJson(reader)
                5 -> attachmentText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread, so skipValue is needed to move
                    // the reader on to the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so a missing kod is reported once the
        // whole object has been read.
        return AddressTypeResponse(
            code = code ?: throw Util.missingProperty("code", "kod", reader),
            title = title ?: throw Util.missingProperty("title", "nazov", reader),
            order = order ?: throw Util.missingProperty("order", "poradie", reader),
            attachmentTitle = attachmentTitle,
            isAttachmentMandatory = isAttachmentMandatory,
            attachmentText = attachmentText
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressTypeResponse?) {
        // A null value is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kod")
        stringAdapter.toJson(writer, value.code)
        writer.name("nazov")
        stringAdapter.toJson(writer, value.title)
        writer.name("poradie")
        intAdapter.toJson(writer, value.order)
        writer.name("nadpisPrilohy")
        nullableStringAdapter.toJson(writer, value.attachmentTitle)
        writer.name("priloha")
        nullableBooleanAdapter.toJson(writer, value.isAttachmentMandatory)
        writer.name("textPrilohy")
        nullableStringAdapter.toJson(writer, value.attachmentText)
        writer.endObject()
    }
}
