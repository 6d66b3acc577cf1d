/*
 * Converts a SecuritySubjectChallengeResponse.SmsResponse to and from a JSON object with the keys
 * sessionId and mobil. fromJson collects both values in one pass and skips unknown keys. It throws
 * if either value is null or missing, and otherwise builds the value. toJson writes the two keys
 * in a fixed order through the single shared String adapter.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecuritySubjectChallengeResponse_SmsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SecuritySubjectChallengeResponse.SmsResponse>() {

    /**
     * Index 0 maps to sessionId and 1 to mobil (the mobile property); the branches in fromJson
     * rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "mobil")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    override fun toString(): String {
        // Capacity 66 equals 21 for "GeneratedJsonAdapter(", 44 for the type name and 1 for ')'.
        val sb = StringBuilder(66)
        sb.append("GeneratedJsonAdapter(").append("SecuritySubjectChallengeResponse.SmsResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SecuritySubjectChallengeResponse.SmsResponse {
        var sessionId: String? = null
        var mobile: String? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    sessionId = this.stringAdapter.fromJson(reader)
                    // A present but null value fails immediately; an absent key is caught by the
                    // checks after endObject.
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    }
                }
                1 -> {
                    mobile = this.stringAdapter.fromJson(reader)
                    if (mobile == null) {
                        throw Util.unexpectedNull("mobile", "mobil", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // sessionId is checked first, so an object lacking both keys reports only sessionId.
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader)
        } else if (mobile == null) {
            throw Util.missingProperty("mobile", "mobil", reader)
        } else {
            return SecuritySubjectChallengeResponse.SmsResponse(sessionId, mobile)
        }
    }

    override fun toJson(writer: JsonWriter, value: SecuritySubjectChallengeResponse.SmsResponse?) {
        // Null input is refused rather than written; wrapping the adapter with nullSafe() allows
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("sessionId")
            this.stringAdapter.toJson(writer, value.sessionId)
            writer.name("mobil")
            this.stringAdapter.toJson(writer, value.mobile)
            writer.endObject()
        }
    }
}
