/*
 * Reads and writes LegalRepresentativeRequest as a JSON object with the keys rodneCislo, typ and
 * prilohy. fromJson scans the keys through the options table and decodes both strings with one
 * shared String adapter. It decodes the list with a List<Long> adapter built from a parameterized
 * type, then constructs the object after endObject once the required keys are confirmed. toJson
 * writes all three keys in the same fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LegalRepresentativeRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<LegalRepresentativeRequest>() {

  /**
   * Positions 0, 1 and 2 are the when branch numbers in fromJson, so the two must be kept in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rodneCislo", "typ", "prilohy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identificationNumber")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi decodes each array entry as a
   * boxed Long, and a JSON null for prilohy gives a null list.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "attachments")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("LegalRepresentativeRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): LegalRepresentativeRequest {
    var identificationNumber: String? = null
    var type: String? = null
    var attachments: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> identificationNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identificationNumber", "rodneCislo", reader)

        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "typ",
            reader)

        2 -> attachments = nullableListOfLongAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // rodneCislo and typ must both appear or this throws, while prilohy may be missing and stays
    // null.
    return LegalRepresentativeRequest(
        identificationNumber = identificationNumber ?: throw Util.missingProperty("identificationNumber", "rodneCislo", reader),
        type = type ?: throw Util.missingProperty("type", "typ", reader),
        attachments = attachments
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegalRepresentativeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rodneCislo")
    stringAdapter.toJson(writer, value_.identificationNumber)
    writer.name("typ")
    stringAdapter.toJson(writer, value_.type)
    writer.name("prilohy")
    nullableListOfLongAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }
}
