/*
 * Converts a ChallengeDetailItemResponse to and from a JSON object, mapping each Kotlin property
 * to one of the eighteen keys listed in options. fromJson reads the keys in any order and stores
 * each value in a nullable local. It then builds the object, throwing if any required key is
 * missing or explicitly null. Only giftDescription ("darcekPopis") may be absent or null. toJson
 * writes all eighteen keys in one fixed order, and both directions share the per-type delegate
 * adapters built once from the Moshi instance in the constructor.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeDetailItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeDetailItemResponse>() {
  /**
   * selectName returns the position of the matched key in this list, so the when branches 0 to 17
   * in fromJson depend on this exact order. For example, "darcekPopis" is index 3 and lands in
   * giftDescription, and inserting a name would shift every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cielVyzvy",
      "cielVyzvyHodnota", "darcek", "darcekPopis", "id", "informacieVyzvy", "jednotkyVyzvy",
      "nazovVyzvy", "obrazokVyzvy", "pocetLudi", "pravidlaVyzvy", "registraciaPovolena",
      "registrovanost", "trvanieDo", "trvanieOd", "typVyzvy", "stav", "obtiaznost")

  /**
   * Shared by the eleven non-null String properties; a JSON null read through it is turned into an
   * exception at the call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeGoal")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "challengeGoalValue")

  /**
   * Used for hasGift, isRegistrationAllowed and isRegistered.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasGift")

  /**
   * Same String type as stringAdapter but declared nullable, so a JSON null is kept as null
   * instead of being rejected; used only for giftDescription.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "giftDescription")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numberOfParticipants")

  /**
   * The capacity 49 equals the exact length of the result: 21 characters for the prefix with its
   * parenthesis, 27 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ChallengeDetailItemResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ChallengeDetailItemResponse {
    reader.beginObject()
    // Every local starts as null so that, after the loop, null on a required property means its
    // key never appeared. For giftDescription, an absent key and a JSON null both end as null and
    // cannot be told apart.
    var challengeGoal: String? = null
    var challengeGoalValue: Double? = null
    var hasGift: Boolean? = null
    var giftDescription: String? = null
    var id: Long? = null
    var challengeInformation: String? = null
    var challengeUnits: String? = null
    var challengeName: String? = null
    var challengeImage: String? = null
    var numberOfParticipants: Int? = null
    var challengeRules: String? = null
    var isRegistrationAllowed: Boolean? = null
    var isRegistered: Boolean? = null
    var endTime: String? = null
    var startTime: String? = null
    var challengeType: String? = null
    var status: String? = null
    var challengeLevel: String? = null
    // Reads name/value pairs until the closing brace. A key repeated in the input is read again,
    // and its later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null on a required key fails at once, and the error names both the Kotlin
        // property and the JSON key.
        0 -> challengeGoal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeGoal", "cielVyzvy", reader)
        1 -> challengeGoalValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeGoalValue", "cielVyzvyHodnota", reader)
        2 -> hasGift = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasGift", "darcek", reader)
        // No null check here, because giftDescription is the one optional property.
        3 -> giftDescription = nullableStringAdapter.fromJson(reader)
        4 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> challengeInformation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeInformation", "informacieVyzvy", reader)
        6 -> challengeUnits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeUnits", "jednotkyVyzvy", reader)
        7 -> challengeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeName", "nazovVyzvy", reader)
        8 -> challengeImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeImage", "obrazokVyzvy", reader)
        9 -> numberOfParticipants = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfParticipants", "pocetLudi", reader)
        10 -> challengeRules = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeRules", "pravidlaVyzvy", reader)
        11 -> isRegistrationAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRegistrationAllowed", "registraciaPovolena", reader)
        12 -> isRegistered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRegistered", "registrovanost", reader)
        13 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "trvanieDo", reader)
        14 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "trvanieOd", reader)
        15 -> challengeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeType", "typVyzvy", reader)
        16 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "stav", reader)
        17 -> challengeLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeLevel", "obtiaznost", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object or array, are
          // consumed, so extra keys are ignored instead of breaking the parse.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before validation, so missing-property errors are only raised
    // after the whole object has been read.
    reader.endObject()
    // Required locals are checked in argument order, and the first one still null throws. For
    // example, an otherwise complete object lacking "stav" fails with missingProperty("status",
    // "stav").
    return ChallengeDetailItemResponse(
        challengeGoal = challengeGoal ?: throw Util.missingProperty("challengeGoal", "cielVyzvy",
            reader),
        challengeGoalValue = challengeGoalValue ?: throw
            Util.missingProperty("challengeGoalValue", "cielVyzvyHodnota", reader),
        hasGift = hasGift ?: throw Util.missingProperty("hasGift", "darcek", reader),
        giftDescription = giftDescription,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        challengeInformation = challengeInformation ?: throw
            Util.missingProperty("challengeInformation", "informacieVyzvy", reader),
        challengeUnits = challengeUnits ?: throw Util.missingProperty("challengeUnits",
            "jednotkyVyzvy", reader),
        challengeName = challengeName ?: throw Util.missingProperty("challengeName", "nazovVyzvy",
            reader),
        challengeImage = challengeImage ?: throw Util.missingProperty("challengeImage",
            "obrazokVyzvy", reader),
        numberOfParticipants = numberOfParticipants ?: throw
            Util.missingProperty("numberOfParticipants", "pocetLudi", reader),
        challengeRules = challengeRules ?: throw Util.missingProperty("challengeRules",
            "pravidlaVyzvy", reader),
        isRegistrationAllowed = isRegistrationAllowed ?: throw
            Util.missingProperty("isRegistrationAllowed", "registraciaPovolena", reader),
        isRegistered = isRegistered ?: throw Util.missingProperty("isRegistered", "registrovanost",
            reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "trvanieDo", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "trvanieOd", reader),
        challengeType = challengeType ?: throw Util.missingProperty("challengeType", "typVyzvy",
            reader),
        status = status ?: throw Util.missingProperty("status", "stav", reader),
        challengeLevel = challengeLevel ?: throw Util.missingProperty("challengeLevel",
            "obtiaznost", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeDetailItemResponse?) {
    // A null value is rejected rather than written as JSON null; callers that need nulls must use
    // the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, including "darcekPopis" even when
    // giftDescription is null.
    writer.beginObject()
    writer.name("cielVyzvy")
    stringAdapter.toJson(writer, value_.challengeGoal)
    writer.name("cielVyzvyHodnota")
    doubleAdapter.toJson(writer, value_.challengeGoalValue)
    writer.name("darcek")
    booleanAdapter.toJson(writer, value_.hasGift)
    writer.name("darcekPopis")
    nullableStringAdapter.toJson(writer, value_.giftDescription)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("informacieVyzvy")
    stringAdapter.toJson(writer, value_.challengeInformation)
    writer.name("jednotkyVyzvy")
    stringAdapter.toJson(writer, value_.challengeUnits)
    writer.name("nazovVyzvy")
    stringAdapter.toJson(writer, value_.challengeName)
    writer.name("obrazokVyzvy")
    stringAdapter.toJson(writer, value_.challengeImage)
    writer.name("pocetLudi")
    intAdapter.toJson(writer, value_.numberOfParticipants)
    writer.name("pravidlaVyzvy")
    stringAdapter.toJson(writer, value_.challengeRules)
    writer.name("registraciaPovolena")
    booleanAdapter.toJson(writer, value_.isRegistrationAllowed)
    writer.name("registrovanost")
    booleanAdapter.toJson(writer, value_.isRegistered)
    writer.name("trvanieDo")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("trvanieOd")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("typVyzvy")
    stringAdapter.toJson(writer, value_.challengeType)
    writer.name("stav")
    stringAdapter.toJson(writer, value_.status)
    writer.name("obtiaznost")
    stringAdapter.toJson(writer, value_.challengeLevel)
    writer.endObject()
  }
}
