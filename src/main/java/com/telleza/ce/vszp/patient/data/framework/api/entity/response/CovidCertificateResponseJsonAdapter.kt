/*
 * Converts CovidCertificateResponse to and from JSON. Reading collects each name into a nullable
 * local, then builds the response once the object closes. The four required fields (certificateId,
 * certificateType and the two validity times) fail with JsonDataException when missing or null.
 * isValid and the three detail objects default to null. Writing emits all eight names in a fixed
 * order and hands each detail object to its own adapter.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes CovidCertificateResponse. Unknown JSON names are skipped.
 */
class CovidCertificateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CovidCertificateResponse>() {
  /**
   * Position in this list is the index that selectName returns, from 0 for "certificateId" to 7
   * for "test"; -1 marks an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("certificateId",
      "certificateType", "certificateValidFrom", "certificateValidTo", "isValid", "vaccination",
      "recovery", "test")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "certificateId")

  /**
   * Reads and writes the enum by constant name, so "Test" reads but "test" or an unknown name
   * fails with JsonDataException.
   */
  private val covidCertificateTypeAdapter: JsonAdapter<CovidCertificateType> =
      moshi.adapter(CovidCertificateType::class.java, emptySet(), "certificateType")

  /**
   * Primitive long, shared by both validity times; a JSON null fails rather than reading as null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "certificateValidFrom")

  /**
   * Boxed Boolean, so isValid may be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isValid")

  /**
   * Each detail object goes to its own adapter; a JSON null leaves that field null.
   */
  private val nullableCovidVaccinationCardResponseAdapter: JsonAdapter<CovidVaccinationCardResponse?>
      = moshi.adapter(CovidVaccinationCardResponse::class.java, emptySet(), "vaccination")

  private val nullableCovidRecoveryResponseAdapter: JsonAdapter<CovidRecoveryResponse?> =
      moshi.adapter(CovidRecoveryResponse::class.java, emptySet(), "recovery")

  private val nullableCovidTestCardResponseAdapter: JsonAdapter<CovidTestCardResponse?> =
      moshi.adapter(CovidTestCardResponse::class.java, emptySet(), "test")

  override fun toString(): String = "GeneratedJsonAdapter(CovidCertificateResponse)"

  override fun fromJson(reader: JsonReader): CovidCertificateResponse {
    var certificateId: String? = null
    var certificateType: CovidCertificateType? = null
    var certificateValidFrom: Long? = null
    var certificateValidTo: Long? = null
    var isValid: Boolean? = null
    var vaccination: CovidVaccinationCardResponse? = null
    var recovery: CovidRecoveryResponse? = null
    var test: CovidTestCardResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required value that is present but null fails at once, naming the field.
        0 -> certificateId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("certificateId", "certificateId", reader)
        1 -> certificateType = covidCertificateTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("certificateType", "certificateType", reader)
        2 -> certificateValidFrom = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("certificateValidFrom", "certificateValidFrom", reader)
        3 -> certificateValidTo = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("certificateValidTo", "certificateValidTo", reader)
        4 -> isValid = nullableBooleanAdapter.fromJson(reader)
        // The three detail objects are read independently; nothing here checks that the one
        // matching certificateType is present.
        5 -> vaccination = nullableCovidVaccinationCardResponseAdapter.fromJson(reader)
        6 -> recovery = nullableCovidRecoveryResponseAdapter.fromJson(reader)
        7 -> test = nullableCovidTestCardResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required fields are caught only after the whole object is read. For example, an
    // object with certificateId, certificateType and certificateValidFrom but no
    // certificateValidTo throws here.
    return CovidCertificateResponse(
        certificateId = certificateId ?: throw Util.missingProperty("certificateId",
            "certificateId", reader),
        certificateType = certificateType ?: throw Util.missingProperty("certificateType",
            "certificateType", reader),
        certificateValidFrom = certificateValidFrom ?: throw
            Util.missingProperty("certificateValidFrom", "certificateValidFrom", reader),
        certificateValidTo = certificateValidTo ?: throw Util.missingProperty("certificateValidTo",
            "certificateValidTo", reader),
        isValid = isValid,
        vaccination = vaccination,
        recovery = recovery,
        test = test
    )
  }

  /**
   * Null fields are still written as a name with null; whether they appear in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CovidCertificateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("certificateId")
    stringAdapter.toJson(writer, value_.certificateId)
    writer.name("certificateType")
    // The type goes out as its constant name, the form that fromJson accepts back.
    covidCertificateTypeAdapter.toJson(writer, value_.certificateType)
    writer.name("certificateValidFrom")
    longAdapter.toJson(writer, value_.certificateValidFrom)
    writer.name("certificateValidTo")
    longAdapter.toJson(writer, value_.certificateValidTo)
    writer.name("isValid")
    nullableBooleanAdapter.toJson(writer, value_.isValid)
    writer.name("vaccination")
    nullableCovidVaccinationCardResponseAdapter.toJson(writer, value_.vaccination)
    writer.name("recovery")
    nullableCovidRecoveryResponseAdapter.toJson(writer, value_.recovery)
    writer.name("test")
    nullableCovidTestCardResponseAdapter.toJson(writer, value_.test)
    writer.endObject()
  }
}
