/*
 * Reads and writes EmergencyContactResponse as a JSON object with the keys meno and telefon. Both
 * properties are nullable and no key is required, so fromJson never fails on a missing or null
 * value. An empty object yields both properties null. Unknown keys are skipped, and toJson writes
 * both keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmergencyContactResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmergencyContactResponse>() {
  /**
   * Index 0 and index 1 here match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meno", "telefon")

  /**
   * One adapter serves both properties; its last argument only labels error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EmergencyContactResponse").append(')') }

  override fun fromJson(reader: JsonReader): EmergencyContactResponse {
    var name: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> phone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmergencyContactResponse(
        name = name,
        phone = phone
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmergencyContactResponse?) {
    // Rejects a null value; wrap the adapter with nullSafe to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meno")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("telefon")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
