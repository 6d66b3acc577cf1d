/*
 * Maps JSON objects keyed cas, poistenecId, stav, kodUrovenPoskytZSSK and textUrovenPoskytZSSK to
 * InsuredUserResponse and back, using Moshi. The options table fixes the key order that selectName
 * indexes into. Two delegate adapters from the given Moshi instance read and write the Long and
 * String values. Reading puts each field into a nullable local and builds the object only after
 * the whole JSON object is consumed, so every key must be present and non-null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsuredUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InsuredUserResponse>() {
  /**
   * The position of each key here is the number matched in fromJson: 0 is cas and 4 is
   * textUrovenPoskytZSSK, so reordering this list means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cas", "poistenecId",
      "stav", "kodUrovenPoskytZSSK", "textUrovenPoskytZSSK")

  /**
   * One Long adapter serves both cas and poistenecId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "insuranceState")

  /**
   * Capacity 41 is the exact length: 21 characters of the prefix, 19 of the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InsuredUserResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): InsuredUserResponse {
    var timestamp: Long? = null
    var insuredUserId: Long? = null
    var insuranceState: String? = null
    var insuranceLevelCode: String? = null
    var insuranceLevelDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null for any key throws at
      // once rather than leaving the local unset.
      when (reader.selectName(options)) {
        0 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timestamp", "cas",
                  reader)
        }
        1 -> {
          insuredUserId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("insuredUserId",
                  "poistenecId", reader)
        }
        2 -> {
          insuranceState = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("insuranceState",
                  "stav", reader)
        }
        3 -> {
          insuranceLevelCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("insuranceLevelCode",
                  "kodUrovenPoskytZSSK", reader)
        }
        4 -> {
          insuranceLevelDescription = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("insuranceLevelDescription",
                  "textUrovenPoskytZSSK", reader)
        }
        -1 -> {
          // selectName returned -1 without consuming the name, so the name and its value are both
          // skipped and the loop can move on to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null, which throws missingProperty here, after
    // endObject.
    return InsuredUserResponse(
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "cas", reader),
        insuredUserId = insuredUserId ?: throw Util.missingProperty("insuredUserId",
            "poistenecId", reader),
        insuranceState = insuranceState ?: throw Util.missingProperty("insuranceState", "stav",
            reader),
        insuranceLevelCode = insuranceLevelCode ?: throw
            Util.missingProperty("insuranceLevelCode", "kodUrovenPoskytZSSK", reader),
        insuranceLevelDescription = insuranceLevelDescription ?: throw
            Util.missingProperty("insuranceLevelDescription", "textUrovenPoskytZSSK", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InsuredUserResponse?) {
    // Null input is rejected; callers that need null output wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cas")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("poistenecId")
    longAdapter.toJson(writer, value_.insuredUserId)
    writer.name("stav")
    stringAdapter.toJson(writer, value_.insuranceState)
    writer.name("kodUrovenPoskytZSSK")
    stringAdapter.toJson(writer, value_.insuranceLevelCode)
    writer.name("textUrovenPoskytZSSK")
    stringAdapter.toJson(writer, value_.insuranceLevelDescription)
    writer.endObject()
  }
}
