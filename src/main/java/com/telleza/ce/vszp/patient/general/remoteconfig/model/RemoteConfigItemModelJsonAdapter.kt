/*
 * Converts RemoteConfigItemModel to and from JSON with Moshi. fromJson reads the object one name
 * at a time and matches each against the options table by index. It hands each value to the shared
 * string, nullable string or nullable Int adapter, and builds the model only after endObject.
 * toJson writes all six names in a fixed order.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteConfigItemModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfigItemModel>() {
  /**
   * The position of each name here gives the selectName results 0 to 5 in fromJson, so reordering
   * names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "title", "message",
      "action", "buttonTitle", "minAge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  /**
   * Uses the boxed Integer type so that a JSON null for minAge can be held as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minAge")

  /**
   * Capacity 43 is the exact length of GeneratedJsonAdapter(RemoteConfigItemModel): 20 + 1 + 21 +
   * 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RemoteConfigItemModel").append(')')
    }

  override fun fromJson(reader: JsonReader): RemoteConfigItemModel {
    // Locals start as null so that a key absent from the JSON can be detected after the loop.
    var language: String? = null
    var title: String? = null
    var message: String? = null
    var action: String? = null
    var buttonTitle: String? = null
    var minAge: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string throws here with unexpectedNull, which is a
        // different error from the missingProperty thrown when the key is absent.
        0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> action = nullableStringAdapter.fromJson(reader)
        4 -> buttonTitle = nullableStringAdapter.fromJson(reader)
        5 -> minAge = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only language and title fails here with missingProperty for
    // message.
    return RemoteConfigItemModel(
        language = language ?: throw Util.missingProperty("language", "language", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        action = action,
        buttonTitle = buttonTitle,
        minAge = minAge
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfigItemModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("buttonTitle")
    nullableStringAdapter.toJson(writer, value_.buttonTitle)
    writer.name("minAge")
    nullableIntAdapter.toJson(writer, value_.minAge)
    writer.endObject()
  }
}
