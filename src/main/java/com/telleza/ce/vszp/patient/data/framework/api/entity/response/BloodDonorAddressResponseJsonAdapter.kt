/*
 * Converts BloodDonorAddressResponse to and from a JSON object. The constructor fetches a
 * nullable-string, a non-null string and a boolean adapter from Moshi, and both directions
 * delegate each value to one of them. fromJson matches each key against a fixed options table and
 * keeps the values in local variables. It builds the object only after the whole JSON object has
 * been read. A required field that is null or absent makes it throw, so callers get either a
 * complete object or an exception. toJson writes all nine keys in one fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BloodDonorAddressResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BloodDonorAddressResponse>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns the position of
   * the matched key, so "ulica" gives 8, and any unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cislo",
      "obec", "priznakDostupna", "priznakPredvolena", "priznakZmenaAdresy", "psc",
      "typAdresy", "typAdresyNazov", "ulica")

  /**
   * Shared by number, city, zip and street; it may return null, which those properties accept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "number")

  /**
   * Looked up with the primitive boolean type, yet fromJson still checks its result for null and
   * treats null as an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAvailable")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "addressType")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BloodDonorAddressResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BloodDonorAddressResponse {
    // Every local starts as null, so after the loop null means the key was never seen, or was JSON
    // null for an optional field.
    var number: String? = null
    var city: String? = null
    var isAvailable: Boolean? = null
    var isDefault: Boolean? = null
    var isEditable: Boolean? = null
    var zip: String? = null
    var addressType: String? = null
    var addressTypeName: String? = null
    var street: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> number = nullableStringAdapter.fromJson(reader)
        1 -> city = nullableStringAdapter.fromJson(reader)
        // A JSON null for a required flag throws unexpectedNull here at once; for example
        // "priznakDostupna": null fails here, while a missing key fails only at construction.
        2 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable", "priznakDostupna", reader)
        3 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "priznakPredvolena", reader)
        4 -> isEditable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEditable", "priznakZmenaAdresy", reader)
        5 -> zip = nullableStringAdapter.fromJson(reader)
        6 -> addressType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressType", "typAdresy", reader)
        7 -> addressTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressTypeName", "typAdresyNazov", reader)
        8 -> street = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so extra
          // fields in the response do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is reported here through missingProperty, after the loop;
    // optional strings pass through as null.
    return BloodDonorAddressResponse(
        number = number,
        city = city,
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "priznakDostupna",
            reader),
        isDefault = isDefault ?: throw Util.missingProperty("isDefault", "priznakPredvolena",
            reader),
        isEditable = isEditable ?: throw Util.missingProperty("isEditable", "priznakZmenaAdresy",
            reader),
        zip = zip,
        addressType = addressType ?: throw Util.missingProperty("addressType", "typAdresy", reader),
        addressTypeName = addressTypeName ?: throw Util.missingProperty("addressTypeName",
            "typAdresyNazov", reader),
        street = street
    )
  }

  override fun toJson(writer: JsonWriter, value_: BloodDonorAddressResponse?) {
    // Writing rejects a null value outright, and the message points to nullSafe as the wrapper
    // that allows null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and the nullable fields are written
    // too.
    writer.beginObject()
    writer.name("cislo")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("obec")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("priznakDostupna")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.name("priznakPredvolena")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("priznakZmenaAdresy")
    booleanAdapter.toJson(writer, value_.isEditable)
    writer.name("psc")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.name("typAdresy")
    stringAdapter.toJson(writer, value_.addressType)
    writer.name("typAdresyNazov")
    stringAdapter.toJson(writer, value_.addressTypeName)
    writer.name("ulica")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.endObject()
  }
}
