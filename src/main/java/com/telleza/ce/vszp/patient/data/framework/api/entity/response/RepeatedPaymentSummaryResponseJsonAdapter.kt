/*
 * Converts between RepeatedPaymentSummaryResponse and a JSON object with the keys
 * priznakEvidenciaSuhlasu and suhlasy, delegating each value to an adapter fetched once from the
 * Moshi instance. fromJson scans the keys in any order, keeps the last value seen for each, and
 * builds the response only after endObject. toJson writes both keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RepeatedPaymentSummaryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RepeatedPaymentSummaryResponse>() {
  /**
   * The order of these keys fixes the indices that selectName returns: 0 is the boolean and 1 is
   * the list.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("priznakEvidenciaSuhlasu", "suhlasy")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "evidenceOfConsent")

  private val nullableListOfRepeatPaymentConsentResponseAdapter:
      JsonAdapter<List<RepeatPaymentConsentResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RepeatPaymentConsentResponse::class.java), emptySet(), "consents")

  /**
   * Capacity 52 is the exact length of the result: 21 characters of prefix, 30 for the type name
   * and 1 for the paren.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RepeatedPaymentSummaryResponse").append(')') }

  override fun fromJson(reader: JsonReader): RepeatedPaymentSummaryResponse {
    var evidenceOfConsent: Boolean? = null
    var consents: List<RepeatPaymentConsentResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while an absent key is caught later by
        // missingProperty.
        0 -> evidenceOfConsent =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evidenceOfConsent",
            "priznakEvidenciaSuhlasu", reader)
        // An explicit null and an absent key both leave consents null.
        1 -> consents = nullableListOfRepeatPaymentConsentResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RepeatedPaymentSummaryResponse(
        evidenceOfConsent = evidenceOfConsent ?: throw Util.missingProperty("evidenceOfConsent",
            "priznakEvidenciaSuhlasu", reader),
        consents = consents
    )
  }

  override fun toJson(writer: JsonWriter, value_: RepeatedPaymentSummaryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priznakEvidenciaSuhlasu")
    booleanAdapter.toJson(writer, value_.evidenceOfConsent)
    writer.name("suhlasy")
    nullableListOfRepeatPaymentConsentResponseAdapter.toJson(writer, value_.consents)
    writer.endObject()
  }
}
