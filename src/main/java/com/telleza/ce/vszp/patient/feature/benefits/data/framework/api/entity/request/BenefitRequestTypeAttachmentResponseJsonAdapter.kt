/*
 * Converts JSON objects with the keys "kod", "nazov" and "povinna" to and from
 * BenefitRequestTypeAttachmentResponse for Moshi. The two value adapters are looked up once from
 * the Moshi instance passed to the constructor. fromJson walks the object's keys and collects
 * values into nullable locals, then builds the object only if all three were present. toJson
 * writes all three keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitRequestTypeAttachmentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitRequestTypeAttachmentResponse>() {
    /**
     * The order of these names is the contract with fromJson, because selectName returns 0, 1 or 2
     * by position here and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kod", "nazov", "povinna")

    /**
     * One string adapter serves both "kod" and "nazov".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isMandatory")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("BenefitRequestTypeAttachmentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BenefitRequestTypeAttachmentResponse {
        // The locals start as null, so after the loop a null means the key never appeared. A
        // duplicate key overwrites the earlier value, so the last one wins.
        var code: String? = null
        var name: String? = null
        var isMandatory: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key throws only after
                // the loop, so the two cases produce different errors.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "kod", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "nazov", reader)
                2 -> isMandatory = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isMandatory", "povinna", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"kod":"A","nazov":"B"} with no "povinna" key reaches this point with
        // isMandatory still null and throws missingProperty for isMandatory.
        return BenefitRequestTypeAttachmentResponse(
                code = code ?: throw Util.missingProperty("code", "kod", reader),
                name = name ?: throw Util.missingProperty("name", "nazov", reader),
                isMandatory = isMandatory ?: throw Util.missingProperty("isMandatory", "povinna",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BenefitRequestTypeAttachmentResponse?) {
        // A null value is refused rather than written as JSON null, so callers needing that must
        // use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kod")
        stringAdapter.toJson(writer, value_.code)
        writer.name("nazov")
        stringAdapter.toJson(writer, value_.name)
        writer.name("povinna")
        booleanAdapter.toJson(writer, value_.isMandatory)
        writer.endObject()
    }
}
