/*
 * Converts UpdateAddressRequest to and from a JSON object with keys adresnyUdaj, priloha and typ,
 * handing the nested address data and attachment to their own adapters obtained from the Moshi
 * instance. fromJson gathers the three values in any order, then checks after endObject that
 * adresnyUdaj and typ were present; priloha may be absent or null. toJson writes all three keys in
 * a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateAddressRequestJsonAdapter(moshi: Moshi): JsonAdapter<UpdateAddressRequest>() {
    /**
     * Positions 0, 1 and 2 here select the matching branches in fromJson.
     */
    private val options = JsonReader.Options.of("adresnyUdaj", "priloha", "typ")
    private val addressDataRequestAdapter: JsonAdapter<AddressDataRequest> = moshi.adapter(AddressDataRequest::class.java, setOf(),
            "addressData")
    private val addressAttachmentRequestAdapter: JsonAdapter<AddressAttachmentRequest> =
            moshi.adapter(AddressAttachmentRequest::class.java, setOf(), "attachment")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "type")
    override fun toString(): kotlin.String = "GeneratedJsonAdapter(${"UpdateAddressRequest"})"
    override fun fromJson(reader: JsonReader): com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateAddressRequest {
        var addressData: com.telleza.ce.vszp.patient.data.framework.api.entity.AddressDataRequest? = null
        var attachment: com.telleza.ce.vszp.patient.data.framework.api.entity.AddressAttachmentRequest? = null
        var type: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            when (_name) {
                0 -> addressData = addressDataRequestAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("addressData", "adresnyUdaj", reader)
                // No null check: a missing or null priloha leaves attachment null, which the
                // nullable property accepts.
                1 -> attachment = addressAttachmentRequestAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "typ", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"adresnyUdaj": {...}, "typ": "a"} the result has attachment null; dropping typ
        // instead throws missingProperty for type.
        return com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateAddressRequest(
            addressData = addressData ?: throw com.squareup.moshi.internal.Util.missingProperty("addressData", "adresnyUdaj", reader),
            attachment = attachment,
            type = type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "typ", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateAddressRequest?) {
        // A null request cannot be written by this adapter; nullSafe() is needed for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adresnyUdaj")
        addressDataRequestAdapter.toJson(writer, value_.addressData)
        writer.name("priloha")
        // The attachment is passed even when null, so how a null is written is left to the
        // attachment adapter and the writer.
        addressAttachmentRequestAdapter.toJson(writer, value_.attachment)
        writer.name("typ")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
