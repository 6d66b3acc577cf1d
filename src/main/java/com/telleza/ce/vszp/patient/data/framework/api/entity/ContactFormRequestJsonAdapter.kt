/*
 * Reads and writes ContactFormRequest as a JSON object with "email", "text" and "oblastKod", all
 * handled by one shared String adapter. fromJson collects values by key in any order and skips
 * unknown keys along with their values. It throws if any of the three keys is null or absent,
 * naming both the property and the JSON key. toJson writes the three keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactFormRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormRequest>() {
  /**
   * selectName returns the index of a name in this list: 0 is email, 1 is text, 2 is oblastKod,
   * and -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "text", "oblastKod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ContactFormRequest").append(')') }

  override fun fromJson(reader: JsonReader): ContactFormRequest {
    var email: String? = null
    var text: String? = null
    var areaCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // A null "oblastKod" is reported as property areaCode with JSON name oblastKod.
        2 -> areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode",
            "oblastKod", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactFormRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        areaCode = areaCode ?: throw Util.missingProperty("areaCode", "oblastKod", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactFormRequest?) {
    // A null value throws; callers that need null output must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("oblastKod")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.endObject()
  }
}
