/*
 * Converts between the JSON form of one health service provider item and
 * HealthServiceProviderItemResponse, in both directions, using Moshi's streaming JsonReader and
 * JsonWriter. The constructor asks Moshi once for an adapter per value type, and both fromJson and
 * toJson reuse those adapters for every field of that type. fromJson matches each incoming key
 * against a fixed table of JSON names, collects values into local variables, and builds the object
 * after the JSON object closes. toJson writes the same keys in the same order, so whatever it
 * writes, fromJson can read back.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state beyond the child adapters and the name table, so one instance can serve
 * many reads and writes.
 */
class HealthServiceProviderItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HealthServiceProviderItemResponse>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson depend on it: "adresa" is 0 and "plateneObjednanie" is 29, so inserting or reordering
   * a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adresa", "autentifikaciaVLekarni",
      "distance", "dodatocneInformacie", "druhZariadenia", "ereceptVszp", "hodnotenia", "hodnotenie",
      "hodnoteniePoznamka", "ico", "id", "kodNZ", "kontaktneUdaje", "kraj", "location", "nazov", "obec",
      "odbornost", "odbornostSkupina", "odbornostKod", "otvaracieHodiny", "flexibilneHodiny", "pocetHodnoteni",
      "priznakOtvorene", "telefonnyKontakt", "typZariadenia", "typZariadeniaPopis", "zazmluvnenost",
      "objednaniePoznamka", "plateneObjednanie")

  /**
   * Serves every String field. A JSON null still comes back as null; the required fields reject it
   * with an explicit check in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

  /**
   * Built from the primitive Boolean class and used only for required flags. A JSON null for those
   * keys ends in a JsonDataException instead of a null field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canAuthenticateInPharmacy")

  /**
   * Shared by distance and rating; the boxed Double type lets a JSON null map to Kotlin null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "distance")

  private val nullableListOfAdditionalInformationResponseAdapter:
      JsonAdapter<List<AdditionalInformationResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalInformationResponse::class.java),
      emptySet(), "additionalInformation")

  /**
   * Shared by every optional String field, from healthServiceKind through onlineReservationNote.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "healthServiceKind")

  private val nullableListOfDoctorRatingResponseAdapter: JsonAdapter<List<DoctorRatingResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DoctorRatingResponse::class.java),
      emptySet(), "doctorRatings")

  private val nullableListOfPharmacyContactInformationResponseAdapter:
      JsonAdapter<List<PharmacyContactInformationResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PharmacyContactInformationResponse::class.java),
      emptySet(), "contactInformation")

  private val nullableGeoPointResponseAdapter: JsonAdapter<GeoPointResponse?> =
      moshi.adapter(GeoPointResponse::class.java, emptySet(), "location")

  private val nullableListOfPharmacyHoursResponseAdapter: JsonAdapter<List<PharmacyHoursResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PharmacyHoursResponse::class.java),
      emptySet(), "openingHours")

  /**
   * Boxed Int type, so a null or absent ratingCount stays null rather than becoming zero.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "ratingCount")

  /**
   * Shared by isOpened and isOnlineReservationPaid, the two flags that may be null or absent.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isOpened")

  /**
   * The 55 is only the builder's starting capacity; the text is the same whatever that number is.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("HealthServiceProviderItemResponse").append(')') }

  /**
   * Reads exactly one JSON object. Each field starts as null so that, after the loop, null means
   * the key never appeared or carried a JSON null. Required fields are then checked in the
   * constructor call. If a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): HealthServiceProviderItemResponse {
    var address: String? = null
    var canAuthenticateInPharmacy: Boolean? = null
    var distance: Double? = null
    var additionalInformation: List<AdditionalInformationResponse>? = null
    var healthServiceKind: String? = null
    var eRecipeVszp: Boolean? = null
    var doctorRatings: List<DoctorRatingResponse>? = null
    var rating: Double? = null
    var ratingNote: String? = null
    var businessId: String? = null
    var id: String? = null
    var codeNz: String? = null
    var contactInformation: List<PharmacyContactInformationResponse>? = null
    var region: String? = null
    var location: GeoPointResponse? = null
    var title: String? = null
    var city: String? = null
    var expertise: String? = null
    var expertiseGroup: String? = null
    var expertiseCode: String? = null
    var openingHours: List<PharmacyHoursResponse>? = null
    var flexibleHours: List<PharmacyHoursResponse>? = null
    var ratingCount: Int? = null
    var isOpened: Boolean? = null
    var phoneContact: String? = null
    var healthServiceType: String? = null
    var healthServiceTypeDescription: String? = null
    var isContractCreated: Boolean? = null
    var onlineReservationNote: String? = null
    var isOnlineReservationPaid: Boolean? = null
    // Fails if the next token is not an object start, for example an array or a bare string.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the key against the prebuilt options and returns its index, or -1 for
      // a key not in the table.
      when (reader.selectName(options)) {
        0 -> {
            // A key that is present but null fails here at once. For example {"adresa": null}
            // throws unexpectedNull naming "address", "adresa" and the reader path, instead of
            // waiting for the missing-property check.
            address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "adresa", reader)
        }
        1 -> {
            canAuthenticateInPharmacy = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("canAuthenticateInPharmacy", "autentifikaciaVLekarni", reader)
        }
        2 -> {
            // Optional field: a JSON null is stored as null, and a key that never appears leaves
            // the initial null.
            distance = nullableDoubleAdapter.fromJson(reader)
        }
        3 -> {
            additionalInformation = nullableListOfAdditionalInformationResponseAdapter.fromJson(reader)
        }
        4 -> {
            healthServiceKind = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
            eRecipeVszp = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("eRecipeVszp", "ereceptVszp", reader)
        }
        6 -> {
            doctorRatings = nullableListOfDoctorRatingResponseAdapter.fromJson(reader)
        }
        7 -> {
            rating = nullableDoubleAdapter.fromJson(reader)
        }
        8 -> {
            ratingNote = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
            businessId = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
            // id is required, so both a JSON null here and an absent key cause an exception.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        11 -> {
            codeNz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeNz", "kodNZ", reader)
        }
        12 -> {
            contactInformation = nullableListOfPharmacyContactInformationResponseAdapter.fromJson(reader)
        }
        13 -> {
            region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "kraj", reader)
        }
        14 -> {
            location = nullableGeoPointResponseAdapter.fromJson(reader)
        }
        15 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "nazov", reader)
        }
        16 -> {
            city = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
            expertise = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
            expertiseGroup = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
            expertiseCode = nullableStringAdapter.fromJson(reader)
        }
        20 -> {
            openingHours = nullableListOfPharmacyHoursResponseAdapter.fromJson(reader)
        }
        21 -> {
            // Uses the same list adapter as openingHours because both hold PharmacyHoursResponse
            // elements.
            flexibleHours = nullableListOfPharmacyHoursResponseAdapter.fromJson(reader)
        }
        22 -> {
            ratingCount = nullableIntAdapter.fromJson(reader)
        }
        23 -> {
            isOpened = nullableBooleanAdapter.fromJson(reader)
        }
        24 -> {
            phoneContact = nullableStringAdapter.fromJson(reader)
        }
        25 -> {
            healthServiceType = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("healthServiceType", "typZariadenia", reader)
        }
        26 -> {
            healthServiceTypeDescription = nullableStringAdapter.fromJson(reader)
        }
        27 -> {
            isContractCreated = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isContractCreated", "zazmluvnenost", reader)
        }
        28 -> {
            onlineReservationNote = nullableStringAdapter.fromJson(reader)
        }
        29 -> {
            isOnlineReservationPaid = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, must be
          // consumed; otherwise the next loop pass would read the value as the next key.
          reader.skipValue()
        }
      }
    }
    // Must run before the object is built so that the reader is positioned after this object for
    // whoever called the adapter.
    reader.endObject()
    // Nine properties are required: address, canAuthenticateInPharmacy, eRecipeVszp, id, codeNz,
    // region, title, healthServiceType and isContractCreated. If any is still null here, its key
    // was absent and missingProperty throws. For example, an object with every key except "kraj"
    // fails on region. The remaining properties pass through as null.
    return HealthServiceProviderItemResponse(
        address = address ?: throw Util.missingProperty("address", "adresa", reader),
        canAuthenticateInPharmacy = canAuthenticateInPharmacy ?: throw
            Util.missingProperty("canAuthenticateInPharmacy", "autentifikaciaVLekarni", reader),
        distance = distance,
        additionalInformation = additionalInformation,
        healthServiceKind = healthServiceKind,
        eRecipeVszp = eRecipeVszp ?: throw Util.missingProperty("eRecipeVszp", "ereceptVszp", reader),
        doctorRatings = doctorRatings,
        rating = rating,
        ratingNote = ratingNote,
        businessId = businessId,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        codeNz = codeNz ?: throw Util.missingProperty("codeNz", "kodNZ", reader),
        contactInformation = contactInformation,
        region = region ?: throw Util.missingProperty("region", "kraj", reader),
        location = location,
        title = title ?: throw Util.missingProperty("title", "nazov", reader),
        city = city,
        expertise = expertise,
        expertiseGroup = expertiseGroup,
        expertiseCode = expertiseCode,
        openingHours = openingHours,
        flexibleHours = flexibleHours,
        ratingCount = ratingCount,
        isOpened = isOpened,
        phoneContact = phoneContact,
        healthServiceType = healthServiceType ?: throw Util.missingProperty("healthServiceType",
            "typZariadenia", reader),
        healthServiceTypeDescription = healthServiceTypeDescription,
        isContractCreated = isContractCreated ?: throw Util.missingProperty("isContractCreated",
            "zazmluvnenost", reader),
        onlineReservationNote = onlineReservationNote,
        isOnlineReservationPaid = isOnlineReservationPaid
    )
  }

  /**
   * Writes all thirty keys, in the same order as the options table, whether or not their values
   * are null.
   */
  override fun toJson(writer: JsonWriter, value_: HealthServiceProviderItemResponse?) {
    // A null item is refused instead of being written as JSON null; callers that need that must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written immediately before its value, because the child adapter emits the value
    // for the most recently written name.
    writer.beginObject()
    writer.name("adresa")
    stringAdapter.toJson(writer, value_.address)
    writer.name("autentifikaciaVLekarni")
    booleanAdapter.toJson(writer, value_.canAuthenticateInPharmacy)
    writer.name("distance")
    nullableDoubleAdapter.toJson(writer, value_.distance)
    writer.name("dodatocneInformacie")
    nullableListOfAdditionalInformationResponseAdapter.toJson(writer, value_.additionalInformation)
    writer.name("druhZariadenia")
    nullableStringAdapter.toJson(writer, value_.healthServiceKind)
    writer.name("ereceptVszp")
    booleanAdapter.toJson(writer, value_.eRecipeVszp)
    writer.name("hodnotenia")
    nullableListOfDoctorRatingResponseAdapter.toJson(writer, value_.doctorRatings)
    writer.name("hodnotenie")
    nullableDoubleAdapter.toJson(writer, value_.rating)
    writer.name("hodnoteniePoznamka")
    nullableStringAdapter.toJson(writer, value_.ratingNote)
    writer.name("ico")
    nullableStringAdapter.toJson(writer, value_.businessId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("kodNZ")
    stringAdapter.toJson(writer, value_.codeNz)
    writer.name("kontaktneUdaje")
    nullableListOfPharmacyContactInformationResponseAdapter.toJson(writer, value_.contactInformation)
    writer.name("kraj")
    stringAdapter.toJson(writer, value_.region)
    writer.name("location")
    nullableGeoPointResponseAdapter.toJson(writer, value_.location)
    writer.name("nazov")
    stringAdapter.toJson(writer, value_.title)
    writer.name("obec")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("odbornost")
    nullableStringAdapter.toJson(writer, value_.expertise)
    writer.name("odbornostSkupina")
    nullableStringAdapter.toJson(writer, value_.expertiseGroup)
    writer.name("odbornostKod")
    nullableStringAdapter.toJson(writer, value_.expertiseCode)
    writer.name("otvaracieHodiny")
    nullableListOfPharmacyHoursResponseAdapter.toJson(writer, value_.openingHours)
    writer.name("flexibilneHodiny")
    nullableListOfPharmacyHoursResponseAdapter.toJson(writer, value_.flexibleHours)
    writer.name("pocetHodnoteni")
    nullableIntAdapter.toJson(writer, value_.ratingCount)
    writer.name("priznakOtvorene")
    nullableBooleanAdapter.toJson(writer, value_.isOpened)
    writer.name("telefonnyKontakt")
    nullableStringAdapter.toJson(writer, value_.phoneContact)
    writer.name("typZariadenia")
    stringAdapter.toJson(writer, value_.healthServiceType)
    writer.name("typZariadeniaPopis")
    nullableStringAdapter.toJson(writer, value_.healthServiceTypeDescription)
    writer.name("zazmluvnenost")
    booleanAdapter.toJson(writer, value_.isContractCreated)
    writer.name("objednaniePoznamka")
    nullableStringAdapter.toJson(writer, value_.onlineReservationNote)
    writer.name("plateneObjednanie")
    // For a null optional value, Moshi's JsonWriter drops the pending name unless serializeNulls
    // is enabled on the writer, so such keys may be missing from the output.
    nullableBooleanAdapter.toJson(writer, value_.isOnlineReservationPaid)
    // Closes the object opened above; if a child adapter had failed to write a complete value, the
    // writer's nesting would not match here.
    writer.endObject()
  }
}
