/*
 * Reads and writes ErrorCodeResponse as a JSON object whose only mapped key is "code". Names are
 * matched against a prebuilt Options table, and the value goes through a String adapter from the
 * given Moshi.
 */
package com.telleza.ce.vszp.patient.data.networking.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps ErrorCodeResponse to and from the server's key names; unknown keys are skipped.
 */
class ErrorCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorCodeResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(ErrorCodeResponse)"

    private val options: JsonReader.Options = JsonReader.Options.of("code")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): ErrorCodeResponse {
        // Stays null when the key is absent or holds JSON null, so {} reads as
        // ErrorCodeResponse(code = null).
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "code" and -1 for any other name, so {"code":"X","msg":1}
            // sets code to X and skips msg.
            when (reader.selectName(options)) {
                // A repeated "code" key overwrites the earlier value, so the last one wins.
                0 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name is still unread, so it is skipped first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorCodeResponse(code = code)
    }

    override fun toJson(writer: JsonWriter, value_: ErrorCodeResponse?) {
        // A null value is rejected here, and writing one needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
