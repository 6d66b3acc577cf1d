/*
 * Converts BranchFlagResponse to and from JSON with Moshi, mapping kodTypPriznak to flag and popis
 * to description. fromJson keeps both strings in locals, skips unknown keys, and builds the object
 * only after endObject, so input key order does not matter. Both keys must be present and
 * non-null. toJson writes them in a fixed order.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BranchFlagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BranchFlagResponse>() {
  /**
   * Index 0 and index 1 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kodTypPriznak", "popis")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flag")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("BranchFlagResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BranchFlagResponse {
    var flag: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull at once. A missing key is reported by
        // missingProperty when the object is built.
        0 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag",
            "kodTypPriznak", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "popis", reader)
      }
    }
    reader.endObject()
    return BranchFlagResponse(
        flag = flag ?: throw Util.missingProperty("flag", "kodTypPriznak", reader),
        description = description ?: throw Util.missingProperty("description", "popis", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: BranchFlagResponse?) {
    // A null value is refused. Wrap the adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kodTypPriznak")
    stringAdapter.toJson(writer, value_.flag)
    writer.name("popis")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
