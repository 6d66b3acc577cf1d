/*
 * Converts ActiveChallengeResponse to and from JSON with Moshi. The constructor asks the given
 * Moshi instance for one adapter per value type, and fromJson and toJson share these adapters with
 * the options table. fromJson reads the object key by key into locals and builds the response only
 * after the object closes. It throws JsonDataException when a required key holds null or never
 * appears. toJson writes all ten properties under their JSON keys.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveChallengeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveChallengeResponse>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson
   * depend on that order. For example "id" is index 2, so reordering this list would send values
   * into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("casDoUkoncenia", "cielVyzvy",
      "id", "jednotkyVyzvy", "miestoVRebricku", "nazovVyzvy", "plnenieVyzvy", "typVyzvy",
      "obtiaznost", "stav")

  /**
   * The third argument names the property that Moshi reports if it cannot find an adapter for the
   * type.
   */
  private val durationResponseAdapter: JsonAdapter<DurationResponse> =
      moshi.adapter(DurationResponse::class.java, emptySet(), "endTime")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "challengeGoal")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * A single string adapter serves all five String properties: challengeUnits, challengeName,
   * challengeType, challengeLevel and status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeUnits")

  /**
   * The boxed Long type lets this adapter return null for a JSON null, where the primitive
   * longAdapter would not.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "leaderboardPosition")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "challengeCompletion")

  /**
   * The capacity of 45 is the exact length of the text that gets built.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ActiveChallengeResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ActiveChallengeResponse {
    // A null local means the key has not been seen yet. This is how the constructor call below
    // tells a missing key apart for the required properties.
    var endTime: DurationResponse? = null
    var challengeGoal: Double? = null
    var id: Long? = null
    var challengeUnits: String? = null
    var leaderboardPosition: Long? = null
    var challengeName: String? = null
    var challengeCompletion: Double? = null
    var challengeType: String? = null
    var challengeLevel: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice simply overwrites the earlier value, because each branch
      // reassigns its local.
      when (reader.selectName(options)) {
        // The elvis throw here covers a key that is present but holds JSON null. A key that is
        // absent is caught later by missingProperty.
        0 -> endTime = durationResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "casDoUkoncenia", reader)
        1 -> challengeGoal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeGoal",
            "cielVyzvy", reader)
        2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> challengeUnits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeUnits",
            "jednotkyVyzvy", reader)
        // For this property, an explicit null and an absent key both leave the local as null, and
        // no error is raised.
        4 -> leaderboardPosition = nullableLongAdapter.fromJson(reader)
        5 -> challengeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeName",
            "nazovVyzvy", reader)
        6 -> challengeCompletion = nullableDoubleAdapter.fromJson(reader)
        7 -> challengeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeType",
            "typVyzvy", reader)
        8 -> challengeLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeLevel",
            "obtiaznost", reader)
        9 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "stav",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName only consumes the key, so skipValue is needed to step over its value as well;
          // otherwise the next hasNext would land mid-entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in the order written. For example, input {"id":1} fails on endTime
    // first, because that check comes before the one for id.
    return ActiveChallengeResponse(
        endTime = endTime ?: throw Util.missingProperty("endTime", "casDoUkoncenia", reader),
        challengeGoal = challengeGoal ?: throw Util.missingProperty("challengeGoal", "cielVyzvy",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        challengeUnits = challengeUnits ?: throw Util.missingProperty("challengeUnits",
            "jednotkyVyzvy", reader),
        leaderboardPosition = leaderboardPosition,
        challengeName = challengeName ?: throw Util.missingProperty("challengeName", "nazovVyzvy",
            reader),
        challengeCompletion = challengeCompletion,
        challengeType = challengeType ?: throw Util.missingProperty("challengeType", "typVyzvy",
            reader),
        challengeLevel = challengeLevel ?: throw Util.missingProperty("challengeLevel", "obtiaznost",
            reader),
        status = status ?: throw Util.missingProperty("status", "stav", reader)
    )
  }

  /**
   * A null value is rejected outright. Callers that need to write null must use the nullSafe
   * wrapper instead.
   */
  public override fun toJson(writer: JsonWriter, value_: ActiveChallengeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are written in a fixed order. When leaderboardPosition or challengeCompletion
    // is null, the writer emits JSON null or drops the key, depending on its serializeNulls
    // setting.
    writer.beginObject()
    writer.name("casDoUkoncenia")
    durationResponseAdapter.toJson(writer, value_.endTime)
    writer.name("cielVyzvy")
    doubleAdapter.toJson(writer, value_.challengeGoal)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("jednotkyVyzvy")
    stringAdapter.toJson(writer, value_.challengeUnits)
    writer.name("miestoVRebricku")
    nullableLongAdapter.toJson(writer, value_.leaderboardPosition)
    writer.name("nazovVyzvy")
    stringAdapter.toJson(writer, value_.challengeName)
    writer.name("plnenieVyzvy")
    nullableDoubleAdapter.toJson(writer, value_.challengeCompletion)
    writer.name("typVyzvy")
    stringAdapter.toJson(writer, value_.challengeType)
    writer.name("obtiaznost")
    stringAdapter.toJson(writer, value_.challengeLevel)
    writer.name("stav")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
