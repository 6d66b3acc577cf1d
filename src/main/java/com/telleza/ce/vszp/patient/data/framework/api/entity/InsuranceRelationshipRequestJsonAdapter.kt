/*
 * Converts InsuranceRelationshipRequest to and from a JSON object. When reading, each key is
 * matched against a prebuilt options table and its value is decoded by a delegate adapter that
 * Moshi supplies at construction. The decoded values stay in local variables until endObject, and
 * only then is the object built. Writing emits the three keys in a fixed order through the same
 * delegates, and the adapter keeps no per-call state.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsuranceRelationshipRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<InsuranceRelationshipRequest>() {

  /**
   * These indices must match the when branches in fromJson: 0 is typPov, 1 is datumDo and 2 is
   * datumOd, so reordering one side without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("typPov", "datumDo",
      "datumOd")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "povType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "dateToInMillis")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "dateFromInMillis")

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("InsuranceRelationshipRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): InsuranceRelationshipRequest {
    var povType: String? = null
    var dateToInMillis: Long? = null
    var dateFromInMillis: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> povType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("povType",  "typPov", reader)

        1 -> dateToInMillis = nullableLongAdapter.fromJson(reader)

        2 -> dateFromInMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFromInMillis", "datumOd", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws here, while datumDo may be absent and stays null.
    return InsuranceRelationshipRequest(
        povType = povType ?: throw Util.missingProperty("povType",  "typPov", reader),
        dateToInMillis = dateToInMillis,
        dateFromInMillis = dateFromInMillis ?: throw Util.missingProperty("dateFromInMillis",
            "datumOd", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InsuranceRelationshipRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typPov")
    stringAdapter.toJson(writer, value_.povType)
    // datumDo is named even when its value is null, and the writer's serializeNulls setting
    // decides whether the pair appears in the output.
    writer.name("datumDo")
    nullableLongAdapter.toJson(writer, value_.dateToInMillis)
    writer.name("datumOd")
    longAdapter.toJson(writer, value_.dateFromInMillis)
    writer.endObject()
  }
}
