/*
 * Converts CovidTestCardResponse to and from a JSON object with Moshi. The name table and three
 * delegate adapters are built once from the given Moshi and used by both directions. fromJson
 * fills one local variable per known property while scanning the object, skips unknown names, then
 * checks that collectionDate was present before constructing the result. toJson emits all ten
 * properties in the same order as the name table, with no check beyond rejecting a null value.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CovidTestCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CovidTestCardResponse>() {
  /**
   * The position of each name is the index that selectName returns, so it must match the when
   * branches in fromJson: 2 is collectionDate, 7 is resultDate, 9 is testingCentre, and -1 means
   * the name is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("certIssuer", "certificateId",
      "collectionDate", "country", "diseaseAgentTargeted", "naaTestName",
      "ratTestNameManufacturer", "resultDate", "testType", "testingCentre")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "certIssuer")

  /**
   * Primitive long adapter, used only for collectionDate, which the model declares non-null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "collectionDate")

  /**
   * Boxed Long adapter, so resultDate can be read and written as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "resultDate")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CovidTestCardResponse").append(')') }

  override fun fromJson(reader: JsonReader): CovidTestCardResponse {
    reader.beginObject()
    var certIssuer: String? = null
    var certificateId: String? = null
    // Kept as Long? so that a missing collectionDate can be detected after the loop, rather than
    // defaulting to 0.
    var collectionDate: Long? = null
    var country: String? = null
    var diseaseAgentTargeted: String? = null
    var naaTestName: String? = null
    var ratTestNameManufacturer: String? = null
    var resultDate: Long? = null
    var testType: String? = null
    var testingCentre: String? = null
    // Keys may arrive in any order; when a key is repeated, the last value read wins because each
    // branch overwrites its local variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> certIssuer = nullableStringAdapter.fromJson(reader)
        1 -> certificateId = nullableStringAdapter.fromJson(reader)
        // A null from the delegate fails immediately through unexpectedNull, naming collectionDate
        // and the reader's position.
        2 -> collectionDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionDate",
            "collectionDate", reader)
        3 -> country = nullableStringAdapter.fromJson(reader)
        4 -> diseaseAgentTargeted = nullableStringAdapter.fromJson(reader)
        5 -> naaTestName = nullableStringAdapter.fromJson(reader)
        6 -> ratTestNameManufacturer = nullableStringAdapter.fromJson(reader)
        // Null or absent resultDate is accepted and passed through as null.
        7 -> resultDate = nullableLongAdapter.fromJson(reader)
        8 -> testType = nullableStringAdapter.fromJson(reader)
        9 -> testingCentre = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped, so an unknown key with a nested object or
          // array is consumed whole and the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required-field check, so the reader is already past the closing
    // brace when missingProperty fires.
    reader.endObject()
    // A collectionDate that is still null here means its key never appeared, so missingProperty is
    // thrown; every other absent key simply stays null.
    return CovidTestCardResponse(
        certIssuer = certIssuer,
        certificateId = certificateId,
        collectionDate = collectionDate ?: throw Util.missingProperty("collectionDate",
            "collectionDate", reader),
        country = country,
        diseaseAgentTargeted = diseaseAgentTargeted,
        naaTestName = naaTestName,
        ratTestNameManufacturer = ratTestNameManufacturer,
        resultDate = resultDate,
        testType = testType,
        testingCentre = testingCentre
    )
  }

  /**
   * Only non-null values are accepted; a caller holding a nullable value has to wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CovidTestCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the ten names is written even when its value is null; whether such pairs actually
    // appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("certIssuer")
    nullableStringAdapter.toJson(writer, value_.certIssuer)
    writer.name("certificateId")
    nullableStringAdapter.toJson(writer, value_.certificateId)
    writer.name("collectionDate")
    longAdapter.toJson(writer, value_.collectionDate)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("diseaseAgentTargeted")
    nullableStringAdapter.toJson(writer, value_.diseaseAgentTargeted)
    writer.name("naaTestName")
    nullableStringAdapter.toJson(writer, value_.naaTestName)
    writer.name("ratTestNameManufacturer")
    nullableStringAdapter.toJson(writer, value_.ratTestNameManufacturer)
    writer.name("resultDate")
    nullableLongAdapter.toJson(writer, value_.resultDate)
    writer.name("testType")
    nullableStringAdapter.toJson(writer, value_.testType)
    writer.name("testingCentre")
    nullableStringAdapter.toJson(writer, value_.testingCentre)
    writer.endObject()
  }
}
