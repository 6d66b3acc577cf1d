/*
 * Converts a JSON object to and from SecuritySubjectChallengeResponse.BranchResponse with Moshi.
 * fromJson reads the object once, matching each key against options by index and holding values in
 * nullable locals, then builds the object. toJson writes the same six keys back in options order.
 * Only question may be null or absent; the other five keys must be present and non-null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [SecuritySubjectChallengeResponse.BranchResponse].
 */
public class SecuritySubjectChallengeResponse_BranchResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SecuritySubjectChallengeResponse.BranchResponse>() {
  /**
   * Index order here drives the when branches in fromJson: selectName returns 0 for ciarovyKod
   * through 5 for rodneCislo, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ciarovyKod", "meno", "priezvisko",
      "sessionId", "otazka", "rodneCislo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "barCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "question")

  /**
   * Capacity 69 is the exact length of the result: a 21-character prefix, the 47-character type
   * name and the closing parenthesis.
   */
  public override fun toString(): String =
      buildString(69) {
          append("GeneratedJsonAdapter(").append("SecuritySubjectChallengeResponse.BranchResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): SecuritySubjectChallengeResponse.BranchResponse {
    var barCode: String? = null
    var name: String? = null
    var surname: String? = null
    var sessionId: String? = null
    var question: String? = null
    var birthNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value. An explicit JSON null on a required key
      // fails here with unexpectedNull, which names both the property and the JSON key. A key that
      // never appears is only caught after the loop.
      when (reader.selectName(options)) {
        0 -> barCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barCode",
            "ciarovyKod", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "meno",
            reader)
        2 -> surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname",
            "priezvisko", reader)
        3 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        4 -> question = nullableStringAdapter.fromJson(reader)
        5 -> birthNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthNumber",
            "rodneCislo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null here means its key was absent. For example, an object without
    // sessionId fails with missingProperty even if every other key is present.
    return SecuritySubjectChallengeResponse.BranchResponse(
        barCode = barCode ?: throw Util.missingProperty("barCode", "ciarovyKod", reader),
        name = name ?: throw Util.missingProperty("name", "meno", reader),
        surname = surname ?: throw Util.missingProperty("surname", "priezvisko", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        question = question,
        birthNumber = birthNumber ?: throw Util.missingProperty("birthNumber", "rodneCislo",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SecuritySubjectChallengeResponse.BranchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ciarovyKod")
    stringAdapter.toJson(writer, value_.barCode)
    writer.name("meno")
    stringAdapter.toJson(writer, value_.name)
    writer.name("priezvisko")
    stringAdapter.toJson(writer, value_.surname)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("otazka")
    nullableStringAdapter.toJson(writer, value_.question)
    writer.name("rodneCislo")
    stringAdapter.toJson(writer, value_.birthNumber)
    writer.endObject()
  }
}
