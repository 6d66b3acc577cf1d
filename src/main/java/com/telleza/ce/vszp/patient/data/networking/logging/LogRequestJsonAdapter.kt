/*
 * Converts LogRequest to and from JSON with streaming reader and writer calls. fromJson matches
 * keys against a prebuilt options table and records which of the eight fields were present in a
 * bit mask. It then picks either the plain constructor or Kotlin's defaults constructor. toJson
 * writes every field in a fixed order. The defaults constructor is found by reflection once and
 * cached in constructorRef.
 */
package com.telleza.ce.vszp.patient.data.networking.logging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantNullableReturnType")
public class LogRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LogRequest>() {
  /**
   * selectName returns an index into these names, and the when branches in fromJson switch on that
   * index, so this order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "clientId", "date",
      "exception", "errorKey", "apiStatusCode", "failureType", "failureSubject")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<LogRequest>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LogRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): LogRequest? {
    return reader.run {
      beginObject()
      var id: String? = null
      var clientId: String? = null
      var date: String? = null
      var exception: String? = null
      var errorKey: String? = null
      var apiStatusCode: String? = null
      var failureType: String? = null
      var failureSubject: String? = null
      // Starts with all bits set. Each key read clears its own bit, from bit 0 for id up to bit 7
      // for failureSubject, so a bit still set marks a field left at its default.
      var mask = -1

      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
            clientId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt()
          }
          2 -> {
            date = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffb.toInt()
          }
          3 -> {
            exception = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffff7.toInt()
          }
          4 -> {
            errorKey = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffef.toInt()
          }
          5 -> {
            apiStatusCode = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffdf.toInt()
          }
          6 -> {
            failureType = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffbf.toInt()
          }
          7 -> {
            failureSubject = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffff7f.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }

      endObject()
      // Equal only when all eight keys were seen: the low eight bits are cleared and the upper
      // bits are still set. For example, a body with only id and date gives 0xfffffffa, so the
      // defaults path is taken.
      if (mask == 0xffffff00.toInt()) {
        LogRequest(
          id = id,
          clientId = clientId,
          date = date,
          exception = exception,
          errorKey = errorKey,
          apiStatusCode = apiStatusCode,
          failureType = failureType,
          failureSubject = failureSubject
        )
      } else {
        // The extra Int takes the mask, and the marker type selects Kotlin's synthetic defaults
        // constructor. Set bits make it use each parameter's default instead of the null passed
        // in.
        val localConstructor: Constructor<LogRequest> = this@LogRequestJsonAdapter.constructorRef ?:
            LogRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@LogRequestJsonAdapter.constructorRef = it }

        // The trailing null fills the marker parameter.
        localConstructor.newInstance(
          id,
          clientId,
          date,
          exception,
          errorKey,
          apiStatusCode,
          failureType,
          failureSubject,
          mask,
          null
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: LogRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      // All eight fields are written in declaration order; whether null ones appear in the output
      // depends on the writer's serializeNulls setting.
      name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      name("clientId")
      nullableStringAdapter.toJson(writer, value_.clientId)
      name("date")
      nullableStringAdapter.toJson(writer, value_.date)
      name("exception")
      nullableStringAdapter.toJson(writer, value_.exception)
      name("errorKey")
      nullableStringAdapter.toJson(writer, value_.errorKey)
      name("apiStatusCode")
      nullableStringAdapter.toJson(writer, value_.apiStatusCode)
      name("failureType")
      nullableStringAdapter.toJson(writer, value_.failureType)
      name("failureSubject")
      nullableStringAdapter.toJson(writer, value_.failureSubject)
      endObject()
    }
  }
}
