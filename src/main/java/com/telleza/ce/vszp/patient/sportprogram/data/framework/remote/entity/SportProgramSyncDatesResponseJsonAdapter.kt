/*
 * Converts SportProgramSyncDatesResponse to and from JSON with Moshi's streaming reader and
 * writer. fromJson walks the object's names and matches each against options by index. It reads
 * the one known key through listOfStringAdapter and skips any other name together with its value.
 * The response is built only after endObject, once every name has been seen. toJson writes the
 * same single key, so output uses the spelling that input expects.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter generated for [SportProgramSyncDatesResponse] by moshi-kotlin-codegen.
 */
class SportProgramSyncDatesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SportProgramSyncDatesResponse>() {
  /**
   * Index 0 of these options is the branch number that the when in fromJson switches on, so adding
   * a key needs a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zoznamDatumov")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "dates")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SportProgramSyncDatesResponse").append(')') }

  override fun fromJson(reader: JsonReader): SportProgramSyncDatesResponse? {
    var dates: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the array throws instead of being stored, because dates is non-nullable.
        0 -> dates = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dates",
            "zoznamDatumov", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, dates is still null here and missingProperty is thrown, so {}
    // fails while {"zoznamDatumov":[]} gives an empty list.
    return SportProgramSyncDatesResponse(
        dates = dates ?: throw Util.missingProperty("dates", "zoznamDatumov", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SportProgramSyncDatesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zoznamDatumov")
    listOfStringAdapter.toJson(writer, value_.dates)
    writer.endObject()
  }
}
