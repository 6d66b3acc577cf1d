/*
 * Converts InsurancePayerProfileAddress to and from a JSON object with nineteen keys, one per
 * property. fromJson matches names against the options table, routes each matched index to a local
 * variable, skips unknown names and builds the object after the closing brace is consumed. Strings
 * share one nullable String adapter and platnostOd uses a nullable Long adapter. toJson writes all
 * nineteen keys in the same fixed order. Nothing is required, so an empty {} yields an object
 * whose properties are all null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsurancePayerProfileAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsurancePayerProfileAddress>() {

  /**
   * A key's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this order. Inserting a key before platnostOd, for example, would move it
   * from index 11 to 12, where it would be read as postCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "fax", "id", "kodPobockyVsZP",
      "lokalita", "mobil", "obec", "obecKod", "okres", "okresStary", "orientacneCislo", "platnostOd",
      "psc", "stat", "statKod", "telefon", "typAdresy", "ulica", "upresnenieAdresy")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * javaObjectType asks for the boxed Long rather than the primitive long, so this adapter can
   * return and accept null for a missing or null platnostOd.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "validFrom")

  /**
   * 50 is the exact result length: 21 for the prefix, 28 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("InsurancePayerProfileAddress").append(')')
  }

  override fun fromJson(reader: JsonReader): InsurancePayerProfileAddress {
    // Each local starts null and stays null unless its key appears, because no field is checked
    // for presence.
    var email: String? = null
    var fax: String? = null
    var id: String? = null
    var branchCodeVsZP: String? = null
    var locality: String? = null
    var phone: String? = null
    var city: String? = null
    var cityCode: String? = null
    var district: String? = null
    var oldDistrict: String? = null
    var houseNumber: String? = null
    var validFrom: Long? = null
    var postCode: String? = null
    var country: String? = null
    var countryCode: String? = null
    var housePhone: String? = null
    var addressType: String? = null
    var street: String? = null
    var specificAddressLocation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 18 follow the options list. A JSON null yields null through the nullable
      // adapters, and a key seen twice keeps the later value. -1 marks a name outside the list;
      // both the name and its value are skipped so the reader stays aligned on the next name.
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> fax = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> branchCodeVsZP = nullableStringAdapter.fromJson(reader)
        4 -> locality = nullableStringAdapter.fromJson(reader)
        5 -> phone = nullableStringAdapter.fromJson(reader)
        6 -> city = nullableStringAdapter.fromJson(reader)
        7 -> cityCode = nullableStringAdapter.fromJson(reader)
        8 -> district = nullableStringAdapter.fromJson(reader)
        9 -> oldDistrict = nullableStringAdapter.fromJson(reader)
        10 -> houseNumber = nullableStringAdapter.fromJson(reader)
        11 -> validFrom = nullableLongAdapter.fromJson(reader)
        12 -> postCode = nullableStringAdapter.fromJson(reader)
        13 -> country = nullableStringAdapter.fromJson(reader)
        14 -> countryCode = nullableStringAdapter.fromJson(reader)
        15 -> housePhone = nullableStringAdapter.fromJson(reader)
        16 -> addressType = nullableStringAdapter.fromJson(reader)
        17 -> street = nullableStringAdapter.fromJson(reader)
        18 -> specificAddressLocation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs after the loop so this object is fully consumed before construction, leaving
    // the reader at the token after it.
    reader.endObject()
    return InsurancePayerProfileAddress(
        email = email,
        fax = fax,
        id = id,
        branchCodeVsZP = branchCodeVsZP,
        locality = locality,
        phone = phone,
        city = city,
        cityCode = cityCode,
        district = district,
        oldDistrict = oldDistrict,
        houseNumber = houseNumber,
        validFrom = validFrom,
        postCode = postCode,
        country = country,
        countryCode = countryCode,
        housePhone = housePhone,
        addressType = addressType,
        street = street,
        specificAddressLocation = specificAddressLocation
    )
  }

  /**
   * value_ is nullable only to match the base signature. A null throws, and callers that must
   * write null are pointed to the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: InsurancePayerProfileAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written just before its value, and every key is emitted even when its property
    // is null. Whether a null pair appears in the output depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("fax")
    nullableStringAdapter.toJson(writer, value_.fax)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("kodPobockyVsZP")
    nullableStringAdapter.toJson(writer, value_.branchCodeVsZP)
    writer.name("lokalita")
    nullableStringAdapter.toJson(writer, value_.locality)
    writer.name("mobil")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("obec")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("obecKod")
    nullableStringAdapter.toJson(writer, value_.cityCode)
    writer.name("okres")
    nullableStringAdapter.toJson(writer, value_.district)
    writer.name("okresStary")
    nullableStringAdapter.toJson(writer, value_.oldDistrict)
    writer.name("orientacneCislo")
    nullableStringAdapter.toJson(writer, value_.houseNumber)
    writer.name("platnostOd")
    // This is the only field not written through the String adapter; it goes out as a number via
    // the boxed Long adapter.
    nullableLongAdapter.toJson(writer, value_.validFrom)
    writer.name("psc")
    nullableStringAdapter.toJson(writer, value_.postCode)
    writer.name("stat")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("statKod")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("telefon")
    nullableStringAdapter.toJson(writer, value_.housePhone)
    writer.name("typAdresy")
    nullableStringAdapter.toJson(writer, value_.addressType)
    writer.name("ulica")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.name("upresnenieAdresy")
    nullableStringAdapter.toJson(writer, value_.specificAddressLocation)
    writer.endObject()
  }
}
