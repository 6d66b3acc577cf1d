/*
 * Converts a SecurityChallengeRequest to and from a JSON object with the keys id and odpoved.
 * fromJson gathers both values in any order and fails if either is null or absent. toJson writes
 * id first and then odpoved.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecurityChallengeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecurityChallengeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "odpoved")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "answer")

    /**
     * The capacity is 46: 21 characters of prefix, 24 of class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SecurityChallengeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SecurityChallengeRequest {
        var id: Long? = null
        var answer: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is id and index 1 is odpoved, following the order in options; any other key
            // is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    // A JSON null for odpoved throws here, so an explicit null never leaves the
                    // Boolean unset.
                    answer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
                        "odpoved", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":5} the loop ends with answer still null, so missingProperty reports odpoved.
        return SecurityChallengeRequest(
			id = id ?: throw Util.missingProperty("id", "id", reader),
			answer = answer ?: throw Util.missingProperty("answer", "odpoved", reader)
		)
    }

    override fun toJson(writer: JsonWriter, value_: SecurityChallengeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("odpoved")
        booleanAdapter.toJson(writer, value_.answer)
        writer.endObject()
    }
}
