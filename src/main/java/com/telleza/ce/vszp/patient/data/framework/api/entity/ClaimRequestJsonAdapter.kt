/*
 * Maps ClaimRequest to and from a JSON object with the keys "kodNZ", "text" and "idPrilohy". One
 * String adapter serves both string fields, and a nullable Long adapter serves the attachment id.
 * fromJson fills local variables while it reads keys in any order and skips unknown keys. It
 * checks the two required strings only after the object closes, then builds the request.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimRequest>() {
  /**
   * The order of this list sets the indices used in fromJson: 0 is kodNZ, 1 is text and 2 is
   * idPrilohy. Reordering it without changing the when branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kodNZ", "text", "idPrilohy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nzCode")

  /**
   * Uses the boxed Long type so that a JSON null reads as null rather than failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "attachmentId")

  override fun toString() = buildString(34) {
      append("GeneratedJsonAdapter(").append("ClaimRequest").append(')') }

  override fun fromJson(reader: JsonReader): ClaimRequest {
    var nzCode: String? = null
    var text: String? = null
    var attachmentId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nzCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nzCode", "kodNZ",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // A null or absent "idPrilohy" both leave attachmentId null, so no missingProperty check
        // follows for it.
        2 -> attachmentId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Errors name both the Kotlin property and the JSON key. For example, an absent "kodNZ"
    // reports nzCode and kodNZ.
    return ClaimRequest(
        nzCode = nzCode ?: throw Util.missingProperty("nzCode", "kodNZ", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        attachmentId = attachmentId
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kodNZ")
    stringAdapter.toJson(writer, value_.nzCode)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("idPrilohy")
    // A null attachmentId goes to the nullable adapter, and the writer's own null handling decides
    // how it is written.
    nullableLongAdapter.toJson(writer, value_.attachmentId)
    writer.endObject()
  }
}
