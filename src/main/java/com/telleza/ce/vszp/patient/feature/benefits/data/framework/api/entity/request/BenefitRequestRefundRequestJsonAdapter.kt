/*
 * Converts BenefitRequestRefundRequest to and from a JSON object with Moshi. The constructor gets
 * one delegate adapter per value type from the Moshi instance. fromJson matches each key against
 * the options table by index, keeps the value in a local, and builds the data class only after the
 * object is closed. toJson writes the ten keys in one fixed order. Required fields fail in two
 * places: on an explicit null as soon as it is read, and after the loop if the key never appeared.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class BenefitRequestRefundRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitRequestRefundRequest>() {
  /**
   * selectName returns a key's position in this table, so the when branches in fromJson depend on
   * this exact order. Inserting or moving a name shifts every index after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefitKod", "clenId",
      "datumUhrady", "druhPenazenky", "poistenecId", "pzsIco", "rok", "sumaPozadovana",
      "sumaUhradena", "prilohy")

  /**
   * Shared by benefitKod, druhPenazenky and pzsIco.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "benefitCode")

  /**
   * Uses the boxed Long type, so a JSON null for clenId or poistenecId reads as Kotlin null and
   * does not fail.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "idMember")

  /**
   * Uses the primitive type, so a JSON null for datumUhrady fails when read and does not yield
   * null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "paymentDateInMillis")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "year")

  /**
   * Shared by sumaPozadovana and sumaUhradena.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "requestedAmount")

  /**
   * Built from a parameterized List type, so each element is read and written by the adapter Moshi
   * supplies for BenefitRequestAttachmentRequest. A null prilohy passes through as null.
   */
  private val nullableListOfBenefitRequestAttachmentRequestAdapter:
      JsonAdapter<List<BenefitRequestAttachmentRequest>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, BenefitRequestAttachmentRequest::class.java), emptySet(), "attachments")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("BenefitRequestRefundRequest").append(')')
  }

  /**
   * Every value starts in a nullable local so a key that never appeared can be told apart from one
   * that did. Keys may come in any order, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): BenefitRequestRefundRequest {
    var benefitCode: String? = null
    var idMember: Long? = null
    var paymentDateInMillis: Long? = null
    var walletType: String? = null
    var userVszpId: Long? = null
    var pzsIco: String? = null
    var year: Int? = null
    var requestedAmount: Double? = null
    var paidAmount: Double? = null
    var attachments: List<BenefitRequestAttachmentRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once and names both forms. For example, {"benefitKod": null}
        // reports benefitCode and benefitKod.
        0 -> benefitCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("benefitCode", "benefitKod", reader)
        // Has no null check, so a JSON null simply leaves idMember null.
        1 -> idMember = nullableLongAdapter.fromJson(reader)
        2 -> paymentDateInMillis = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentDateInMillis", "datumUhrady", reader)
        3 -> walletType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("walletType", "druhPenazenky", reader)
        4 -> userVszpId = nullableLongAdapter.fromJson(reader)
        5 -> pzsIco = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pzsIco", "pzsIco",
            reader)
        6 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "rok", reader)
        7 -> requestedAmount = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestedAmount", "sumaPozadovana", reader)
        8 -> paidAmount = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paidAmount", "sumaUhradena", reader)
        9 -> attachments = nullableListOfBenefitRequestAttachmentRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the next hasNext
          // starts at the following key.
          reader.skipValue()
        }
      }
    }
    // Closes the object before the required-field checks, so a malformed object fails as a read
    // error first.
    reader.endObject()
    // A required key that never appeared throws missingProperty, checked in constructor order. For
    // example, an object lacking both datumUhrady and rok reports paymentDateInMillis first.
    return BenefitRequestRefundRequest(
        benefitCode = benefitCode ?: throw Util.missingProperty("benefitCode", "benefitKod", reader),
        idMember = idMember,
        paymentDateInMillis = paymentDateInMillis ?: throw
            Util.missingProperty("paymentDateInMillis", "datumUhrady", reader),
        walletType = walletType ?: throw Util.missingProperty("walletType", "druhPenazenky", reader),
        userVszpId = userVszpId,
        pzsIco = pzsIco ?: throw Util.missingProperty("pzsIco", "pzsIco", reader),
        year = year ?: throw Util.missingProperty("year", "rok", reader),
        requestedAmount = requestedAmount ?: throw Util.missingProperty("requestedAmount",
            "sumaPozadovana", reader),
        paidAmount = paidAmount ?: throw Util.missingProperty("paidAmount", "sumaUhradena", reader),
        attachments = attachments
    )
  }

  override fun toJson(writer: JsonWriter, value_: BenefitRequestRefundRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, but whether a null idMember, userVszpId or attachments appears as
    // JSON null or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("benefitKod")
    stringAdapter.toJson(writer, value_.benefitCode)
    writer.name("clenId")
    nullableLongAdapter.toJson(writer, value_.idMember)
    writer.name("datumUhrady")
    longAdapter.toJson(writer, value_.paymentDateInMillis)
    writer.name("druhPenazenky")
    stringAdapter.toJson(writer, value_.walletType)
    writer.name("poistenecId")
    nullableLongAdapter.toJson(writer, value_.userVszpId)
    writer.name("pzsIco")
    stringAdapter.toJson(writer, value_.pzsIco)
    writer.name("rok")
    intAdapter.toJson(writer, value_.year)
    writer.name("sumaPozadovana")
    doubleAdapter.toJson(writer, value_.requestedAmount)
    writer.name("sumaUhradena")
    doubleAdapter.toJson(writer, value_.paidAmount)
    writer.name("prilohy")
    // The list delegate writes each attachment through its own element adapter, in list order.
    nullableListOfBenefitRequestAttachmentRequestAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }
}
