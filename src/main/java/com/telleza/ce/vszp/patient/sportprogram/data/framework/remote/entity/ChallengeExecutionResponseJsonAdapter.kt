/*
 * Reads and writes a ChallengeExecutionResponse as a JSON object with four optional keys. fromJson
 * accepts the keys in any order, skips unknown ones, and leaves any absent or null key as null. It
 * therefore never fails for a missing key, although a value of the wrong JSON type still fails
 * inside the nested adapter. toJson writes all four keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChallengeExecutionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeExecutionResponse>() {

  /**
   * The index order must match the branches in fromJson, which run from 0 to 3; any other key maps
   * to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("miestoVRebricku",
      "plnenieVyzvy", "cielVyzvy", "casDoUkoncenia")

  /**
   * javaObjectType requests the boxed Long, whose adapter accepts JSON null, whereas the primitive
   * long type would not.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "leaderboardPosition")

  /**
   * A single Double adapter serves both "plnenieVyzvy" and "cielVyzvy".
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "challengeCompletion")

  private val nullableDurationResponseAdapter: JsonAdapter<DurationResponse?> =
      moshi.adapter(DurationResponse::class.java, emptySet(), "endTime")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ChallengeExecutionResponse").append(')')
  }

  /**
   * If a key repeats, the last value read overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ChallengeExecutionResponse {
    var leaderboardPosition: Long? = null
    var challengeCompletion: Double? = null
    var challengeGoal: Double? = null
    var endTime: DurationResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> leaderboardPosition = nullableLongAdapter.fromJson(reader)
        1 -> challengeCompletion = nullableDoubleAdapter.fromJson(reader)
        2 -> challengeGoal = nullableDoubleAdapter.fromJson(reader)
        3 -> endTime = nullableDurationResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, including nested structures, keeping the reader
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChallengeExecutionResponse(
        leaderboardPosition = leaderboardPosition,
        challengeCompletion = challengeCompletion,
        challengeGoal = challengeGoal,
        endTime = endTime
    )
  }

  /**
   * Only a non-null object can be written; wrapping the adapter in nullSafe() handles null.
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeExecutionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("miestoVRebricku")
    nullableLongAdapter.toJson(writer, value_.leaderboardPosition)
    writer.name("plnenieVyzvy")
    nullableDoubleAdapter.toJson(writer, value_.challengeCompletion)
    writer.name("cielVyzvy")
    nullableDoubleAdapter.toJson(writer, value_.challengeGoal)
    writer.name("casDoUkoncenia")
    nullableDurationResponseAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
