/*
 * Reads and writes SecuritySubjectChallengeResponse.GridCardResponse as a JSON object whose four
 * keys are all required and non-null. fromJson collects each value by its index in options and
 * skips unknown keys. After endObject it throws for any key that never appeared. toJson emits the
 * four keys in the same order as options.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [SecuritySubjectChallengeResponse.GridCardResponse].
 */
public class SecuritySubjectChallengeResponse_GridCardResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SecuritySubjectChallengeResponse.GridCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serioveCislo", "cas", "otazka",
      "sezamCookie")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serialNumber")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "time")

  public override fun toString(): String =
      buildString(71) {
          append("GeneratedJsonAdapter(").append("SecuritySubjectChallengeResponse.GridCardResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): SecuritySubjectChallengeResponse.GridCardResponse {
    var serialNumber: String? = null
    var time: Long? = null
    var question: String? = null
    var sezamCookie: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Branch indexes follow options: 0 serioveCislo, 1 cas, 2 otazka, 3 sezamCookie. Here otazka
      // is required, whereas BranchResponse accepts a null otazka.
      when (reader.selectName(options)) {
        0 -> serialNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("serialNumber", "serioveCislo", reader)
        1 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "cas", reader)
        2 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
            "otazka", reader)
        3 -> sezamCookie = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sezamCookie", "sezamCookie", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so a structured value under an
          // unknown key does not upset the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"serioveCislo":"s","cas":5,"otazka":"q"} passes the loop but fails here with
    // missingProperty for sezamCookie.
    return SecuritySubjectChallengeResponse.GridCardResponse(
        serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber", "serioveCislo",
            reader),
        time = time ?: throw Util.missingProperty("time", "cas", reader),
        question = question ?: throw Util.missingProperty("question", "otazka", reader),
        sezamCookie = sezamCookie ?: throw Util.missingProperty("sezamCookie", "sezamCookie",
            reader)
    )
  }

  /**
   * Null is rejected instead of being written, so a caller that may pass null has to use this
   * adapter through nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: SecuritySubjectChallengeResponse.GridCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serioveCislo")
    stringAdapter.toJson(writer, value_.serialNumber)
    writer.name("cas")
    longAdapter.toJson(writer, value_.time)
    writer.name("otazka")
    stringAdapter.toJson(writer, value_.question)
    writer.name("sezamCookie")
    stringAdapter.toJson(writer, value_.sezamCookie)
    writer.endObject()
  }
}
