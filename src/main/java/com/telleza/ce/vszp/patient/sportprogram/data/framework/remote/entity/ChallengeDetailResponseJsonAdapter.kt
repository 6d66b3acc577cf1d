/*
 * Converts a ChallengeDetailResponse to and from a JSON object with the keys "plnenieVyzvy",
 * "rebricek" and "vyzva". Each value is handled by a nested adapter that the Moshi instance
 * supplies at construction. fromJson accepts the keys in any order and skips unknown keys. It
 * requires "vyzva" to be present and non-null, while the other two keys may be absent or null.
 * toJson writes the three keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengeDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeDetailResponse>() {

  /**
   * The index order must match the `when` branches in fromJson: selectName returns 0, 1 or 2 for
   * these keys and -1 for any other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plnenieVyzvy",
      "rebricek", "vyzva")

  private val nullableChallengeExecutionResponseAdapter:
      JsonAdapter<ChallengeExecutionResponse?> =
      moshi.adapter(ChallengeExecutionResponse::class.java, emptySet(), "challengeExecutionResponse")

  /**
   * Types.newParameterizedType builds List<LeaderboardResponse>, so Moshi resolves an adapter for
   * that element type rather than for a raw List.
   */
  private val nullableListOfLeaderboardResponseAdapter:
      JsonAdapter<List<LeaderboardResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardResponse::class.java), emptySet(),
      "leaderboardResponse")

  /**
   * Typed non-null here, so fromJson turns a JSON null under "vyzva" into an error.
   */
  private val challengeDetailItemResponseAdapter: JsonAdapter<ChallengeDetailItemResponse> =
      moshi.adapter(ChallengeDetailItemResponse::class.java, emptySet(), "challengeDetailResponse")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChallengeDetailResponse").append(')')
  }

  /**
   * Every field starts as null so that a missing key can be detected after the loop; if a key
   * appears twice, the last value wins.
   */
  override fun fromJson(reader: JsonReader): ChallengeDetailResponse {
    var challengeExecutionResponse: ChallengeExecutionResponse? = null
    var leaderboardResponse: List<LeaderboardResponse>? = null
    var challengeDetailResponse: ChallengeDetailItemResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> challengeExecutionResponse = nullableChallengeExecutionResponseAdapter.fromJson(reader)
        1 -> leaderboardResponse = nullableListOfLeaderboardResponseAdapter.fromJson(reader)
        // An explicit null fails at once and names both the property and the JSON key in the
        // error.
        2 -> challengeDetailResponse = challengeDetailItemResponseAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("challengeDetailResponse", "vyzva", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "vyzva" never appeared, construction fails with a missing-property error, while an absent
    // "plnenieVyzvy" or "rebricek" simply stays null.
    return ChallengeDetailResponse(
        challengeExecutionResponse = challengeExecutionResponse,
        leaderboardResponse = leaderboardResponse,
        challengeDetailResponse = challengeDetailResponse ?: throw Util.missingProperty("challengeDetailResponse", "vyzva", reader)
    )
  }

  /**
   * Rejects a null value instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plnenieVyzvy")
    nullableChallengeExecutionResponseAdapter.toJson(writer, value_.challengeExecutionResponse)
    writer.name("rebricek")
    nullableListOfLeaderboardResponseAdapter.toJson(writer, value_.leaderboardResponse)
    writer.name("vyzva")
    challengeDetailItemResponseAdapter.toJson(writer, value_.challengeDetailResponse)
    writer.endObject()
  }
}
