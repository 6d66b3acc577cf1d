/*
 * Converts LoyaltyProgramRegistrationRequest to and from a JSON object with the single boolean key
 * suhlasVOP. fromJson skips any other keys and requires the flag to be present and non-null.
 * toJson always writes it.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoyaltyProgramRegistrationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoyaltyProgramRegistrationRequest>() {
  /**
   * selectName returns 0 for suhlasVOP and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suhlasVOP")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "vopAgreement")

  /**
   * The capacity 55 is 21 for "GeneratedJsonAdapter(", 33 for the class name and 1 for ")".
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("LoyaltyProgramRegistrationRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LoyaltyProgramRegistrationRequest {
    var vopAgreement: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails immediately, naming both the property and the JSON key.
          vopAgreement = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vopAgreement",
              "suhlasVOP", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This discards unknown keys together with their values, so extra fields don't stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches here with vopAgreement still null and throws missingProperty.
    return LoyaltyProgramRegistrationRequest(
        vopAgreement = vopAgreement ?: throw Util.missingProperty("vopAgreement", "suhlasVOP",
        reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyProgramRegistrationRequest?) {
    // Nullable writes require wrapping with nullSafe(); a bare null throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suhlasVOP")
    booleanAdapter.toJson(writer, value_.vopAgreement)
    writer.endObject()
  }
}
