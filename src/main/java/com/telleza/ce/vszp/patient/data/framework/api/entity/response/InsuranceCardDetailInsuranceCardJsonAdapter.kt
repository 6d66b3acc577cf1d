/*
 * Converts InsuranceCardDetailInsuranceCard to and from JSON with Moshi, using delegate adapters
 * fetched once from the Moshi instance in the constructor. fromJson reads the object in one pass
 * and keeps each recognised value in a local variable. It then builds the data class and throws if
 * a required key never appeared. toJson writes all twelve keys in one fixed order. The options
 * list, the numbered branches in fromJson and the key names in toJson must all agree.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

@Suppress("unused")
class InsuranceCardDetailInsuranceCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceCardDetailInsuranceCard>() {

  /**
   * selectName returns the position of the matched key in this list, so "cislo" gives 0 and
   * "typDokladu" gives 11. Reordering entries without renumbering the branches in fromJson would
   * store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cislo", "cisloepzp", "datumdo",
      "datumod", "id", "idSubjekt", "idVztahKVsZP", "idVztahKVsZPString", "kodStavDokladu",
      "kodTypDokladu", "stavDokladu", "typDokladu")

  /**
   * One delegate serves both optional string fields; the name passed is just the first property
   * that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "number")

  /**
   * The boxed Long type lets a JSON null decode to null for the two optional dates.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "dateUntil")

  /**
   * Serves the three required numeric ids; fromJson turns any null it yields into an error.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "policyHolderIdString")

  private val insuranceCardCodeStateAdapter: JsonAdapter<InsuranceCardCodeState> =
      moshi.adapter(InsuranceCardCodeState::class.java, emptySet(), "insuranceCardCodeState")

  private val nullableInsuranceCardCodeTypeAdapter: JsonAdapter<InsuranceCardCodeType?> =
      moshi.adapter(InsuranceCardCodeType::class.java, emptySet(), "insuranceCardCodeType")

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("InsuranceCardDetailInsuranceCard").append(')')
  }

  override fun fromJson(reader: JsonReader): InsuranceCardDetailInsuranceCard {
    // Every local starts at null, which means the key has not been seen yet. For optional fields,
    // a missing key and an explicit JSON null end up the same.
    var number: String? = null
    var europeanInsuranceCardNumber: String? = null
    var dateUntil: Long? = null
    var dateFrom: Long? = null
    var id: Long? = null
    var idSubject: Long? = null
    var policyHolderId: Long? = null
    var policyHolderIdString: String? = null
    var insuranceCardCodeState: InsuranceCardCodeState? = null
    var insuranceCardCodeType: InsuranceCardCodeType? = null
    var insuranceCardState: String? = null
    var insuranceCardType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> number = nullableStringAdapter.fromJson(reader)
        1 -> europeanInsuranceCardNumber = nullableStringAdapter.fromJson(reader)
        2 -> dateUntil = nullableLongAdapter.fromJson(reader)
        3 -> dateFrom = nullableLongAdapter.fromJson(reader)
        // An explicit null for a required key fails at once through unexpectedNull, which names
        // both the Kotlin property and the JSON key.
        4 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> idSubject = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idSubject",
            "idSubjekt", reader)
        6 -> policyHolderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyHolderId",
            "idVztahKVsZP", reader)
        7 -> policyHolderIdString = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("policyHolderIdString", "idVztahKVsZPString", reader)
        8 -> insuranceCardCodeState = insuranceCardCodeStateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("insuranceCardCodeState", "kodStavDokladu", reader)
        // Unlike the code state, the code type accepts null.
        9 -> insuranceCardCodeType = nullableInsuranceCardCodeTypeAdapter.fromJson(reader)
        10 -> insuranceCardState = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("insuranceCardState", "stavDokladu", reader)
        11 -> insuranceCardType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("insuranceCardType", "typDokladu", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the next hasNext call
          // starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins. A required key that never appeared fails here
    // through missingProperty, for example an object without "idSubjekt".
    return InsuranceCardDetailInsuranceCard(
        number = number,
        europeanInsuranceCardNumber = europeanInsuranceCardNumber,
        dateUntil = dateUntil,
        dateFrom = dateFrom,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idSubject = idSubject ?: throw Util.missingProperty("idSubject", "idSubjekt", reader),
        policyHolderId = policyHolderId ?: throw Util.missingProperty("policyHolderId",
            "idVztahKVsZP", reader),
        policyHolderIdString = policyHolderIdString ?: throw Util.missingProperty("policyHolderIdString",
            "idVztahKVsZPString", reader),
        insuranceCardCodeState = insuranceCardCodeState ?: throw Util.missingProperty("insuranceCardCodeState",
            "kodStavDokladu", reader),
        insuranceCardCodeType = insuranceCardCodeType,
        insuranceCardState = insuranceCardState ?: throw Util.missingProperty("insuranceCardState",
            "stavDokladu", reader),
        insuranceCardType = insuranceCardType ?: throw Util.missingProperty("insuranceCardType",
            "typDokladu", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InsuranceCardDetailInsuranceCard?) {
    // Null input is rejected because this adapter only writes non-null cards; wrapping it with
    // nullSafe is the way to accept null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cislo")
    // Null optional values are passed on to the delegate; whether the key is then kept depends on
    // the writer's null settings.
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("cisloepzp")
    nullableStringAdapter.toJson(writer, value_.europeanInsuranceCardNumber)
    writer.name("datumdo")
    nullableLongAdapter.toJson(writer, value_.dateUntil)
    writer.name("datumod")
    nullableLongAdapter.toJson(writer, value_.dateFrom)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("idSubjekt")
    longAdapter.toJson(writer, value_.idSubject)
    writer.name("idVztahKVsZP")
    longAdapter.toJson(writer, value_.policyHolderId)
    writer.name("idVztahKVsZPString")
    stringAdapter.toJson(writer, value_.policyHolderIdString)
    writer.name("kodStavDokladu")
    insuranceCardCodeStateAdapter.toJson(writer, value_.insuranceCardCodeState)
    writer.name("kodTypDokladu")
    nullableInsuranceCardCodeTypeAdapter.toJson(writer, value_.insuranceCardCodeType)
    writer.name("stavDokladu")
    stringAdapter.toJson(writer, value_.insuranceCardState)
    writer.name("typDokladu")
    stringAdapter.toJson(writer, value_.insuranceCardType)
    writer.endObject()
  }
}
