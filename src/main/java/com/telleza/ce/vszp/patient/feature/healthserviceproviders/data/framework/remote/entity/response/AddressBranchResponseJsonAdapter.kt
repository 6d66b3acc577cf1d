/*
 * Converts AddressBranchResponse to and from JSON objects with Moshi, using the keys obec, ulica,
 * cislo, psc, gpsDlzka, gpsSirka and urlRezervacia. fromJson matches each key against options and
 * stores its value in a local. It builds the object only after endObject, so key order in the
 * input does not matter and unknown keys are skipped. Six fields must be present and non-null.
 * When urlRezervacia is absent, the object is built through a reflective constructor cached in
 * constructorRef, which applies the property's default. toJson writes all seven keys in one fixed
 * order.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressBranchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressBranchResponse>() {
  /**
   * The position of each name is the index that selectName returns, and it must match the when
   * branches 0 to 6 in fromJson. Reordering this list sends values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("obec", "ulica", "cislo", "psc",
      "gpsDlzka", "gpsSirka", "urlRezervacia")

  /**
   * This one adapter is shared by all four required string fields. It is non-null, so a JSON null
   * never reaches a property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  /**
   * Both coordinates use this non-null adapter, so a JSON null for gpsDlzka or gpsSirka is
   * rejected instead of stored.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "longitude")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "urlToReservation")

  /**
   * Volatile makes a constructor found on one thread visible to others. If two threads race, each
   * looks up and stores an equivalent Constructor, so a repeated lookup is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<AddressBranchResponse>? = null

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("AddressBranchResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AddressBranchResponse {
    var city: String? = null
    var street: String? = null
    var streetNumber: String? = null
    var postcode: String? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var urlToReservation: String? = null
    // All bits start set, and a set bit asks the constructor to default that parameter. Bit 0x40
    // is the seventh parameter, urlToReservation, and only this bit is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws here at once. An absent key stays null and is reported after the
        // loop by missingProperty.
        0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "obec",
            reader)
        1 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "ulica",
            reader)
        2 -> streetNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("streetNumber", "cislo", reader)
        3 -> postcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postcode",
            "psc", reader)
        4 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "gpsDlzka", reader)
        5 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "gpsSirka", reader)
        6 -> {
          // The bit is cleared even when the value is null, so a key present with null keeps null
          // instead of the default.
          urlToReservation = nullableStringAdapter.fromJson(reader)
          // $mask is a generated variable caused by some properties having default values;
          // it's used by the Kotlin compiler to track which properties should be defaulted.
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // For example, if urlRezervacia was read, mask0 is -1 and not 0x40, which equals 0x40.inv(),
    // and the direct constructor is used with no reflection. If the key was absent, mask0 stays -1
    // and the else branch runs.
    if (mask0 == 0x40.inv()) {
      return AddressBranchResponse(
        city = city ?: throw Util.missingProperty("city", "obec", reader),
        street = street ?: throw Util.missingProperty("street", "ulica", reader),
        streetNumber = streetNumber ?: throw Util.missingProperty("streetNumber", "cislo", reader),
        postcode = postcode ?: throw Util.missingProperty("postcode", "psc", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "gpsDlzka", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "gpsSirka", reader),
        urlToReservation = urlToReservation
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddressBranchResponse> = this.constructorRef ?:
          AddressBranchResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // mask0 is passed as -1, which makes the constructor default urlToReservation. The trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          city ?: throw Util.missingProperty("city", "obec", reader),
          street ?: throw Util.missingProperty("street", "ulica", reader),
          streetNumber ?: throw Util.missingProperty("streetNumber", "cislo", reader),
          postcode ?: throw Util.missingProperty("postcode", "psc", reader),
          longitude ?: throw Util.missingProperty("longitude", "gpsDlzka", reader),
          latitude ?: throw Util.missingProperty("latitude", "gpsSirka", reader),
          urlToReservation,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddressBranchResponse?) {
    // A null value is refused. Callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("obec")
    stringAdapter.toJson(writer, value_.city)
    writer.name("ulica")
    stringAdapter.toJson(writer, value_.street)
    writer.name("cislo")
    stringAdapter.toJson(writer, value_.streetNumber)
    writer.name("psc")
    stringAdapter.toJson(writer, value_.postcode)
    writer.name("gpsDlzka")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("gpsSirka")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("urlRezervacia")
    nullableStringAdapter.toJson(writer, value_.urlToReservation)
    writer.endObject()
  }
}
