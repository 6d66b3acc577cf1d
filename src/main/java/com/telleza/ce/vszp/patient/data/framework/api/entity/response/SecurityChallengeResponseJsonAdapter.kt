/*
 * Converts SecurityChallengeResponse to and from JSON with Moshi, sharing one Long adapter across
 * the three numeric fields. Reading matches keys by their index in options, so that order must
 * agree with the when branches in fromJson. Absent keys and explicit nulls both raise errors
 * rather than defaulting.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecurityChallengeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecurityChallengeResponse>() {
    /**
     * selectName returns 0 to 3 in this argument order, so reordering these names means reordering
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cas", "nickname",
        "platnyDo")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nickName")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SecurityChallengeResponse)"
    }

    override fun fromJson(reader: JsonReader): SecurityChallengeResponse {
        // Each local stays null until its key is read, and a null after the loop means the key was
        // absent.
        var id: Long? = null
        var time: Long? = null
        var nickName: String? = null
        var validTo: Long? = null
        reader.beginObject()
        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, separately from the missing-property
                // check after the loop.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> time = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "cas", reader)
                2 -> nickName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nickName", "nickname", reader)
                3 -> validTo = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("validTo", "platnyDo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so unknown fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here had no key in the object, so construction throws.
        return SecurityChallengeResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            time = time ?: throw Util.missingProperty("time", "cas", reader),
            nickName = nickName ?: throw Util.missingProperty("nickName", "nickname", reader),
            validTo = validTo ?: throw Util.missingProperty("validTo", "platnyDo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecurityChallengeResponse?) {
        if (value_ == null) {
            // Null input is rejected, so callers writing nullable values must wrap this adapter
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writing uses the same JSON names that fromJson reads, so a written object reads back
        // with equal field values.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("cas")
        longAdapter.toJson(writer, value_.time)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("platnyDo")
        longAdapter.toJson(writer, value_.validTo)
        writer.endObject()
    }
}
