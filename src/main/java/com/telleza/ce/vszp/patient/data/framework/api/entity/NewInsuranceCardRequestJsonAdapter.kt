/*
 * Converts a NewInsuranceCardRequest to and from a JSON object. The nested preukaz, novyPreukaz
 * and subjekt values go to adapters that the supplied Moshi provides for InsuranceCard,
 * NewInsuranceCard and Subject. fromJson collects each recognised key into a local variable and
 * skips unknown keys. Only after endObject does it check that typZmeny and typ were present and
 * non-null, while the three nested values may be absent or null. toJson writes the five keys in
 * the order listed in options.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewInsuranceCardRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewInsuranceCardRequest>() {
  /**
   * Positions 0 to 4 here must line up with the when branches in fromJson; reordering one without
   * the other would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("typZmeny", "typ", "preukaz",
      "novyPreukaz", "subjekt")

  /**
   * Shared by changeType and type, which are both non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "changeType")

  private val nullableInsuranceCardAdapter: JsonAdapter<InsuranceCard?> =
      moshi.adapter(InsuranceCard::class.java, emptySet(), "insuranceCard")

  private val nullableNewInsuranceCardAdapter: JsonAdapter<NewInsuranceCard?> =
      moshi.adapter(NewInsuranceCard::class.java, emptySet(), "newInsuranceCard")

  private val nullableSubjectAdapter: JsonAdapter<Subject?> = moshi.adapter(Subject::class.java,
      emptySet(), "subject")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NewInsuranceCardRequest").append(')') }

  override fun fromJson(reader: JsonReader): NewInsuranceCardRequest {
    var changeType: String? = null
    var type: String? = null
    var insuranceCard: InsuranceCard? = null
    var newInsuranceCard: NewInsuranceCard? = null
    var subject: Subject? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          changeType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("changeType", "typZmeny", reader)
        }
        1 -> {
          // Like changeType, an explicit null for typ fails immediately with a JsonDataException
          // naming both the property and the JSON key.
          type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "typ", reader)
        }
        2 -> insuranceCard = nullableInsuranceCardAdapter.fromJson(reader)
        3 -> newInsuranceCard = nullableNewInsuranceCardAdapter.fromJson(reader)
        4 -> subject = nullableSubjectAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in field order, so when both keys are absent the error
    // reports changeType.
    return NewInsuranceCardRequest(
        changeType = changeType ?: throw Util.missingProperty("changeType", "typZmeny", reader),
        type = type ?: throw Util.missingProperty("type", "typ", reader),
        insuranceCard = insuranceCard,
        newInsuranceCard = newInsuranceCard,
        subject = subject
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewInsuranceCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typZmeny")
    stringAdapter.toJson(writer, value_.changeType)
    writer.name("typ")
    stringAdapter.toJson(writer, value_.type)
    writer.name("preukaz")
    nullableInsuranceCardAdapter.toJson(writer, value_.insuranceCard)
    writer.name("novyPreukaz")
    nullableNewInsuranceCardAdapter.toJson(writer, value_.newInsuranceCard)
    writer.name("subjekt")
    nullableSubjectAdapter.toJson(writer, value_.subject)
    writer.endObject()
  }
}
