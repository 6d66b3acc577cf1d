/*
 * Moshi adapter that converts BankConnectionResponse to and from a JSON object with Slovak key
 * names. fromJson matches each key against options by index, stores the value in a nullable local,
 * and builds the response only once all five keys have been seen. toJson writes the same five keys
 * in a fixed order, so its output can be read back by fromJson.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankConnectionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankConnectionResponse>() {
  /**
   * Order matters: selectName returns the index in this list, and fromJson maps 0 to "iban"
   * through 4 to "pouzitieUctuPenazenka".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iban", "nazovBanky",
      "pouzitieUctuDoplatkyNaLieky", "pouzitieUctuRocneZuctovanie", "pouzitieUctuPenazenka")

  /**
   * One adapter serves both string fields, and the boolean adapter below serves all three flags.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iban")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "useItToMedicamentRefund")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BankConnectionResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BankConnectionResponse {
    // Each local stays null until its key is read, so a null after the loop means the key was
    // absent.
    var iban: String? = null
    var bank: String? = null
    var useItToMedicamentRefund: Boolean? = null
    var useItToAnnualRefund: Boolean? = null
    var useItToHealthWalletRefund: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here; if a key repeats, the later value overwrites the
        // earlier one.
        0 -> iban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iban", "iban", reader)
        1 -> bank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "nazovBanky",
            reader)
        2 -> useItToMedicamentRefund =
            booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("useItToMedicamentRefund", "pouzitieUctuDoplatkyNaLieky", reader)
        3 -> useItToAnnualRefund =
            booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("useItToAnnualRefund", "pouzitieUctuRocneZuctovanie", reader)
        4 -> useItToHealthWalletRefund =
            booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("useItToHealthWalletRefund", "pouzitieUctuPenazenka", reader)
      }
    }
    reader.endObject()
    // Any absent key throws missingProperty with both names; for example, an object without
    // "nazovBanky" fails on bank.
    return BankConnectionResponse(
        iban = iban ?: throw Util.missingProperty("iban", "iban", reader),
        bank = bank ?: throw Util.missingProperty("bank", "nazovBanky", reader),
        useItToMedicamentRefund = useItToMedicamentRefund ?: throw
            Util.missingProperty("useItToMedicamentRefund", "pouzitieUctuDoplatkyNaLieky", reader),
        useItToAnnualRefund = useItToAnnualRefund ?: throw
            Util.missingProperty("useItToAnnualRefund", "pouzitieUctuRocneZuctovanie", reader),
        useItToHealthWalletRefund = useItToHealthWalletRefund ?: throw
            Util.missingProperty("useItToHealthWalletRefund", "pouzitieUctuPenazenka", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankConnectionResponse?) {
    // Null is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iban")
    stringAdapter.toJson(writer, value_.iban)
    writer.name("nazovBanky")
    stringAdapter.toJson(writer, value_.bank)
    writer.name("pouzitieUctuDoplatkyNaLieky")
    booleanAdapter.toJson(writer, value_.useItToMedicamentRefund)
    writer.name("pouzitieUctuRocneZuctovanie")
    booleanAdapter.toJson(writer, value_.useItToAnnualRefund)
    writer.name("pouzitieUctuPenazenka")
    booleanAdapter.toJson(writer, value_.useItToHealthWalletRefund)
    writer.endObject()
  }
}
