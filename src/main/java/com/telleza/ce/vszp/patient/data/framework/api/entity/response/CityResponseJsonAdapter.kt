/*
 * Reads and writes CityResponse as JSON through Moshi, matching keys by their index in a fixed
 * options list. fromJson collects each field into a nullable local and skips unknown keys. It then
 * builds the object, throwing when a required field is null or missing. toJson writes all four
 * keys in the same order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CityResponse>() {
  /**
   * The order of these names fixes the indexes 0 to 3 that selectName returns in fromJson, so any
   * reordering must also change the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "kodOkresu", "nazov",
      "kodPobocky")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "branchCode")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CityResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CityResponse {
    var id: String? = null
    var areaCode: String? = null
    var name: String? = null
    var branchCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> areaCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("areaCode", "kodOkresu", reader)
        2 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "nazov", reader)
        // branchCode may be a JSON null or absent entirely; in both cases it stays null.
        3 -> branchCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are checked only after the whole object is read, so keys may come in
    // any order. For example, an object lacking nazov fails here rather than in the loop.
    return CityResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        areaCode = areaCode ?: throw Util.missingProperty("areaCode", "kodOkresu", reader),
        name = name ?: throw Util.missingProperty("name", "nazov", reader),
        branchCode = branchCode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CityResponse?) {
    // Rejects a null value outright; wrapping the adapter with nullSafe lets it write a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("kodOkresu")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("nazov")
    stringAdapter.toJson(writer, value_.name)
    writer.name("kodPobocky")
    nullableStringAdapter.toJson(writer, value_.branchCode)
    writer.endObject()
  }
}
