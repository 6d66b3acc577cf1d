/*
 * Reads and writes ContactUsResponse as JSON, handing the nested tokenInfo object to a TokenInfo
 * adapter taken from the same Moshi instance. fromJson loops over the keys, skipping unknown ones,
 * and throws if either field is null or missing. toJson rejects a null value and writes both keys.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactUsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactUsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tokenInfo", "phoneNumber")

  /**
   * Resolved once when this adapter is constructed, so Moshi must already be able to supply a
   * TokenInfo adapter at that point.
   */
  private val tokenInfoAdapter: JsonAdapter<TokenInfo> = moshi.adapter(TokenInfo::class.java,
      emptySet(), "tokenInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ContactUsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ContactUsResponse {
    var tokenInfo: TokenInfo? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for tokenInfo fails right here, while an absent key fails only after the
        // loop, when the object is built.
        0 -> tokenInfo = tokenInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tokenInfo", "tokenInfo", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactUsResponse(
        tokenInfo = tokenInfo ?: throw Util.missingProperty("tokenInfo", "tokenInfo", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactUsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tokenInfo")
    tokenInfoAdapter.toJson(writer, value_.tokenInfo)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
