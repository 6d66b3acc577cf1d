/*
 * Reads and writes MyAccountResponse as JSON through Moshi, passing each value to one of four
 * adapters chosen by type and nullability. fromJson collects values into nullable locals while
 * scanning the object. After endObject it checks that every required key appeared. Required fields
 * separate an explicit null, which is reported immediately, from an absent key, which is reported
 * when the object is built. toJson writes the six keys in option-table order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyAccountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyAccountResponse?>() {
  /**
   * selectName returns a key's position here, 0 for nickname through 5 for dieta15Plus, and -1 for
   * unknown keys; the when in fromJson depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nickname",
      "email", "mobil", "priznakExistujeMarketingSuhlas", "priznakMarketingSuhlas", "dieta15Plus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nickname")

  /**
   * This adapter has the same String type as stringAdapter but serves only the optional mobil
   * value, which is never null-checked.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mobile")

  /**
   * Shared by priznakExistujeMarketingSuhlas and dieta15Plus; both call sites check the result for
   * null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "marketingConsentExist")

  /**
   * The boxed type from javaObjectType matches the nullable marketing consent property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "marketingConsent")

  /**
   * The capacity 39 equals the result length: 21 for the prefix, 17 for MyAccountResponse and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MyAccountResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MyAccountResponse {
    var nickname: String? = null
    var email: String? = null
    var mobile: String? = null
    var marketingConsentExist: Boolean? = null
    var marketingConsent: Boolean? = null
    var isChild: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its local, so the last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          nickname = stringAdapter.fromJson(reader)
          if (nickname == null) {
            throw Util.unexpectedNull("nickname", "nickname", reader)
          }
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        2 -> {
          // A JSON null and an absent mobil key both leave mobile null.
          mobile = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          marketingConsentExist = booleanAdapter.fromJson(reader)
          if (marketingConsentExist == null) {
            throw Util.unexpectedNull("marketingConsentExist",
                "priznakExistujeMarketingSuhlas", reader)
          }
        }
        4 -> {
          marketingConsent = nullableBooleanAdapter.fromJson(reader)
        }
        5 -> {
          isChild = booleanAdapter.fromJson(reader)
          if (isChild == null) {
            throw Util.unexpectedNull("isChild", "dieta15Plus", reader)
          }
        }
      }
    }
    reader.endObject()

    // Example: {"nickname":"a","email":"b","priznakExistujeMarketingSuhlas":true} fails here with
    // missingProperty for isChild, because dieta15Plus was never read.
    return MyAccountResponse(
        nickname = nickname ?: throw Util.missingProperty("nickname",
            "nickname", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        mobile = mobile,
        marketingConsentExist = marketingConsentExist ?: throw Util.missingProperty(
            "marketingConsentExist", "priznakExistujeMarketingSuhlas", reader),
        marketingConsent = marketingConsent,
        isChild = isChild ?: throw Util.missingProperty("isChild", "dieta15Plus", reader)
    )
  }

  /**
   * A null value throws instead of producing JSON null; wrapping the adapter with nullSafe handles
   * that case.
   */
  override fun toJson(writer: JsonWriter, value_: MyAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("mobil")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("priznakExistujeMarketingSuhlas")
    booleanAdapter.toJson(writer, value_.marketingConsentExist)
    writer.name("priznakMarketingSuhlas")
    nullableBooleanAdapter.toJson(writer, value_.marketingConsent)
    writer.name("dieta15Plus")
    booleanAdapter.toJson(writer, value_.isChild)
    writer.endObject()
  }
}
