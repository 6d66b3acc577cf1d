/*
 * Reads and writes ClaimInsuranceRelationshipRequest as a JSON object with the keys typZmeny, typ,
 * subjekt, reklamaciaPOV and prilohy. The adapters for nested values are taken from the Moshi
 * instance once, at construction. One String adapter serves both string fields, with separate
 * adapters for SubjectRequest and ClaimPovRequest and a List<AttachmentRequest> adapter built from
 * a parameterized type. fromJson gathers each field into a nullable local and skips unknown keys.
 * After the object closes, it throws if any of the five fields is missing, and toJson writes all
 * five in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClaimInsuranceRelationshipRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimInsuranceRelationshipRequest>() {

    /**
     * Indexes 0 to 4 of these names are the branch numbers in fromJson, so the order must stay in
     * step with them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("typZmeny", "typ", "subjekt", "reklamaciaPOV", "prilohy")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "typeOfChangeCode")

    private val subjectRequestAdapter: JsonAdapter<SubjectRequest> =
        moshi.adapter(SubjectRequest::class.java, emptySet(), "subject")

    private val claimPovRequestAdapter: JsonAdapter<ClaimPovRequest> =
        moshi.adapter(ClaimPovRequest::class.java, emptySet(), "claimPovRequest")

    /**
     * The parameterized type keeps the element type, so each array item is decoded as an
     * AttachmentRequest rather than as a generic map.
     */
    private val listOfAttachmentRequestAdapter: JsonAdapter<List<AttachmentRequest>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AttachmentRequest::class.java),
            emptySet(),
            "attachments"
        )

    override fun fromJson(reader: JsonReader): ClaimInsuranceRelationshipRequest {
        var typeOfChangeCode: String? = null
        var type: String? = null
        var subject: SubjectRequest? = null
        var claimPovRequest: ClaimPovRequest? = null
        var attachments: List<AttachmentRequest>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> typeOfChangeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "typeOfChangeCode",
                    "typZmeny",
                    reader
                )

                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "typ",
                    reader
                )

                2 -> subject = subjectRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subject",
                    "subjekt",
                    reader
                )

                3 -> claimPovRequest = claimPovRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "claimPovRequest",
                    "reklamaciaPOV",
                    reader
                )

                // An empty array [] gives an empty list and is accepted; only null or an absent
                // key fails.
                4 -> attachments = listOfAttachmentRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "attachments",
                    "prilohy",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName moves past the unknown key and skipValue
                    // moves past its whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the checks below, so a missing field is reported only after
        // every key has been read, and a repeated key keeps its last value.
        reader.endObject()
        return ClaimInsuranceRelationshipRequest(
            typeOfChangeCode = typeOfChangeCode ?: throw Util.missingProperty(
                "typeOfChangeCode", "typZmeny", reader
            ),
            type = type ?: throw Util.missingProperty("type", "typ", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subjekt", reader),
            claimPovRequest = claimPovRequest ?: throw Util.missingProperty("claimPovRequest", "reklamaciaPOV", reader),
            attachments = attachments ?: throw Util.missingProperty("attachments", "prilohy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimInsuranceRelationshipRequest?) {
        // A null value is rejected; to write null, the adapter must be wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typZmeny")
        stringAdapter.toJson(writer, value.typeOfChangeCode)
        writer.name("typ")
        stringAdapter.toJson(writer, value.type)
        writer.name("subjekt")
        // Nested objects and the attachment list are written by their own adapters, so their key
        // names are decided there.
        subjectRequestAdapter.toJson(writer, value.subject)
        writer.name("reklamaciaPOV")
        claimPovRequestAdapter.toJson(writer, value.claimPovRequest)
        writer.name("prilohy")
        listOfAttachmentRequestAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }

    /**
     * The capacity 55 is the exact length of the result: 21 characters for the prefix, 33 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ClaimInsuranceRelationshipRequest").append(")")
    }
}
