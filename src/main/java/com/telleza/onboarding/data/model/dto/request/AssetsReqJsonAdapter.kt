/*
 * Converts AssetsReq to and from a JSON object with one "assets" key, handing the list itself to a
 * Moshi adapter for List<Asset>. Parsing scans every key, skips unknown ones and builds the object
 * only after the closing brace.
 */
package com.telleza.onboarding.data.model.dto.request

import com.telleza.onboarding.data.model.Asset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AssetsReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssetsReq>() {
  /**
   * Index 0 from selectName means "assets"; -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assets")

  private val listOfAssetAdapter: JsonAdapter<List<Asset>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Asset::class.java), emptySet(),
      "assets")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AssetsReq").append(')') }

  override fun fromJson(reader: JsonReader): AssetsReq {
    var assets: List<Asset>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; a JSON null fails at once instead of
        // counting as absent.
        0 -> assets = listOfAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assets",
            "assets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, assets is still null and this throws a missing-property error.
    return AssetsReq(
        assets = assets ?: throw Util.missingProperty("assets", "assets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AssetsReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assets")
    listOfAssetAdapter.toJson(writer, value.assets)
    writer.endObject()
  }
}
