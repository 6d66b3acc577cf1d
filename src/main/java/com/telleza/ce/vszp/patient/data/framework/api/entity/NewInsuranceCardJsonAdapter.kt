/*
 * Reads and writes a NewInsuranceCard as a JSON object with keys idPreukaz, pobocka and
 * expozitura. fromJson leaves a field null when its key is absent or holds JSON null, so it never
 * fails on missing data. Unknown keys are skipped, and a repeated key keeps its last value. toJson
 * names all three keys in a fixed order, even for null fields.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewInsuranceCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewInsuranceCard>() {
  /**
   * Order matters: selectName returns the position here, which the 0, 1 and 2 branches in fromJson
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idPreukaz", "pobocka",
      "expozitura")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "insurerCardId")

  /**
   * One nullable String adapter serves both branch and expo.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "branch")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NewInsuranceCard").append(')') }

  override fun fromJson(reader: JsonReader): NewInsuranceCard {
    var insurerCardId: Long? = null
    var branch: String? = null
    var expo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> insurerCardId = nullableLongAdapter.fromJson(reader)
        1 -> branch = nullableStringAdapter.fromJson(reader)
        2 -> expo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown structured values are
          // dropped as well.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewInsuranceCard(
        insurerCardId = insurerCardId,
        branch = branch,
        expo = expo
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewInsuranceCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idPreukaz")
    nullableLongAdapter.toJson(writer, value_.insurerCardId)
    writer.name("pobocka")
    nullableStringAdapter.toJson(writer, value_.branch)
    writer.name("expozitura")
    nullableStringAdapter.toJson(writer, value_.expo)
    writer.endObject()
  }
}
