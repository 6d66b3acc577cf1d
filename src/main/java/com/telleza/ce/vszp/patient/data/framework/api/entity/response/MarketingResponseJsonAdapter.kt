/*
 * Converts MarketingResponse to and from JSON through Moshi. fromJson walks the object key by key
 * and stores each value in a local nullable slot, matching keys by their position in options. Once
 * the object ends, it builds the data class and throws if a required field was null or absent.
 * toJson writes the five keys in a fixed order and hands each value to one of the shared value
 * adapters.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarketingResponse>() {

  /**
   * selectName below returns positions 0 to 4 in this list, so this order must match the when
   * branches in fromJson; reordering only one side would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ctaUrl",
      "ikona",
      "id",
      "zlava",
      "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ctaUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "discount")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(MarketingResponse)") }

  override fun fromJson(reader: JsonReader): MarketingResponse {
    var ctaUrl: String? = null
    var icon: String? = null
    var id: Long? = null
    var discount: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a listed key or -1 for any other key; if a key appears
      // twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> ctaUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ctaUrl", "ctaUrl", reader)
        1 -> icon = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("icon", "ikona", reader)
        2 -> id = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        // discount and text accept JSON null and stay null when their keys are absent, so no null
        // check follows.
        3 -> discount = nullableStringAdapter.fromJson(reader)
        4 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so an absent key is reported as missing
    // rather than null; e.g. {"ikona":"x","id":1} fails on ctaUrl, which is checked first.
    return MarketingResponse(
        ctaUrl = ctaUrl ?: throw Util.missingProperty("ctaUrl", "ctaUrl", reader),
        icon = icon ?: throw Util.missingProperty("icon", "ikona", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        discount = discount,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value: MarketingResponse?) {
    // A null value is refused here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ctaUrl")
    stringAdapter.toJson(writer, value.ctaUrl)
    writer.name("ikona")
    stringAdapter.toJson(writer, value.icon)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("zlava")
    nullableStringAdapter.toJson(writer, value.discount)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
