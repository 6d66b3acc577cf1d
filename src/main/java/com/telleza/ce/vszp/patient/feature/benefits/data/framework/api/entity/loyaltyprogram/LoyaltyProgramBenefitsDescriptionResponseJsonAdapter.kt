/*
 * Converts between JSON objects and LoyaltyProgramBenefitsDescriptionResponse with Moshi, using
 * the three string keys benefitType, benefitName and benefitDescription. fromJson matches each key
 * against a prebuilt options table and reads every value through one shared String adapter. It
 * builds the response only after the object closes. toJson writes the same three keys in a fixed
 * order. A JSON null or an absent key makes reading fail.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoyaltyProgramBenefitsDescriptionResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<LoyaltyProgramBenefitsDescriptionResponse>() {
  /**
   * The order here sets the index selectName returns (0 benefitType, 1 benefitName, 2
   * benefitDescription), so it must stay in step with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefitType", "benefitName",
      "benefitDescription")

  /**
   * All three fields are Strings, so this one adapter serves each of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "benefitType")

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("LoyaltyProgramBenefitsDescriptionResponse")
      append(')') }

  public override fun fromJson(reader: JsonReader): LoyaltyProgramBenefitsDescriptionResponse {
    var benefitType: String? = null
    var benefitName: String? = null
    var benefitDescription: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, rather than being reported later as a missing
        // property.
        0 -> benefitType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "benefitType", "benefitType", reader)
        1 -> benefitName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "benefitName", "benefitName", reader)
        2 -> benefitDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "benefitDescription", "benefitDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared; the error names the first
    // missing key in constructor order, so an object holding only benefitName reports benefitType.
    return LoyaltyProgramBenefitsDescriptionResponse(
        benefitType = benefitType ?: throw Util.missingProperty("benefitType", "benefitType",
            reader),
        benefitName = benefitName ?: throw Util.missingProperty("benefitName", "benefitName",
            reader),
        benefitDescription = benefitDescription ?: throw Util.missingProperty(
            "benefitDescription", "benefitDescription", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyProgramBenefitsDescriptionResponse?) {
    // Null input is rejected outright; nullable values must go through a nullSafe wrapper, as the
    // message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefitType")
    stringAdapter.toJson(writer, value_.benefitType)
    writer.name("benefitName")
    stringAdapter.toJson(writer, value_.benefitName)
    writer.name("benefitDescription")
    stringAdapter.toJson(writer, value_.benefitDescription)
    writer.endObject()
  }
}
