/*
 * Converts MessageResponse to and from JSON through Moshi using three shared value adapters: one
 * for the two Long fields, one for the five String fields and a nullable Long adapter for
 * originalMail. fromJson fills local nullable slots while it walks the object and skips unknown
 * keys. After endObject it builds the result and throws an exception naming both the property and
 * the JSON key when a required value was null or missing. toJson emits the eight keys in the same
 * order as options.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageResponse>() {

  /**
   * The positions here are the indices 0 to 7 matched by the when in fromJson; adding a key means
   * appending it here and adding a branch with the new index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "datum",
      "predmet",
      "obsah",
      "stav",
      "kategoria",
      "kategoriaNazov",
      "povodnaSpravaId")

  /**
   * Serves both id and date; it uses the primitive long type, while nullableLongAdapter below uses
   * the boxed type so that a JSON null can come back as null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subject")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "originalMail")

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(MessageResponse)") }

  override fun fromJson(reader: JsonReader): MessageResponse {
    var id: Long? = null
    var date: Long? = null
    var subject: String? = null
    var content: String? = null
    var state: String? = null
    var category: String? = null
    var categoryName: String? = null
    var originalMail: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A null on any required key throws at once, naming the Kotlin property first and the JSON
      // key second; e.g. "predmet": null reports subject and predmet.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> date = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("date", "datum", reader)
        2 -> subject = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subject", "predmet", reader)
        3 -> content = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "obsah", reader)
        4 -> state = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("state", "stav", reader)
        5 -> category = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("category", "kategoria", reader)
        6 -> categoryName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categoryName", "kategoriaNazov", reader)
        // originalMail takes a number or JSON null, and it stays null if the key never appears.
        7 -> originalMail = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the loop aligned on the next key even when
          // the unknown value is an object or an array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in constructor argument order, so if both id and datum are missing,
    // the error names id.
    return MessageResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        date = date ?: throw Util.missingProperty("date", "datum", reader),
        subject = subject ?: throw Util.missingProperty("subject", "predmet", reader),
        content = content ?: throw Util.missingProperty("content", "obsah", reader),
        state = state ?: throw Util.missingProperty("state", "stav", reader),
        category = category ?: throw Util.missingProperty("category", "kategoria", reader),
        categoryName = categoryName ?: throw Util.missingProperty("categoryName",
            "kategoriaNazov", reader),
        originalMail = originalMail
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageResponse?) {
    // Writing a null MessageResponse is refused with a NullPointerException instead of emitting
    // JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("datum")
    longAdapter.toJson(writer, value.date)
    writer.name("predmet")
    stringAdapter.toJson(writer, value.subject)
    writer.name("obsah")
    stringAdapter.toJson(writer, value.content)
    writer.name("stav")
    stringAdapter.toJson(writer, value.state)
    writer.name("kategoria")
    stringAdapter.toJson(writer, value.category)
    writer.name("kategoriaNazov")
    stringAdapter.toJson(writer, value.categoryName)
    writer.name("povodnaSpravaId")
    // Whether a null originalMail appears as povodnaSpravaId: null or is left out depends on the
    // writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value.originalMail)
    writer.endObject()
  }
}
