/*
 * Reads and writes InsurancePOVDetailResponse as a JSON object with the single key typPov, which
 * maps to povType. fromJson walks the object's names, skips unknown ones and requires that value
 * to be present and non-null, while toJson always writes that one key.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsurancePOVDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsurancePOVDetailResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("typPov")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "povType")

  /**
   * The capacity of 48 is the exact result length: 21 for the prefix, 26 for the type name and 1
   * for the bracket.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("InsurancePOVDetailResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): InsurancePOVDetailResponse {
    var povType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> povType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("povType",
            "typPov", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated typPov keeps the last value. An absent key throws here, while an explicit null
    // has already thrown inside the loop.
    return InsurancePOVDetailResponse(
        povType = povType ?: throw Util.missingProperty("povType", "typPov", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InsurancePOVDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typPov")
    stringAdapter.toJson(writer, value_.povType)
    writer.endObject()
  }
}
