/*
 * Converts UnseenMailboxCountResponse to and from a JSON object whose only known field, "pocet",
 * holds the count. fromJson reads fields into a local variable, skips any other names, and then
 * builds the response. toJson writes that one field back out. In both directions the number itself
 * goes through an Int adapter taken from Moshi.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnseenMailboxCountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnseenMailboxCountResponse>() {
  /**
   * selectName returns 0 for "pocet" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pocet")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UnseenMailboxCountResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): UnseenMailboxCountResponse {
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A "pocet" that is present but null fails here and does not fall through to the
            // missing-property error; if the key appears twice, the last value wins.
            count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "pocet",
                reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // count is still null only when "pocet" never appeared, so a missing field fails rather than
    // yielding a default.
    return UnseenMailboxCountResponse(
        count = count ?: throw Util.missingProperty("count", "pocet", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnseenMailboxCountResponse?) {
    // A null value cannot be written as an object; nullSafe() wraps this adapter to emit JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pocet")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
