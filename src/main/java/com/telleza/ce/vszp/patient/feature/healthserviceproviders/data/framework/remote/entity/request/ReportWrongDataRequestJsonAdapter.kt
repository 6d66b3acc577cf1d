/*
 * Converts ReportWrongDataRequest to and from a JSON object with the keys kodNZ, text and
 * idPrilohy. Moshi finds this class by its name next to the annotated data class and builds it
 * from a Moshi instance, which supplies the field adapters.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReportWrongDataRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportWrongDataRequest>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is kodNZ, 1 is text and 2 is
   * idPrilohy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kodNZ", "text", "idPrilohy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nameAndAddress")

  /**
   * The boxed Long class lets this adapter both read and write null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "attachments")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReportWrongDataRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ReportWrongDataRequest {
    var nameAndAddress: String? = null
    var text: String? = null
    var attachments: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either required key fails at once.
        0 -> nameAndAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameAndAddress", "kodNZ", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        2 -> attachments = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws here, while a missing or null idPrilohy both give
    // null attachments.
    return ReportWrongDataRequest(
        nameAndAddress = nameAndAddress ?: throw Util.missingProperty("nameAndAddress", "kodNZ", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        attachments = attachments,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReportWrongDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kodNZ")
    stringAdapter.toJson(writer, value_.nameAndAddress)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("idPrilohy")
    nullableLongAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }
}
