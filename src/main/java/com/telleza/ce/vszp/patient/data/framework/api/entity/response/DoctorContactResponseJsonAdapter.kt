/*
 * Converts DoctorContactResponse to and from a JSON object with the keys "meno", "odbornost" and
 * "telefon". All three fields go through one shared nullable String adapter. fromJson looks each
 * key up in the options table by index and skips keys it does not know. toJson writes all three
 * keys in a fixed order and rejects a null response.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class DoctorContactResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DoctorContactResponse>() {
  /**
   * The index of each name here must match the 0, 1 and 2 branches in fromJson, so reordering this
   * list swaps which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "meno",
      "odbornost",
      "telefon"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DoctorContactResponse").append(')') }

  override fun fromJson(reader: JsonReader): DoctorContactResponse {
    var name: String? = null
    var expertise: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched option, or -1 for a key not in the list.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> expertise = nullableStringAdapter.fromJson(reader)
        2 -> phone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that are absent or null leave their field null, so {} yields a response with all three
    // fields null.
    return DoctorContactResponse(
        name = name,
        expertise = expertise,
        phone = phone
    )
  }

  override fun toJson(writer: JsonWriter, value_: DoctorContactResponse?) {
    if (value_ == null) {
      // A null response is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meno")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("odbornost")
    nullableStringAdapter.toJson(writer, value_.expertise)
    writer.name("telefon")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
