/*
 * Converts VerificationResponse to and from a JSON object with Moshi, linking four wire keys to
 * the Kotlin properties by their position in the options list. Reading stores each value in a
 * local variable while it scans the object, and builds the result only after endObject. Writing
 * emits all four keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerificationResponse>() {
  /**
   * The key order must match the when branches in fromJson: selectName returns 0 for
   * "povolenaAktivacia", 3 for "priezvisko" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("povolenaAktivacia", "nickname",
      "meno", "priezvisko")

  /**
   * This is an adapter for the primitive boolean, so it cannot produce a null value; the last
   * argument only names the property in error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActivationAllowed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nickName")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VerificationResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): VerificationResponse {
    var isActivationAllowed: Boolean? = null
    var nickName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for this key throws instead of falling back to false.
        0 -> isActivationAllowed = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isActivationAllowed", "povolenaAktivacia", reader)

        // For all three strings, a null value and a missing key give the same result, and a
        // repeated key keeps the last value read.
        1 -> nickName = nullableStringAdapter.fromJson(reader)

        2 -> firstName = nullableStringAdapter.fromJson(reader)

        3 -> lastName = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the flag key never appeared, missingProperty throws here, so the flag is required while
    // the name fields are optional.
    return VerificationResponse(
        isActivationAllowed = isActivationAllowed ?:
            throw Util.missingProperty("isActivationAllowed", "povolenaAktivacia", reader),
        nickName = nickName,
        firstName = firstName,
        lastName = lastName
    )
  }

  override fun toJson(writer: JsonWriter, value: VerificationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("povolenaAktivacia")
    booleanAdapter.toJson(writer, value.isActivationAllowed)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.name("meno")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("priezvisko")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.endObject()
  }
}
