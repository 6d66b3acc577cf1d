/*
 * Reads and writes Asset as a JSON object for Moshi by hand. The options table maps the three key
 * names to indexes 0 to 2, and fromJson dispatches on those indexes. toJson writes the same three
 * keys in that same order. The enum adapter comes from the Moshi instance, and a single String
 * adapter serves both assetId and assetData.
 */
package com.telleza.onboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AssetJsonAdapter(moshi: Moshi) : JsonAdapter<Asset>() {
  private val options: JsonReader.Options = JsonReader.Options.of("assetType", "assetId", "assetData")

  private val assetTypeAdapter: JsonAdapter<AssetType> = moshi.adapter(AssetType::class.java,
      emptySet(), "assetType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assetId")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Asset").append(')')
  }

  override fun fromJson(reader: JsonReader): Asset? {
    var assetType: AssetType? = null
    var assetId: String? = null
      var assetData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key. When a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
          0 -> {
              assetType = assetTypeAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("assetType", "assetType", reader)
          }
          1 -> {
              assetId = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("assetId", "assetId", reader)
          }
          2 -> assetData = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("assetData", "assetData", reader)
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // An explicit JSON null throws unexpectedNull inside the loop. A key that never appears throws
    // missingProperty here, after the object is closed.
    return Asset(
        assetType = assetType ?: throw Util.missingProperty("assetType", "assetType", reader),
        assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
        assetData = assetData ?: throw Util.missingProperty("assetData", "assetData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Asset?) {
    // Nullable values must be written through nullSafe(), because this adapter rejects null
    // outright.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetType")
    assetTypeAdapter.toJson(writer, value.assetType)
    writer.name("assetId")
    stringAdapter.toJson(writer, value.assetId)
    writer.name("assetData")
    stringAdapter.toJson(writer, value.assetData)
    writer.endObject()
  }
}
