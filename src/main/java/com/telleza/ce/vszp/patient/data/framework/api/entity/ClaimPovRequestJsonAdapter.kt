/*
 * Converts ClaimPovRequest to and from a JSON object with one "text" member, using a String
 * adapter taken from Moshi. fromJson walks the object's keys, keeps "text" and skips any other key
 * together with its value. It builds the request only after endObject, so a key may appear
 * anywhere in the object.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimPovRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimPovRequest>() {
  /**
   * selectName returns 0 for "text" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ClaimPovRequest").append(')') }

  override fun fromJson(reader: JsonReader): ClaimPovRequest {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "text" throws here instead of being stored.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "text" never appeared, text is still null and missingProperty throws. If "text" appears
    // twice, the last value wins.
    return ClaimPovRequest(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimPovRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
