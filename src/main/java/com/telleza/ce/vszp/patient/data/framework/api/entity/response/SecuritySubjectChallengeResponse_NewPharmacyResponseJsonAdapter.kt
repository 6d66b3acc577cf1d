/*
 * Maps SecuritySubjectChallengeResponse.NewPharmacyResponse to and from a JSON object with seven
 * keys, of which only sessionId is required. fromJson reads values by their index in options into
 * locals and skips unknown keys. It passes the optional values to the constructor as read, so an
 * absent key and an explicit null both become null. toJson writes all seven keys in options order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [SecuritySubjectChallengeResponse.NewPharmacyResponse].
 */
public class
    SecuritySubjectChallengeResponse_NewPharmacyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecuritySubjectChallengeResponse.NewPharmacyResponse>() {
  // Uses the same ciarovyKod, meno, priezvisko, otazka and rodneCislo keys as BranchResponse, plus
  // pocetPokusov at index 5. This pushes rodneCislo to index 6.
  private val options: JsonReader.Options = JsonReader.Options.of("ciarovyKod", "meno", "priezvisko",
      "sessionId", "otazka", "pocetPokusov", "rodneCislo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "barCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  // javaObjectType requests the adapter for the boxed Integer type, which Moshi registers as
  // null-tolerant. So a JSON null under pocetPokusov reads as null instead of failing.
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfTries")

  public override fun toString(): String =
      buildString(74) {
          append("GeneratedJsonAdapter(").append("SecuritySubjectChallengeResponse.NewPharmacyResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): SecuritySubjectChallengeResponse.NewPharmacyResponse {
    var barCode: String? = null
    var name: String? = null
    var surname: String? = null
    var sessionId: String? = null
    var question: String? = null
    var numberOfTries: Int? = null
    var birthNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> barCode = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> surname = nullableStringAdapter.fromJson(reader)
        // sessionId is the only branch that throws; a JSON null for any other key just leaves its
        // local null.
        3 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        4 -> question = nullableStringAdapter.fromJson(reader)
        5 -> numberOfTries = nullableIntAdapter.fromJson(reader)
        6 -> birthNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only sessionId is checked for absence. For example, {"sessionId":"x"} yields an object whose
    // other six properties are all null.
    return SecuritySubjectChallengeResponse.NewPharmacyResponse(
        barCode = barCode,
        name = name,
        surname = surname,
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        question = question,
        numberOfTries = numberOfTries,
        birthNumber = birthNumber
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SecuritySubjectChallengeResponse.NewPharmacyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ciarovyKod")
    // Nullable properties pass through the nullable adapters. Whether a null pair actually appears
    // in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.barCode)
    writer.name("meno")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("priezvisko")
    nullableStringAdapter.toJson(writer, value_.surname)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("otazka")
    nullableStringAdapter.toJson(writer, value_.question)
    writer.name("pocetPokusov")
    nullableIntAdapter.toJson(writer, value_.numberOfTries)
    writer.name("rodneCislo")
    nullableStringAdapter.toJson(writer, value_.birthNumber)
    writer.endObject()
  }
}
