/*
 * Converts between JSON objects keyed by names such as "datumOd" and "typCode" and
 * EServicesItemResponse values. fromJson matches each incoming key by its index in the options
 * table and reads its value through one of four typed adapters. toJson writes all twenty-four keys
 * in one fixed order. Only "id" must be present and non-null; every other property may be absent
 * or null. The four adapters are taken from the Moshi instance once, at construction, and both
 * directions share them.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EServicesItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EServicesItemResponse>() {
  /**
   * Each name's position is the index that selectName returns in fromJson, so this order must
   * match the when branches. For example, "vs" sits at index 12 and lands in the vs variable;
   * inserting a name earlier in the list would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "datumOd", "datumDo", "typCode", "stavCode", "cisloZiadosti", "datumZiadosti", "nickname",
      "vztahKVsZPId", "sluzbaNaCode", "subjektId", "rc", "vs", "priznakVlastnikKonta", "meno",
      "priezvisko", "datumNarodenia", "typOsobyCode", "ico", "nazovPlatitela", "kodPZS", "kodNZ",
      "nazovNZ", "kodLekara")

  /**
   * Used only for "id", the one property whose null is rejected while reading.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * javaObjectType requests the boxed Long, so this adapter can read and write null. All seven
   * nullable numeric properties share it, from dateFrom to birthday.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "dateFrom")

  /**
   * All fifteen nullable text properties share this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeCode")

  /**
   * The boxed Boolean lets isAccountOwner stay null when the key is absent or null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAccountOwner")

  /**
   * The capacity 43 equals the 21 + 21 + 1 characters of the three appended pieces.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EServicesItemResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EServicesItemResponse {
    // Every local starts as null, so after the loop a null id means the key never appeared, and
    // each optional property simply stays null when absent.
    var id: Long? = null
    var dateFrom: Long? = null
    var dateTo: Long? = null
    var typeCode: String? = null
    var stateCode: String? = null
    var requestNumber: Long? = null
    var requestDate: Long? = null
    var nickname: String? = null
    var policyHolderId: Long? = null
    var serviceNaCode: String? = null
    var subjectId: Long? = null
    var identificationNumber: String? = null
    var vs: String? = null
    var isAccountOwner: Boolean? = null
    var name: String? = null
    var surname: String? = null
    var birthday: Long? = null
    var personTypeCode: String? = null
    var businessId: String? = null
    var payerName: String? = null
    var codePZS: String? = null
    var codeNZ: String? = null
    var nameNZ: String? = null
    var doctorCode: String? = null
    reader.beginObject()
    // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "id" fails here at once, with a different error from the
        // missing-key error raised after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> dateFrom = nullableLongAdapter.fromJson(reader)
        2 -> dateTo = nullableLongAdapter.fromJson(reader)
        3 -> typeCode = nullableStringAdapter.fromJson(reader)
        4 -> stateCode = nullableStringAdapter.fromJson(reader)
        5 -> requestNumber = nullableLongAdapter.fromJson(reader)
        6 -> requestDate = nullableLongAdapter.fromJson(reader)
        7 -> nickname = nullableStringAdapter.fromJson(reader)
        8 -> policyHolderId = nullableLongAdapter.fromJson(reader)
        9 -> serviceNaCode = nullableStringAdapter.fromJson(reader)
        10 -> subjectId = nullableLongAdapter.fromJson(reader)
        11 -> identificationNumber = nullableStringAdapter.fromJson(reader)
        12 -> vs = nullableStringAdapter.fromJson(reader)
        13 -> isAccountOwner = nullableBooleanAdapter.fromJson(reader)
        14 -> name = nullableStringAdapter.fromJson(reader)
        15 -> surname = nullableStringAdapter.fromJson(reader)
        16 -> birthday = nullableLongAdapter.fromJson(reader)
        17 -> personTypeCode = nullableStringAdapter.fromJson(reader)
        18 -> businessId = nullableStringAdapter.fromJson(reader)
        19 -> payerName = nullableStringAdapter.fromJson(reader)
        20 -> codePZS = nullableStringAdapter.fromJson(reader)
        21 -> codeNZ = nullableStringAdapter.fromJson(reader)
        22 -> nameNZ = nullableStringAdapter.fromJson(reader)
        23 -> doctorCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader ends up at the next key. It discards a
          // nested object or array as a whole, so extra fields in the response do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "id" never appeared, missingProperty is thrown here. For example, {"meno":"A"} fails,
    // while {"id":5} yields an item with id 5 and every other property null.
    return EServicesItemResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        dateFrom = dateFrom,
        dateTo = dateTo,
        typeCode = typeCode,
        stateCode = stateCode,
        requestNumber = requestNumber,
        requestDate = requestDate,
        nickname = nickname,
        policyHolderId = policyHolderId,
        serviceNaCode = serviceNaCode,
        subjectId = subjectId,
        identificationNumber = identificationNumber,
        vs = vs,
        isAccountOwner = isAccountOwner,
        name = name,
        surname = surname,
        birthday = birthday,
        personTypeCode = personTypeCode,
        businessId = businessId,
        payerName = payerName,
        codePZS = codePZS,
        codeNZ = codeNZ,
        nameNZ = nameNZ,
        doctorCode = doctorCode
    )
  }

  /**
   * Keys are written in the same order as the options table. Whether a null property appears as
   * JSON null or is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: EServicesItemResponse?) {
    // A null item is rejected rather than written as JSON null; the nullSafe() wrapper is the way
    // to allow null items.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("datumOd")
    nullableLongAdapter.toJson(writer, value.dateFrom)
    writer.name("datumDo")
    nullableLongAdapter.toJson(writer, value.dateTo)
    writer.name("typCode")
    nullableStringAdapter.toJson(writer, value.typeCode)
    writer.name("stavCode")
    nullableStringAdapter.toJson(writer, value.stateCode)
    writer.name("cisloZiadosti")
    nullableLongAdapter.toJson(writer, value.requestNumber)
    writer.name("datumZiadosti")
    nullableLongAdapter.toJson(writer, value.requestDate)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value.nickname)
    writer.name("vztahKVsZPId")
    nullableLongAdapter.toJson(writer, value.policyHolderId)
    writer.name("sluzbaNaCode")
    nullableStringAdapter.toJson(writer, value.serviceNaCode)
    writer.name("subjektId")
    nullableLongAdapter.toJson(writer, value.subjectId)
    writer.name("rc")
    nullableStringAdapter.toJson(writer, value.identificationNumber)
    writer.name("vs")
    nullableStringAdapter.toJson(writer, value.vs)
    writer.name("priznakVlastnikKonta")
    nullableBooleanAdapter.toJson(writer, value.isAccountOwner)
    writer.name("meno")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("priezvisko")
    nullableStringAdapter.toJson(writer, value.surname)
    writer.name("datumNarodenia")
    nullableLongAdapter.toJson(writer, value.birthday)
    writer.name("typOsobyCode")
    nullableStringAdapter.toJson(writer, value.personTypeCode)
    writer.name("ico")
    nullableStringAdapter.toJson(writer, value.businessId)
    writer.name("nazovPlatitela")
    nullableStringAdapter.toJson(writer, value.payerName)
    writer.name("kodPZS")
    nullableStringAdapter.toJson(writer, value.codePZS)
    writer.name("kodNZ")
    nullableStringAdapter.toJson(writer, value.codeNZ)
    writer.name("nazovNZ")
    nullableStringAdapter.toJson(writer, value.nameNZ)
    writer.name("kodLekara")
    nullableStringAdapter.toJson(writer, value.doctorCode)
    writer.endObject()
  }
}
