/*
 * Converts SecuritySubjectChallengeResponse.OnboardingResponse to and from a JSON object carrying
 * one required sessionId string. fromJson ignores every other key and fails if sessionId is null
 * or absent. toJson writes just that one key.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [SecuritySubjectChallengeResponse.OnboardingResponse].
 */
public class
    SecuritySubjectChallengeResponse_OnboardingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecuritySubjectChallengeResponse.OnboardingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  public override fun toString(): String =
      buildString(73) {
          append("GeneratedJsonAdapter(").append("SecuritySubjectChallengeResponse.OnboardingResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): SecuritySubjectChallengeResponse.OnboardingResponse {
    var sessionId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // With a single option, selectName yields only 0 or -1. For example,
      // {"sessionId":"a","extra":[1,2]} reads "a" and skips the whole array under extra.
      when (reader.selectName(options)) {
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so the whole object has been consumed before an absent sessionId
    // is reported with missingProperty.
    return SecuritySubjectChallengeResponse.OnboardingResponse(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SecuritySubjectChallengeResponse.OnboardingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
