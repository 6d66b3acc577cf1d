/*
 * Reads and writes EditBankConnectionRequest as a JSON object with a "list" array and a numeric
 * "poistenecId". Two delegate adapters do the value work. A list adapter passes each array element
 * to Moshi's adapter for BankConnectionRequest, and a primitive long adapter handles the id.
 * fromJson accepts the keys in any order, skips unknown keys and requires both keys to be present
 * and non-null. toJson writes "list" first, then "poistenecId".
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EditBankConnectionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditBankConnectionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "list",
        "poistenecId"
    )
    /**
     * The parameterized type List<BankConnectionRequest> makes Moshi build a collection adapter
     * that decodes each element in turn. An empty array [] decodes to an empty list and still
     * passes the missing-key check.
     */
    private val listOfBankConnectionRequestAdapter: JsonAdapter<List<BankConnectionRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BankConnectionRequest::class.java
            ),
            emptySet(),
            "bankConnections"
        )

    /**
     * This adapter is requested for the primitive long type, so a JSON number such as 42 is read
     * as 42L and written back as 42.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "clientId")

    override fun toString(): String = "GeneratedJsonAdapter(EditBankConnectionRequest)"

    override fun fromJson(reader: JsonReader): EditBankConnectionRequest {
        reader.beginObject()
        var bankConnections: List<BankConnectionRequest>? = null
        var clientId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bankConnections = listOfBankConnectionRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankConnections", "list", reader)
                1 -> clientId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                "poistenecId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body that has only "list" fails here, naming clientId at key poistenecId, even though
        // the list itself decoded without error.
        return EditBankConnectionRequest(
            bankConnections = bankConnections ?: throw
            Util.missingProperty("bankConnections",
                "list", reader),
            clientId = clientId ?: throw Util.missingProperty("clientId", "poistenecId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EditBankConnectionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfBankConnectionRequestAdapter.toJson(writer, value_.bankConnections)
        writer.name("poistenecId")
        longAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }
}
