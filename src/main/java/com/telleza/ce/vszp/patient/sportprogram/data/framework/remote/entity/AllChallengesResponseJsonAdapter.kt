/*
 * Converts AllChallengesResponse to and from JSON. fromJson walks the object, matches each key
 * against the options table, passes each list to a nested list adapter, and rejects keys that are
 * null or absent. toJson writes both keys in a fixed order. Both list adapters are resolved once
 * from the Moshi instance when this adapter is built.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllChallengesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllChallengesResponse>() {
  /**
   * The order of names here fixes what selectName returns: 0 for aktivneVyzvy and 1 for
   * verejneVyzvy, so any reordering must be mirrored in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aktivneVyzvy", "verejneVyzvy")

  /**
   * A parameterized List type makes element parsing go to whatever adapter Moshi holds for
   * ActiveChallengeResponse; the last argument names the property in error messages.
   */
  private val listOfActiveChallengeResponseAdapter:
      JsonAdapter<List<ActiveChallengeResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActiveChallengeResponse::class.java),
      emptySet(), "activeChallenges")

  private val listOfChallengeResponseAdapter: JsonAdapter<List<ChallengeResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeResponse::class.java),
      emptySet(), "publicChallenges")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AllChallengesResponse").append(')') }

  /**
   * Both locals start as null, so a null after the loop means the key never appeared; a duplicate
   * key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): AllChallengesResponse {
      var activeChallenges: List<ActiveChallengeResponse>? = null
      var publicChallenges: List<ChallengeResponse>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A key that is present but holds JSON null fails here with unexpectedNull, which
              // differs from the missingProperty failure raised later for an absent key.
              0 -> activeChallenges = listOfActiveChallengeResponseAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("activeChallenges", "aktivneVyzvy", reader)
              1 -> publicChallenges = listOfChallengeResponseAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("publicChallenges", "verejneVyzvy", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Both the name and the value are consumed, so the reader is positioned at the
                  // next entry for hasNext.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: a body containing only verejneVyzvy leaves activeChallenges null, so construction
      // throws missingProperty for activeChallenges.
      return AllChallengesResponse(
          activeChallenges = activeChallenges ?:
                  throw Util.missingProperty("activeChallenges", "aktivneVyzvy",
              reader),
          publicChallenges = publicChallenges ?:
                  throw Util.missingProperty("publicChallenges", "verejneVyzvy", reader)
      )}

  /**
   * A null value is refused rather than written as JSON null; writing nulls requires wrapping this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: AllChallengesResponse?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("aktivneVyzvy")
      listOfActiveChallengeResponseAdapter.toJson(writer, value.activeChallenges)
      writer.name("verejneVyzvy")
      listOfChallengeResponseAdapter.toJson(writer, value.publicChallenges)
      writer.endObject() }
}
