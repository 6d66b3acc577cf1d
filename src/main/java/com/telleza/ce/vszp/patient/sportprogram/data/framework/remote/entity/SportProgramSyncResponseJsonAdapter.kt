/*
 * Maps SportProgramSyncResponse to and from a JSON object with one "ids" key holding a number
 * array. fromJson reads names in any order, fills ids from the matching key and skips unknown keys
 * with their values. It then requires ids to be present before building the response. toJson
 * writes the key back through the same list adapter.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter generated for [SportProgramSyncResponse] by moshi-kotlin-codegen.
 */
class SportProgramSyncResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SportProgramSyncResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  /**
   * javaObjectType gives the boxed java.lang.Long, since a generic List element type cannot be the
   * primitive long that Long::class.java denotes.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "ids")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SportProgramSyncResponse").append(')') }

  override fun fromJson(reader: JsonReader): SportProgramSyncResponse? {
    var ids: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "ids" appears twice, the later array replaces the earlier one; a null array throws at
        // once.
        0 -> ids = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "ids" fails here rather than producing an empty list.
    return SportProgramSyncResponse(
        ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SportProgramSyncResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    listOfLongAdapter.toJson(writer, value_.ids)
    writer.endObject()
  }
}
