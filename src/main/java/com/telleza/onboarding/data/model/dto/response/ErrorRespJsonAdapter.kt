/*
 * Converts between JSON objects and ErrorResp values with Moshi: fromJson reads the two known keys
 * through per-type adapters and skips any others, and toJson writes both keys back in a fixed
 * order.
 */
package com.telleza.onboarding.data.model.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ErrorRespJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResp>() {
  /**
   * Order matters here: selectName returns 0 for resultCode and 1 for errorText, which matches the
   * branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resultCode", "errorText")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "resultCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorText")

  public override fun fromJson(reader: JsonReader): ErrorResp {
    var resultCode: Int? = null
    var errorText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for resultCode fails here, while an absent key fails later at
        // construction; if a key repeats, the last value wins.
        0 -> resultCode = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resultCode", "resultCode", reader)
        1 -> errorText = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"errorText":"x"} throws missingProperty, whereas {"resultCode":5} yields an
    // ErrorResp whose errorText is null.
    return ErrorResp(
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "resultCode", reader),
        errorText = errorText
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resultCode")
    this.intAdapter.toJson(writer, value_.resultCode)
    writer.name("errorText")
    this.nullableStringAdapter.toJson(writer, value_.errorText)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorResp").append(')') }
}
