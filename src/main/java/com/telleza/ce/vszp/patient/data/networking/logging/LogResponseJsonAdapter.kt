/*
 * Converts LogResponse to and from JSON for Moshi. It reads only the "status" key and hands that
 * value to Moshi's nullable String adapter.
 */
package com.telleza.ce.vszp.patient.data.networking.logging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LogResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LogResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LogResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): LogResponse {
    var status: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the matched name in options, so 0 means "status" and -1
      // means any other key, whose name and value are both skipped. A missing status stays null.
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LogResponse(
        status = status,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LogResponse?) {
    if (value_ == null) {
      // A null value is rejected here rather than written as JSON null. To write null, wrap the
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
