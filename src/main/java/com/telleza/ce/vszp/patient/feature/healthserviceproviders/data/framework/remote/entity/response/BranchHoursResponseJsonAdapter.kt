/*
 * Converts BranchHoursResponse objects to and from JSON objects with the four string keys den,
 * denSkrateny, casOd and casDo. Reading matches each key to an index in a prebuilt options table
 * and decodes its value with one shared String adapter. The object is built only after the whole
 * JSON object has been consumed. Writing emits the same four keys with that adapter.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BranchHoursResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BranchHoursResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, so reordering
   * them means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("den", "denSkrateny", "casOd",
      "casDo")

  /**
   * This single String adapter serves all four properties, both when reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "day")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BranchHoursResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BranchHoursResponse {
    var day: String? = null
    var dayShort: String? = null
    var timeFrom: String? = null
    var timeTo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any key throws at once, naming both the Kotlin property and
        // its JSON key.
        0 -> day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "den",
            reader)
        1 -> dayShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayShort",
            "denSkrateny", reader)
        2 -> timeFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeFrom",
            "casOd", reader)
        3 -> timeTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeTo",
            "casDo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its variable null and throws a missing-property error
    // here; if a key appears twice, the later value wins.
    return BranchHoursResponse(
        day = day ?: throw Util.missingProperty("day", "den", reader),
        dayShort = dayShort ?: throw Util.missingProperty("dayShort", "denSkrateny", reader),
        timeFrom = timeFrom ?: throw Util.missingProperty("timeFrom", "casOd", reader),
        timeTo = timeTo ?: throw Util.missingProperty("timeTo", "casDo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BranchHoursResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are always written, in the same order as the options table.
    writer.beginObject()
    writer.name("den")
    stringAdapter.toJson(writer, value_.day)
    writer.name("denSkrateny")
    stringAdapter.toJson(writer, value_.dayShort)
    writer.name("casOd")
    stringAdapter.toJson(writer, value_.timeFrom)
    writer.name("casDo")
    stringAdapter.toJson(writer, value_.timeTo)
    writer.endObject()
  }
}
