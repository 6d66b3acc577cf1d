/*
 * Converts AddressRequest to and from a JSON object with keys "adresa" and "poistenecId", passing
 * the nested address to an UpdateAddressRequest adapter and the id to a Long adapter taken from
 * the same Moshi instance. Reading accepts the two keys in any order and builds the object only
 * after the closing brace, so both required values can be checked together.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequest>() {
    /**
     * selectName yields 0 for "adresa", 1 for "poistenecId" and -1 for any other key, which picks
     * the branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adresa", "poistenecId")

    private val updateAddressRequestAdapter: JsonAdapter<UpdateAddressRequest> =
        moshi.adapter(UpdateAddressRequest::class.java, emptySet(), "updateAddress")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "userVszpId")

    override fun toString(): String {
        // The capacity 36 is the exact length of the text built here: 21 + 14 + 1 characters.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("AddressRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AddressRequest {
        var updateAddress: UpdateAddressRequest? = null
        var userVszpId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null for either key
            // throws at once, before the missing-property checks are reached.
            when (reader.selectName(options)) {
                0 -> updateAddress = updateAddressRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateAddress",
                    "adresa", reader)
                1 -> userVszpId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userVszpId",
                    "poistenecId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressRequest(
            updateAddress = updateAddress ?: throw Util.missingProperty("updateAddress", "adresa", reader),
            userVszpId = userVszpId ?: throw Util.missingProperty("userVszpId", "poistenecId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("adresa")
        updateAddressRequestAdapter.toJson(writer, value.updateAddress)
        writer.name("poistenecId")
        longAdapter.toJson(writer, value.userVszpId)
        writer.endObject()
    }
}
