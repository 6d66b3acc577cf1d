/*
 * Reads and writes RemoteConfigModel JSON with Moshi, passing the single languageProperties value
 * to a List<RemoteConfigItemModel> adapter obtained from the Moshi instance. Unknown keys are
 * skipped, and an absent or null key leaves the list null, so parsing never fails for lack of data
 * at this level.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteConfigModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfigModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languageProperties")

  /**
   * The parameterized List type tells Moshi the element type, and the nullable declared type lets
   * a JSON null pass through as a null list.
   */
  private val nullableListOfRemoteConfigItemModelAdapter: JsonAdapter<List<RemoteConfigItemModel>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      RemoteConfigItemModel::class.java), emptySet(), "languageProperties")

  /**
   * 39 = 20 + 1 + 17 + 1, the length of GeneratedJsonAdapter(RemoteConfigModel).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RemoteConfigModel").append(')')
    }

  override fun fromJson(reader: JsonReader): RemoteConfigModel {
    var languageProperties: List<RemoteConfigItemModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> languageProperties = nullableListOfRemoteConfigItemModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteConfigModel(
        languageProperties = languageProperties
    )
  }

  /**
   * Writes the languageProperties name even when the list is null and passes that null on to the
   * list adapter.
   */
  override fun toJson(writer: JsonWriter, value_: RemoteConfigModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("languageProperties")
    nullableListOfRemoteConfigItemModelAdapter.toJson(writer, value_.languageProperties)
    writer.endObject()
  }
}
