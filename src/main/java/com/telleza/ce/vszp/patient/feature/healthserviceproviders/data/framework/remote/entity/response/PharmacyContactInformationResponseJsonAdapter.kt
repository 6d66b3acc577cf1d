/*
 * Converts between contact JSON objects and PharmacyContactInformationResponse, mapping "nazov" to
 * name and "hodnoty" to values. name must be present and non-null. values may be absent or null,
 * and either case gives null. Unknown keys are skipped.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PharmacyContactInformationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PharmacyContactInformationResponse>() {
  /**
   * selectName returns 0 for "nazov", 1 for "hodnoty" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nazov", "hodnoty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The nullable list type lets a JSON null for "hodnoty" read as null instead of throwing.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "values")

  override fun toString(): String = "GeneratedJsonAdapter(PharmacyContactInformationResponse)"

  override fun fromJson(reader: JsonReader): PharmacyContactInformationResponse {
    var name: String? = null
    var values: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "nazov": null throws immediately; a repeated key keeps its last value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "nazov",
            reader)
        // Not checked for null, so {"nazov": "A", "hodnoty": null} and {"nazov": "A"} both yield
        // values = null.
        1 -> values = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "nazov" throws here even when "hodnoty" parsed.
    return PharmacyContactInformationResponse(
        name ?: throw Util.missingProperty("name", "nazov", reader),
        values
    )
  }

  override fun toJson(writer: JsonWriter, value_: PharmacyContactInformationResponse?) {
    if (value_ == null) {
      // Null is rejected here; nullSafe() wraps the adapter so that it writes null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nazov")
    stringAdapter.toJson(writer, value_.name)
    // The "hodnoty" name is written even when values is null; the nullable list adapter handles
    // the value.
    writer.name("hodnoty")
    nullableListOfStringAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
