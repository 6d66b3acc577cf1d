/*
 * Converts SosCardRequest to and from a JSON object with seven required keys. fromJson walks the
 * object once, sending each known key to the String adapter or to one of two list adapters, and
 * skips unknown keys. Values collect in local nullable variables and the request is built only
 * after endObject, so a JSON null fails on the spot while an absent key fails at construction.
 * toJson writes all seven keys in one fixed order and rejects a null request unless the adapter is
 * wrapped with nullSafe.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SosCardRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SosCardRequest>() {
  /**
   * The order here sets the branch numbers in fromJson: krvnaSkupina is 0 through poznamka at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("krvnaSkupina", "lieky",
      "alergie", "chronickeChoroby", "nudzoveKontakty", "lekariKontakty", "poznamka")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bloodType")

  /**
   * The element type is built at runtime with Types.newParameterizedType, since a generic List
   * cannot be named by a plain Class; each element is handled by the adapter Moshi resolves for
   * EmergencyContactRequest.
   */
  private val listOfEmergencyContactRequestAdapter: JsonAdapter<List<EmergencyContactRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EmergencyContactRequest::class.java), emptySet(), "emergencyContacts")

  private val listOfDoctorContactRequestAdapter: JsonAdapter<List<DoctorContactRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DoctorContactRequest::class.java),
      emptySet(), "doctors")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SosCardRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): SosCardRequest {
    var bloodType: String? = null
    var medications: String? = null
    var allergies: String? = null
    var chronicDiseases: String? = null
    var emergencyContacts: List<EmergencyContactRequest>? = null
    var doctors: List<DoctorContactRequest>? = null
    var note: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bloodType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bloodType",
            "krvnaSkupina", reader)

        1 -> medications = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medications",
            "lieky", reader)

        2 -> allergies = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allergies",
            "alergie", reader)

        3 -> chronicDiseases = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chronicDiseases", "chronickeChoroby", reader)

        // An empty JSON array is accepted and yields an empty list; only null fails.
        4 -> emergencyContacts = listOfEmergencyContactRequestAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("emergencyContacts", "nudzoveKontakty", reader)

        5 -> doctors = listOfDoctorContactRequestAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("doctors", "lekariKontakty", reader)

        6 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "poznamka",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included, so unknown keys
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor order, so an object lacking both lieky and poznamka fails on
    // medications first.
    return SosCardRequest(
        bloodType = bloodType ?: throw Util.missingProperty("bloodType", "krvnaSkupina", reader),
        medications = medications ?: throw Util.missingProperty("medications", "lieky", reader),
        allergies = allergies ?: throw Util.missingProperty("allergies", "alergie", reader),
        chronicDiseases = chronicDiseases ?: throw Util.missingProperty("chronicDiseases",
            "chronickeChoroby", reader),
        emergencyContacts = emergencyContacts ?: throw Util.missingProperty("emergencyContacts",
            "nudzoveKontakty", reader),
        doctors = doctors ?: throw Util.missingProperty("doctors", "lekariKontakty", reader),
        note = note ?: throw Util.missingProperty("note", "poznamka", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SosCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order whatever order they were read in, and every key is written
    // since no property is nullable.
    writer.beginObject()
    writer.name("krvnaSkupina")
    stringAdapter.toJson(writer, value_.bloodType)
    writer.name("lieky")
    stringAdapter.toJson(writer, value_.medications)
    writer.name("alergie")
    stringAdapter.toJson(writer, value_.allergies)
    writer.name("chronickeChoroby")
    stringAdapter.toJson(writer, value_.chronicDiseases)
    writer.name("nudzoveKontakty")
    listOfEmergencyContactRequestAdapter.toJson(writer, value_.emergencyContacts)
    writer.name("lekariKontakty")
    listOfDoctorContactRequestAdapter.toJson(writer, value_.doctors)
    writer.name("poznamka")
    stringAdapter.toJson(writer, value_.note)
    writer.endObject()
  }
}
