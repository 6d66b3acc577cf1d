/*
 * Reads and writes ContactInformationResponse as a JSON object with the keys nazov and hodnota,
 * using a single String adapter for both. Unknown keys are skipped, and both keys are mandatory
 * and must not be null.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactInformationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactInformationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nazov", "hodnota")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ContactInformationResponse").append(')') }

  override fun fromJson(reader: JsonReader): ContactInformationResponse {
    reader.beginObject()
    var name: String? = null
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The String adapter returns null for JSON null, so the elvis turns that into a
        // JsonDataException naming the property and key; the label value__ is used exactly as
        // written.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "nazov",
            reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "hodnota", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent by endObject leaves its local null, which missingProperty reports. A repeated
    // key just overwrites the earlier value.
    return ContactInformationResponse(
        name ?: throw Util.missingProperty("name", "nazov", reader),
        value_ ?: throw Util.missingProperty("value__", "hodnota", reader)
        )
  }

  /**
   * Both keys are always written, in this order.
   */
  override fun toJson(writer: JsonWriter, value_: ContactInformationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nazov")
    stringAdapter.toJson(writer, value_.name)
    writer.name("hodnota")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
