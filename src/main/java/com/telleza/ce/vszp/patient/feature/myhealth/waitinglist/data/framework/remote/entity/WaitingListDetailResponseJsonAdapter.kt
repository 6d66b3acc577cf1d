/*
 * Converts between WaitingListDetailResponse and a JSON object whose keys are Slovak names, using
 * Moshi's streaming reader and writer. fromJson walks the object once, matches each key to its
 * position in a prebuilt options table, and hands the value to one of the shared per-type adapters
 * held in fields. It builds the response only after the whole object is consumed. toJson writes
 * every property under the same keys, in the same order as the table. Only "id" is required; every
 * other property is nullable and stays null when its key is missing.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WaitingListDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WaitingListDetailResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the table must stay aligned
   * with the numbered branches in fromJson; inserting or reordering a name shifts every later
   * branch onto the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "idPoistenca",
      "datumCasZaznamenaniaStavu", "casVyhotoveniaNavrhu", "datumVyhotoveniaNavrhuNaPlanZS",
      "datumPrekroceniaLehotycasovejDostupnostiUZS", "identifikatorNavrhu", "kodDiagnozy",
      "kodLekaraVytvarajucehoNavrh", "kodOdbornostiLekaraVytvarajucehoNavrh",
      "nazovOdbornostiLekaraVytvarajucehoNavrh", "predpokladanyDatumPoskytnutiaPlanZS",
      "kodPlanovanejMedicinskejSluzby", "nazovPlanovanejMedicinskejSluzby",
      "kodPZSVytvarajucehoNavrh", "nazovPZSVytvarajucehoNavrh", "menoAPriezviskoLekaraVytvarajucehoNavrh",
      "nazovDiagnozy", "suhlasPoistencaSPredpokladanymDatumomPlanZS", "telefonPoistenca",
      "emailPoistenca", "stavyVszpNavrhuNaPlanZS")

  /**
   * Non-null String adapter used only for id; the last argument is the property name Moshi puts in
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType asks for the boxed Long, so a JSON null reads as Kotlin null; the one instance
   * is shared by all four Long? properties.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userVszpId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "proposalCreatingTime")

  /**
   * Boxed Int adapter, so a null consent value reads as null rather than failing as a primitive
   * would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "consentOfTheInsuredWithDate")

  /**
   * Reads the "stavyVszpNavrhuNaPlanZS" array by building List<StateHistoryItemResponse> as a
   * parameterized type, delegating each element to whatever adapter Moshi resolves for
   * StateHistoryItemResponse.
   */
  private val nullableListOfStateHistoryItemResponseAdapter:
      JsonAdapter<List<StateHistoryItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StateHistoryItemResponse::class.java),
      emptySet(), "history")

  override fun toString(): String = "GeneratedJsonAdapter(WaitingListDetailResponse)"

  /**
   * Every local starts null, so a key absent from the JSON leaves its property null, and a
   * repeated key keeps the last value read. Example: for {"id":"a","kodDiagnozy":"X"}, selectName
   * returns 0 then 7, giving id = "a", diagnosisCode = "X", and null for everything else.
   */
  override fun fromJson(reader: JsonReader): WaitingListDetailResponse {
    reader.beginObject()
    var id: String? = null
    var userVszpId: Long? = null
    var recorderStateDateTime: Long? = null
    var proposalCreatingTime: String? = null
    var proposalCreatingDate: Long? = null
    var expiryDate: Long? = null
    var proposalId: String? = null
    var diagnosisCode: String? = null
    var doctorCode: String? = null
    var doctorExpertiseCode: String? = null
    var expertiseName: String? = null
    var plannedCareDate: String? = null
    var plannedMedicalServiceCode: String? = null
    var plannedMedicalServiceName: String? = null
    var creatingProposalHealthServiceProviderCode: String? = null
    var creatingProposalHealthServiceProviderName: String? = null
    var doctorFullName: String? = null
    var diagnosisName: String? = null
    var consentOfTheInsuredWithDate: Int? = null
    var phone: String? = null
    var email: String? = null
    var history: List<StateHistoryItemResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // This catches an id that is present but JSON null; an id that never appears is caught
        // separately after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userVszpId = nullableLongAdapter.fromJson(reader)
        2 -> recorderStateDateTime = nullableLongAdapter.fromJson(reader)
        3 -> proposalCreatingTime = nullableStringAdapter.fromJson(reader)
        4 -> proposalCreatingDate = nullableLongAdapter.fromJson(reader)
        5 -> expiryDate = nullableLongAdapter.fromJson(reader)
        6 -> proposalId = nullableStringAdapter.fromJson(reader)
        7 -> diagnosisCode = nullableStringAdapter.fromJson(reader)
        8 -> doctorCode = nullableStringAdapter.fromJson(reader)
        9 -> doctorExpertiseCode = nullableStringAdapter.fromJson(reader)
        10 -> expertiseName = nullableStringAdapter.fromJson(reader)
        11 -> plannedCareDate = nullableStringAdapter.fromJson(reader)
        12 -> plannedMedicalServiceCode = nullableStringAdapter.fromJson(reader)
        13 -> plannedMedicalServiceName = nullableStringAdapter.fromJson(reader)
        14 -> creatingProposalHealthServiceProviderCode = nullableStringAdapter.fromJson(reader)
        15 -> creatingProposalHealthServiceProviderName = nullableStringAdapter.fromJson(reader)
        16 -> doctorFullName = nullableStringAdapter.fromJson(reader)
        17 -> diagnosisName = nullableStringAdapter.fromJson(reader)
        18 -> consentOfTheInsuredWithDate = nullableIntAdapter.fromJson(reader)
        19 -> phone = nullableStringAdapter.fromJson(reader)
        20 -> email = nullableStringAdapter.fromJson(reader)
        21 -> history = nullableListOfStateHistoryItemResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so unexpected
          // keys from the server leave the reader on the next name instead of breaking the parse.
          reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed before returning, so the caller's reader sits just past
    // this object.
    reader.endObject()
    // Building only after the loop makes the order of keys in the JSON irrelevant; an id that
    // never appeared throws missingProperty here.
    return WaitingListDetailResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userVszpId = userVszpId,
        recorderStateDateTime = recorderStateDateTime,
        proposalCreatingTime = proposalCreatingTime,
        proposalCreatingDate = proposalCreatingDate,
        expiryDate = expiryDate,
        proposalId = proposalId,
        diagnosisCode = diagnosisCode,
        doctorCode = doctorCode,
        doctorExpertiseCode = doctorExpertiseCode,
        expertiseName = expertiseName,
        plannedCareDate = plannedCareDate,
        plannedMedicalServiceCode = plannedMedicalServiceCode,
        plannedMedicalServiceName = plannedMedicalServiceName,
        creatingProposalHealthServiceProviderCode = creatingProposalHealthServiceProviderCode,
        creatingProposalHealthServiceProviderName = creatingProposalHealthServiceProviderName,
        doctorFullName = doctorFullName,
        diagnosisName = diagnosisName,
        consentOfTheInsuredWithDate = consentOfTheInsuredWithDate,
        phone = phone,
        email = email,
        history = history
    )
  }

  /**
   * Writes the keys in the same order as the options table, each paired with the adapter that
   * reads it, so output passed back through fromJson yields the same values.
   */
  override fun toJson(writer: JsonWriter, value_: WaitingListDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // id goes through the non-null adapter because the property is non-nullable.
    stringAdapter.toJson(writer, value_.id)
    writer.name("idPoistenca")
    nullableLongAdapter.toJson(writer, value_.userVszpId)
    writer.name("datumCasZaznamenaniaStavu")
    nullableLongAdapter.toJson(writer, value_.recorderStateDateTime)
    writer.name("casVyhotoveniaNavrhu")
    nullableStringAdapter.toJson(writer, value_.proposalCreatingTime)
    writer.name("datumVyhotoveniaNavrhuNaPlanZS")
    nullableLongAdapter.toJson(writer, value_.proposalCreatingDate)
    writer.name("datumPrekroceniaLehotycasovejDostupnostiUZS")
    nullableLongAdapter.toJson(writer, value_.expiryDate)
    writer.name("identifikatorNavrhu")
    nullableStringAdapter.toJson(writer, value_.proposalId)
    writer.name("kodDiagnozy")
    nullableStringAdapter.toJson(writer, value_.diagnosisCode)
    writer.name("kodLekaraVytvarajucehoNavrh")
    nullableStringAdapter.toJson(writer, value_.doctorCode)
    writer.name("kodOdbornostiLekaraVytvarajucehoNavrh")
    nullableStringAdapter.toJson(writer, value_.doctorExpertiseCode)
    writer.name("nazovOdbornostiLekaraVytvarajucehoNavrh")
    nullableStringAdapter.toJson(writer, value_.expertiseName)
    writer.name("predpokladanyDatumPoskytnutiaPlanZS")
    nullableStringAdapter.toJson(writer, value_.plannedCareDate)
    writer.name("kodPlanovanejMedicinskejSluzby")
    nullableStringAdapter.toJson(writer, value_.plannedMedicalServiceCode)
    writer.name("nazovPlanovanejMedicinskejSluzby")
    nullableStringAdapter.toJson(writer, value_.plannedMedicalServiceName)
    writer.name("kodPZSVytvarajucehoNavrh")
    nullableStringAdapter.toJson(writer, value_.creatingProposalHealthServiceProviderCode)
    writer.name("nazovPZSVytvarajucehoNavrh")
    nullableStringAdapter.toJson(writer, value_.creatingProposalHealthServiceProviderName)
    writer.name("menoAPriezviskoLekaraVytvarajucehoNavrh")
    nullableStringAdapter.toJson(writer, value_.doctorFullName)
    writer.name("nazovDiagnozy")
    nullableStringAdapter.toJson(writer, value_.diagnosisName)
    writer.name("suhlasPoistencaSPredpokladanymDatumomPlanZS")
    nullableIntAdapter.toJson(writer, value_.consentOfTheInsuredWithDate)
    writer.name("telefonPoistenca")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("emailPoistenca")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("stavyVszpNavrhuNaPlanZS")
    // The list adapter writes the history array, delegating each element to the
    // StateHistoryItemResponse adapter.
    nullableListOfStateHistoryItemResponseAdapter.toJson(writer, value_.history)
    writer.endObject()
  }
}
