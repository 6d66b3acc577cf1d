/*
 * Converts BenefitRequestTypeResponse to and from JSON with five keys for Moshi. fromJson matches
 * each key against options by index, fills nullable locals and then requires only the three string
 * fields. Nested attachment objects are passed to whatever adapter Moshi resolves for the list's
 * element type. toJson writes all five keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BenefitRequestTypeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitRequestTypeResponse>() {
    /**
     * selectName maps these names to 0 through 4, which must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("druh", "kod", "nazov", "maxSumaNaZiadost", "prilohy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * The boxed Double type is requested so that a JSON null can be read as null rather than
     * rejected as it would be for a primitive double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "maxRequestAmount")

    /**
     * The list type is built with Types.newParameterizedType so Moshi knows the element type to
     * parse.
     */
    private val nullableListOfBenefitRequestTypeAttachmentResponseAdapter:
                JsonAdapter<List<BenefitRequestTypeAttachmentResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    BenefitRequestTypeAttachmentResponse::class.java), emptySet(), "attachments")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BenefitRequestTypeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BenefitRequestTypeResponse {
        var type: String? = null
        var code: String? = null
        var name: String? = null
        var maxRequestAmount: Double? = null
        var attachments: List<BenefitRequestTypeAttachmentResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The three string fields reject an explicit JSON null right away, unlike the two
                // optional fields below.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "druh", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "kod", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "nazov", reader)
                // A null value and a missing key give the same result here: maxRequestAmount stays
                // null and no error is thrown.
                3 -> maxRequestAmount = nullableDoubleAdapter.fromJson(reader)
                // An empty JSON array gives an empty list, while a null value or a missing key
                // leaves attachments null, so callers can tell the two apart.
                4 -> attachments = nullableListOfBenefitRequestTypeAttachmentResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"druh":"X","kod":"Y","nazov":"Z"} builds an object with maxRequestAmount and
        // attachments both null. If "druh" is missing, this throws missingProperty for type.
        return BenefitRequestTypeResponse(
                type = type ?: throw Util.missingProperty("type", "druh", reader),
                code = code ?: throw Util.missingProperty("code", "kod", reader),
                name = name ?: throw Util.missingProperty("name", "nazov", reader),
                maxRequestAmount = maxRequestAmount,
                attachments = attachments
        )
    }

    override fun toJson(writer: JsonWriter, value_: BenefitRequestTypeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("druh")
        stringAdapter.toJson(writer, value_.type)
        writer.name("kod")
        stringAdapter.toJson(writer, value_.code)
        writer.name("nazov")
        stringAdapter.toJson(writer, value_.name)
        writer.name("maxSumaNaZiadost")
        // A null amount or attachments list is passed to the writer as a null value, so whether
        // the key appears in the output depends on the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value_.maxRequestAmount)
        writer.name("prilohy")
        nullableListOfBenefitRequestTypeAttachmentResponseAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}
