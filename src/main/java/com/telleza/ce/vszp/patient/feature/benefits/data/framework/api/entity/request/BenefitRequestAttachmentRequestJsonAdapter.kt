/*
 * Converts BenefitRequestAttachmentRequest to and from a JSON object. fromJson matches each key
 * against options by index, keeps each value in a nullable local, and builds the object only after
 * endObject, so key order in the input does not matter. Either field being null or absent throws.
 * toJson always writes both keys in a fixed order, using delegate adapters taken from the Moshi
 * instance passed to the constructor.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitRequestAttachmentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BenefitRequestAttachmentRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay in step
     * with branches 0 and 1 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kodTypPrilohy",
        "uploadId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "attachmentTypeCode",
    )

    /**
     * This uses the primitive long class, so uploadId is read as a plain number with no nullable
     * wrapper.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "uploadId",
    )

    override fun toString(): String =
        StringBuilder(53)
            .append("GeneratedJsonAdapter(")
            .append("BenefitRequestAttachmentRequest")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): BenefitRequestAttachmentRequest {
        // A null local means the key has not been seen yet, which the constructor call below turns
        // into a missing-property error.
        var attachmentTypeCode: String? = null
        var uploadId: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A duplicate key is read again and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 ->
                    attachmentTypeCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "attachmentTypeCode",
                            "kodTypPrilohy",
                            reader,
                        )
                1 ->
                    uploadId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "uploadId",
                            "uploadId",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An extra key, such as "note", is skipped along with its value and is not an
                    // error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Input like {"uploadId":5} reaches this point with attachmentTypeCode still null, so
        // missingProperty throws.
        return BenefitRequestAttachmentRequest(
            attachmentTypeCode =
            attachmentTypeCode
                ?: throw Util.missingProperty(
                    "attachmentTypeCode", "kodTypPrilohy", reader,
                ),
            uploadId =
            uploadId
                ?: throw Util.missingProperty(
                    "uploadId", "uploadId", reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BenefitRequestAttachmentRequest?) {
        // A null value cannot be written here; callers must wrap the adapter with nullSafe to emit
        // a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("kodTypPrilohy")
        stringAdapter.toJson(writer, value_.attachmentTypeCode)
        writer.name("uploadId")
        longAdapter.toJson(writer, value_.uploadId)
        writer.endObject()
    }
}
