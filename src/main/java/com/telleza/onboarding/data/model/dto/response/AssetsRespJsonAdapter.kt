/*
 * Reads and writes AssetsResp as a JSON object with a single resultCode field, handing the integer
 * itself to an adapter obtained from the supplied Moshi instance. Parsing throws when resultCode
 * is missing or null, and writing throws when the value is null.
 */
package com.telleza.onboarding.data.model.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssetsRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssetsResp>() {
  /**
   * Index 0 of these options matches resultCode, and selectName returns -1 for any other name,
   * which drives the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resultCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resultCode")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AssetsResp").append(')') }

  override fun fromJson(reader: JsonReader): AssetsResp {
    var resultCode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once instead of leaving resultCode unset, and a repeated key
        // overwrites the earlier value.
        0 -> resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
            "resultCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, resultCode is still null here and parsing fails with a
    // missing-property error.
    return AssetsResp(
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "resultCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AssetsResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resultCode")
    intAdapter.toJson(writer, value.resultCode)
    writer.endObject()
  }
}
