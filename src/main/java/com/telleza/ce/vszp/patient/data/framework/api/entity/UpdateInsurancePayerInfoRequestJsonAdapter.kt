/*
 * Reads and writes UpdateInsurancePayerInfoRequest as JSON. Nested objects and the attachment list
 * go to adapters fetched once from the Moshi instance at construction. fromJson collects each of
 * the five keys into a nullable local, skips unknown keys, and builds the request only after the
 * object ends. Every field is required, so a JSON null or a missing key throws. toJson writes the
 * five keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UpdateInsurancePayerInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInsurancePayerInfoRequest
>() {
    // 53 is the exact result length: 21 for the prefix, 31 for the class name and one for the
    // parenthesis.
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UpdateInsurancePayerInfoRequest").append(')')
    }

    // Indices 0 to 4 here drive the when branches in fromJson, so adding or reordering a key means
    // changing both places.
    private val options: JsonReader.Options = JsonReader.Options.of("typZmeny", "typ", "poistnyVztahMA",
            "subjekt", "prilohy")

    // Shared by typZmeny and typ, since both are plain non-null strings.
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "typeOfChangeCode")

    // Looked up at construction, so any problem building the adapters for nested types shows up
    // when this adapter is created, not on the first parse.
    private val insuranceRelationshipRequestAdapter: JsonAdapter<InsuranceRelationshipRequest> =
            moshi.adapter(InsuranceRelationshipRequest::class.java, emptySet(), "insuranceRelationship")

    private val subjectRequestAdapter: JsonAdapter<SubjectRequest> = moshi.adapter(SubjectRequest::class.java,
            emptySet(), "subject")

    // The parameterized List type carries the element class, so Moshi supplies a collection
    // adapter that reads each element as an AttachmentRequest.
    private val listOfAttachmentRequestAdapter: JsonAdapter<List<AttachmentRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentRequest::class.java), emptySet(),
            "attachments")

    override fun fromJson(reader: JsonReader): UpdateInsurancePayerInfoRequest {
        var typeOfChangeCode: String? = null
        var type: String? = null
        var insuranceRelationship: InsuranceRelationshipRequest? = null
        var subject: SubjectRequest? = null
        var attachments: List<AttachmentRequest>? = null
        // beginObject throws if the next token is not an object, so a top-level array or null
        // fails before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    typeOfChangeCode = stringAdapter.fromJson(reader)
                    typeOfChangeCode ?: throw Util.unexpectedNull("typeOfChangeCode", "typZmeny", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    type ?: throw Util.unexpectedNull("type", "typ", reader)
                }
                2 -> {
                    insuranceRelationship = insuranceRelationshipRequestAdapter.fromJson(reader)
                    insuranceRelationship ?: throw Util.unexpectedNull("insuranceRelationship",
                            "poistnyVztahMA", reader)
                }
                3 -> {
                    subject = subjectRequestAdapter.fromJson(reader)
                    subject ?: throw Util.unexpectedNull("subject", "subjekt", reader)
                }
                4 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null is
                    // rejected.
                    attachments = listOfAttachmentRequestAdapter.fromJson(reader)
                    attachments ?: throw Util.unexpectedNull("attachments", "prilohy", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are consumed together with their whole value, nested or
                    // not, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with typZmeny, typ, poistnyVztahMA and subjekt but no prilohy passes
        // the first four arguments, then throws missingProperty for attachments; an empty prilohy
        // array would pass.
        return UpdateInsurancePayerInfoRequest(
                typeOfChangeCode = typeOfChangeCode ?: throw Util.missingProperty("typeOfChangeCode", "typZmeny",
                        reader),
                type = type ?: throw Util.missingProperty("type", "typ", reader),
                insuranceRelationship = insuranceRelationship ?: throw Util.missingProperty("insuranceRelationship",
                        "poistnyVztahMA", reader),
                subject = subject ?: throw Util.missingProperty("subject", "subjekt", reader),
                attachments = attachments ?: throw Util.missingProperty("attachments", "prilohy", reader)
        )
    }

    // A top-level null is rejected; wrap this adapter with nullSafe when the value may be null.
    override fun toJson(writer: JsonWriter, value_: UpdateInsurancePayerInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typZmeny")
        stringAdapter.toJson(writer, value_.typeOfChangeCode)
        writer.name("typ")
        stringAdapter.toJson(writer, value_.type)
        writer.name("poistnyVztahMA")
        // Each nested value is written inside this object by its own adapter, in the same key
        // order as the option table.
        insuranceRelationshipRequestAdapter.toJson(writer, value_.insuranceRelationship)
        writer.name("subjekt")
        subjectRequestAdapter.toJson(writer, value_.subject)
        writer.name("prilohy")
        listOfAttachmentRequestAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}
