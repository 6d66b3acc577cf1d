/*
 * Converts CovidRecoveryResponse to and from a JSON object with Moshi. The name table and three
 * delegate adapters are built once from the given Moshi and shared by fromJson and toJson.
 * fromJson reads each known property into a local variable, skips unknown names, and builds the
 * object only after the closing brace. toJson writes all seven names in one fixed order, including
 * those whose value is null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CovidRecoveryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CovidRecoveryResponse>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so 0
   * is certIssuer and 4 is firstPositiveDate; reordering names without reordering the when
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("certIssuer", "certificateId",
      "country", "diseaseAgentTargeted", "firstPositiveDate", "validFrom", "validTo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "certIssuer")

  /**
   * Primitive long adapter, used only for firstPositiveDate, which the model declares non-null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "firstPositiveDate")

  /**
   * Boxed Long adapter, so validFrom and validTo can be read and written as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "validFrom")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CovidRecoveryResponse").append(')') }

  override fun fromJson(reader: JsonReader): CovidRecoveryResponse {
    reader.beginObject()
    var certIssuer: String? = null
    var certificateId: String? = null
    var country: String? = null
    var diseaseAgentTargeted: String? = null
    // Held as Long? so that a key which never appeared can be told apart from a real value such as
    // 0.
    var firstPositiveDate: Long? = null
    var validFrom: Long? = null
    var validTo: Long? = null
    // A duplicate key keeps the last value read, because each branch simply overwrites its local
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> certIssuer = nullableStringAdapter.fromJson(reader)
        1 -> certificateId = nullableStringAdapter.fromJson(reader)
        2 -> country = nullableStringAdapter.fromJson(reader)
        3 -> diseaseAgentTargeted = nullableStringAdapter.fromJson(reader)
        // If the delegate yields null here, unexpectedNull reports the property at once, instead
        // of later as a missing property.
        4 -> firstPositiveDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstPositiveDate",
            "firstPositiveDate", reader)
        5 -> validFrom = nullableLongAdapter.fromJson(reader)
        6 -> validTo = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent optional keys stay null. A firstPositiveDate that is still null at this point means
    // its key never appeared, and missingProperty reports that.
    return CovidRecoveryResponse(
        certIssuer = certIssuer,
        certificateId = certificateId,
        country = country,
        diseaseAgentTargeted = diseaseAgentTargeted,
        firstPositiveDate = firstPositiveDate ?: throw Util.missingProperty("firstPositiveDate",
            "firstPositiveDate", reader),
        validFrom = validFrom,
        validTo = validTo
    )
  }

  override fun toJson(writer: JsonWriter, value_: CovidRecoveryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, so the seven names always appear in this order; whether null
    // values are emitted depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("certIssuer")
    nullableStringAdapter.toJson(writer, value_.certIssuer)
    writer.name("certificateId")
    nullableStringAdapter.toJson(writer, value_.certificateId)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("diseaseAgentTargeted")
    nullableStringAdapter.toJson(writer, value_.diseaseAgentTargeted)
    writer.name("firstPositiveDate")
    longAdapter.toJson(writer, value_.firstPositiveDate)
    writer.name("validFrom")
    nullableLongAdapter.toJson(writer, value_.validFrom)
    writer.name("validTo")
    nullableLongAdapter.toJson(writer, value_.validTo)
    writer.endObject()
  }
}
