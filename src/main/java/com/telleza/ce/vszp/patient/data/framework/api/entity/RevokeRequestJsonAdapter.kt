/*
 * Converts RevokeRequest to and from JSON for Moshi, using one non-null String adapter for all
 * three properties. fromJson matches keys by index against options, skips unknown keys along with
 * their values, and builds the object only after the closing brace. toJson writes the three keys
 * in the same order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RevokeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RevokeRequest>() {
   /**
    * Index 0 is refreshToken, 1 is clientId and 2 is deviceId, matching the when branches below.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("refreshToken", "clientId", "deviceId")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "refreshToken")

   override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RevokeRequest").append(')')
   }

   override fun fromJson(reader: JsonReader): RevokeRequest {
      var refreshToken: String? = null
      var clientId: String? = null
      var deviceId: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            // A JSON null under any of the three keys throws at once, and a repeated key keeps its
            // last value.
            0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
                "refreshToken", reader)
            1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId",
                reader)
            2 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId",
                reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // A key that never appeared leaves its variable null, which throws missingProperty naming
      // both the property and the JSON key.
      return RevokeRequest(
         refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
         clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
         deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
      )
   }

   /**
    * A null value throws, so this adapter never writes a JSON null for the whole object.
    */
   override fun toJson(writer: JsonWriter, value_: RevokeRequest?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("refreshToken")
      stringAdapter.toJson(writer, value_.refreshToken)
      writer.name("clientId")
      stringAdapter.toJson(writer, value_.clientId)
      writer.name("deviceId")
      stringAdapter.toJson(writer, value_.deviceId)
      writer.endObject()
   }
}
