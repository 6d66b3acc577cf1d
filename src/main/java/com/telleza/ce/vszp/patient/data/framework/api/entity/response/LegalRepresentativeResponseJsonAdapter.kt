/*
 * Converts between JSON and LegalRepresentativeResponse with Moshi. infoMessage is required and
 * non-null, while eSluzby may be missing or null and is then kept as null. fromJson gathers both
 * keys into locals before building the object, and toJson writes them back in the options order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LegalRepresentativeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegalRepresentativeResponse>() {
  /**
   * Index 0 is infoMessage and 1 is eSluzby, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("infoMessage", "eSluzby")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "infoMessage")

  /**
   * The parameterized type carries the element class, so Moshi can pick an adapter for the
   * EServicesItemResponse items; the list itself is nullable.
   */
  private val nullableListOfEServicesItemResponseAdapter: JsonAdapter<List<EServicesItemResponse>?>
        = moshi.adapter(Types.newParameterizedType(List::class.java, EServicesItemResponse::class.java),
      emptySet(), "eServices")

  /**
   * 49 is the exact length: 21 prefix characters, 27 of the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LegalRepresentativeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): LegalRepresentativeResponse {
    var infoMessage: String? = null
    var eServices: List<EServicesItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          infoMessage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("infoMessage", "infoMessage", reader)
        }
        1 -> {
          // Unlike infoMessage, a JSON null here is accepted and stored as null.
          eServices = nullableListOfEServicesItemResponseAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys are skipped whole, so extra fields in the reply are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegalRepresentativeResponse(
        infoMessage = infoMessage ?: throw Util.missingProperty("infoMessage", "infoMessage",
            reader),
        eServices = eServices
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegalRepresentativeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("infoMessage")
    stringAdapter.toJson(writer, value_.infoMessage)
    writer.name("eSluzby")
    nullableListOfEServicesItemResponseAdapter.toJson(writer, value_.eServices)
    writer.endObject()
  }
}
