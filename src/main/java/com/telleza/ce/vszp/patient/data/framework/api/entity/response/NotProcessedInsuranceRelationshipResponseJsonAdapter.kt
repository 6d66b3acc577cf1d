/*
 * Reads and writes NotProcessedInsuranceRelationshipResponse as JSON through delegate adapters
 * that are fetched once from Moshi. fromJson matches each key by index against options and keeps
 * the values in nullable locals. It builds the object only after endObject, so the required fields
 * are checked last. toJson writes the three keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NotProcessedInsuranceRelationshipResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotProcessedInsuranceRelationshipResponse>() {
  /**
   * The position of each key matters: selectName returns 0, 1 or 2 by this order, and the when in
   * fromJson depends on it, while a key not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datumDo", "datumOd", "typPov")

  /**
   * The boxed Long type lets a JSON null for datumDo decode to null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "dateTo")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "dateFrom")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "povType")

  override fun toString(): String =
      "GeneratedJsonAdapter(NotProcessedInsuranceRelationshipResponse)"

  override fun fromJson(reader: JsonReader): NotProcessedInsuranceRelationshipResponse {
    var dateTo: Long? = null
    var dateFrom: Long? = null
    var povType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTo = nullableLongAdapter.fromJson(reader)
        // A null datumOd or typPov is an error rather than a stored value, and a repeated key
        // overwrites the earlier value.
        1 -> dateFrom = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFrom",
            "datumOd", reader)
        2 -> povType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("povType",
            "typPov", reader)
        -1 -> {
          // An unknown key such as "extra" is consumed with its whole value, so the loop stays
          // aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that was never seen is still null here: {"typPov":"A"} fails with
    // missingProperty for dateFrom, while a missing datumDo only leaves dateTo null.
    return NotProcessedInsuranceRelationshipResponse(
        dateTo = dateTo,
        dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "datumOd", reader),
        povType = povType ?: throw Util.missingProperty("povType", "typPov", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotProcessedInsuranceRelationshipResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datumDo")
    nullableLongAdapter.toJson(writer, value_.dateTo)
    writer.name("datumOd")
    longAdapter.toJson(writer, value_.dateFrom)
    writer.name("typPov")
    stringAdapter.toJson(writer, value_.povType)
    writer.endObject()
  }
}
