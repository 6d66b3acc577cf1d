/*
 * Converts ResetPasswordCodeRequest to and from JSON for Moshi. fromJson matches keys against
 * options by index and reads each value with a non-null or a nullable String adapter. It tracks in
 * mask0 which of the defaulted properties appeared. It then calls the constructor directly, or, if
 * any were absent, a defaults constructor found by reflection and cached in constructorRef.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResetPasswordCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordCodeRequest>() {
   /**
    * The order sets the indexes selectName returns, and the when branches in fromJson rely on
    * those indexes.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("mobil", "email", "clientId", "kod", "nickname", "noveHeslo")

   /**
    * Used for mobile and email, so a JSON null under either key throws instead of being stored.
    */
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobile")

   /**
    * Accepts JSON null for the four defaulted properties.
    */
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "clientId")

   @Volatile
   private var constructorRef: Constructor<ResetPasswordCodeRequest>? = null

   override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResetPasswordCodeRequest").append(')')
   }

   override fun fromJson(reader: JsonReader): ResetPasswordCodeRequest {
      var mobile: String? = null
      var email: String? = null
      var clientId: String? = null
      var code: String? = null
      var nickname: String? = null
      var newPassword: String? = null
      // All bits start set. Bits 0x04 to 0x20 are cleared as clientId, code, nickname and
      // newPassword are read, while bits 0 and 1 stay set.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobil", reader)
            1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
            2 -> {
               clientId = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x04.inv()
            }
            3 -> {
               code = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x08.inv()
            }
            4 -> {
               nickname = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x10.inv()
            }
            5 -> {
               newPassword = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x20.inv()
            }
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // 0xffffffc3 means all four defaulted bits were cleared. Example: a body with only mobil,
      // email, clientId and kod leaves 0xfffffff3, so the reflective branch runs.
      if (mask0 == 0xffffffc3.toInt()) {
         // All parameters with defaults are set, invoke the constructor directly
         return ResetPasswordCodeRequest(
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobil", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            clientId = clientId,
            code = code,
            nickname = nickname,
            newPassword = newPassword
         )
      } else {
         // Reflectively invoke the synthetic defaults constructor
         @Suppress("UNCHECKED_CAST")
         val localConstructor: Constructor<ResetPasswordCodeRequest> =
             this.constructorRef ?:
             ResetPasswordCodeRequest::class.java.getDeclaredConstructor(
             String::class.java, String::class.java, String::class.java, String::class.java,
             String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
             this.constructorRef = it
         }
         // A bit still set in mask0 makes that parameter take its default, and the trailing null
         // fills the marker slot. A missing mobil or email throws here, as in the direct branch.
         return localConstructor.newInstance(
            mobile ?: throw Util.missingProperty("mobile", "mobil", reader),
            email ?: throw Util.missingProperty("email", "email", reader),
            clientId,
            code,
            nickname,
            newPassword,
            mask0,
            null
         )
      }
   }

   override fun toJson(writer: JsonWriter, value_: ResetPasswordCodeRequest?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All six keys are written in options order, and null optional values are passed to the
      // nullable adapter rather than skipped here.
      writer.beginObject()
      writer.name("mobil")
      stringAdapter.toJson(writer, value_.mobile)
      writer.name("email")
      stringAdapter.toJson(writer, value_.email)
      writer.name("clientId")
      nullableStringAdapter.toJson(writer, value_.clientId)
      writer.name("kod")
      nullableStringAdapter.toJson(writer, value_.code)
      writer.name("nickname")
      nullableStringAdapter.toJson(writer, value_.nickname)
      writer.name("noveHeslo")
      nullableStringAdapter.toJson(writer, value_.newPassword)
      writer.endObject()
   }
}
