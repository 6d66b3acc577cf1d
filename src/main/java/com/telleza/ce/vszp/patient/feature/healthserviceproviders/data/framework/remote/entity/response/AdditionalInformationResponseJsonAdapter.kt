/*
 * Converts AdditionalInformationResponse to and from a JSON object keyed by the five names in
 * options. Reading fills local variables in whatever order the keys arrive and skips unknown keys.
 * It then builds the object, throwing if nazov or poznamka was absent, while the other three
 * fields stay null when their keys are absent. Writing emits all five keys in a fixed order,
 * passing nulls through the nullable adapters. The three delegate adapters are taken from the
 * Moshi instance once, at construction.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "RedundantOpen", "DEPRECATION")
public class AdditionalInformationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInformationResponse>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nazov",
                    "poznamka", "priznZatvorena", "datumZatvoreniaOd", "datumZatvoreniaDo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
                    "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
                    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isClosed")

  /**
   * The Long object type lets this adapter return null for a JSON null, and one instance serves
   * both closing timestamps.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
                    "closeDateFrom")

  public override fun toString(): String =
                    buildString(51) {
                    append("GeneratedJsonAdapter(").append("AdditionalInformationResponse").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override public fun fromJson(reader: JsonReader): AdditionalInformationResponse = reader.run {
    var name: String? = null
    var note: String? = null
    var isClosed: Boolean? = null
    var closeDateFrom: Long? = null
    var closeDateTo: Long? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // An explicit JSON null for a required key throws here at once, whereas a missing key is
        // caught only after the whole object has been read.
        0 -> name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name",
                    "nazov", this)
        1 -> note = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("note",
                    "poznamka", this)
        2 -> isClosed = nullableBooleanAdapter.fromJson(this)
        3 -> closeDateFrom = nullableLongAdapter.fromJson(this)
        4 -> closeDateTo = nullableLongAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    return@run AdditionalInformationResponse(
        name = name ?: throw Util.missingProperty("name", "nazov", this),
        note = note ?: throw Util.missingProperty("note", "poznamka", this),
        isClosed = isClosed,
        closeDateFrom = closeDateFrom,
        closeDateTo = closeDateTo
    )
  }

  override public fun toJson(writer: JsonWriter, value_: AdditionalInformationResponse?): Unit {
    // A null value is rejected rather than written as JSON null, so callers that need null output
    // must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nazov")
    stringAdapter.toJson(writer, value_.name)
    writer.name("poznamka")
    stringAdapter.toJson(writer, value_.note)
    writer.name("priznZatvorena")
    nullableBooleanAdapter.toJson(writer, value_.isClosed)
    writer.name("datumZatvoreniaOd")
    nullableLongAdapter.toJson(writer, value_.closeDateFrom)
    writer.name("datumZatvoreniaDo")
    nullableLongAdapter.toJson(writer, value_.closeDateTo)
    writer.endObject()
  }
}
