/*
 * Converts a MarketingAgreementRequest to and from a JSON object whose single key is
 * priznakMarketingSuhlas, using a Boolean adapter from the supplied Moshi for the value. fromJson
 * scans the object's keys, keeps the last value seen for the known key and skips the rest. It
 * builds the request only if a non-null flag was read. toJson always writes the one key.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketingAgreementRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarketingAgreementRequest>() {
  /**
   * Index 0 in selectName below refers to this single name; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priznakMarketingSuhlas")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "flagMarketingAgreement")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MarketingAgreementRequest").append(')') }

  override fun fromJson(reader: JsonReader): MarketingAgreementRequest {
    var flagMarketingAgreement: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is rejected at once rather than treated as absent, so the flag can
          // never be null in the built request.
          flagMarketingAgreement = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("flagMarketingAgreement", "priznakMarketingSuhlas",
                  reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MarketingAgreementRequest(
        flagMarketingAgreement = flagMarketingAgreement ?: throw Util.missingProperty("flagMarketingAgreement",
            "priznakMarketingSuhlas", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarketingAgreementRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priznakMarketingSuhlas")
    booleanAdapter.toJson(writer, value_.flagMarketingAgreement)
    writer.endObject()
  }
}
