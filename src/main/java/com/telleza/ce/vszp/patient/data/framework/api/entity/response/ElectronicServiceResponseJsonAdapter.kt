/*
 * Converts ElectronicServiceResponse to and from a JSON object with Moshi, mapping the wire keys
 * in options onto the Kotlin properties. fromJson accepts keys in any order and collects them into
 * nullable locals. It builds the object only after the whole JSON object has been consumed. toJson
 * writes all nine keys in one fixed order. The delegate adapters come from the Moshi instance
 * given at construction and are reused by every call. Eight properties are required and non-null;
 * only subjectId may be absent or null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ElectronicServiceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ElectronicServiceResponse>() {
  /**
   * Each name's position here is the branch number in fromJson's when, so reordering this list
   * without reordering those branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "meno", "priezvisko", "rc",
      "vztahKVsZPId", "priznakVlastnikKonta", "nickname", "typCode", "subjetkId")

  /**
   * The third argument only names the property in error messages; this same adapter also serves
   * vszpId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isUserOwner")

  /**
   * Uses the boxed Long type so a JSON null comes back as Kotlin null, which only subjectId
   * accepts.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "subjectId")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ElectronicServiceResponse").append(')') }

  override fun fromJson(reader: JsonReader): ElectronicServiceResponse {
    // Every local starts null, so after the loop a null means the key never appeared.
    var id: Long? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthNumber: String? = null
    var vszpId: Long? = null
    var isUserOwner: Boolean? = null
    var nickName: String? = null
    var typeCode: String? = null
    var subjectId: Long? = null
    reader.beginObject()
    // A repeated key overwrites its local, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null on a required key fails here with unexpectedNull, while a key that
        // is absent fails later with missingProperty.
        0 -> id =
            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> firstName =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "meno",
                reader)
        2 -> lastName =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "priezvisko",
                reader)
        3 -> birthNumber =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthNumber", "rc",
                reader)
        4 -> vszpId =
            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vszpId", "vztahKVsZPId",
                reader)
        5 -> isUserOwner =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUserOwner",
                "priznakVlastnikKonta", reader)
        6 -> nickName =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "nickname",
                reader)
        7 -> typeCode =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeCode", "typCode",
                reader)
        // There is no null check, so an explicit null and a missing key both leave subjectId null.
        8 -> subjectId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in argument order, so if both id and meno are absent the
    // error names id.
    return ElectronicServiceResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "meno", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "priezvisko", reader),
        birthNumber = birthNumber ?: throw Util.missingProperty("birthNumber", "rc", reader),
        vszpId = vszpId ?: throw Util.missingProperty("vszpId", "vztahKVsZPId", reader),
        isUserOwner = isUserOwner ?: throw Util.missingProperty("isUserOwner",
            "priznakVlastnikKonta", reader),
        nickName = nickName ?: throw Util.missingProperty("nickName", "nickname", reader),
        typeCode = typeCode ?: throw Util.missingProperty("typeCode", "typCode", reader),
        subjectId = subjectId
    )
  }

  /**
   * Throws instead of writing null, so callers must wrap the adapter with nullSafe. A null
   * subjectId is passed to the writer as a JSON null, and whether that is emitted depends on the
   * writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: ElectronicServiceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("meno")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("priezvisko")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("rc")
    stringAdapter.toJson(writer, value_.birthNumber)
    writer.name("vztahKVsZPId")
    longAdapter.toJson(writer, value_.vszpId)
    writer.name("priznakVlastnikKonta")
    booleanAdapter.toJson(writer, value_.isUserOwner)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("typCode")
    stringAdapter.toJson(writer, value_.typeCode)
    writer.name("subjetkId")
    nullableLongAdapter.toJson(writer, value_.subjectId)
    writer.endObject()
  }
}
