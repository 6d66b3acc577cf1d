/*
 * Reads and writes ErrorResponse as a JSON object whose only mapped key is "error". Names are
 * matched against a prebuilt Options table, and the value goes through a String adapter from the
 * given Moshi.
 */
package com.telleza.ce.vszp.patient.data.networking.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps ErrorResponse to and from the server's key names; unknown keys are skipped.
 */
class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"

    private val options: JsonReader.Options = JsonReader.Options.of("error")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ErrorResponse {
        // Stays null when the key is absent or holds JSON null, so {} reads as ErrorResponse(error
        // = null).
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "error" and -1 for any other name, so
            // {"error":"X","code":1} sets error to X and skips code.
            when (reader.selectName(options)) {
                // A repeated "error" key overwrites the earlier value, so the last one wins.
                0 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name is still unread, so it is skipped first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponse(error = error)
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        // A null value is rejected here, and writing one needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
