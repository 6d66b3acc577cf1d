/*
 * Converts SetNewPasswordRequest to and from a JSON object whose keys noveHeslo and stareHeslo
 * carry newPassword and oldPassword. fromJson matches each key against options, reads its value
 * through the one String adapter, and builds the request only after the object closes. toJson
 * writes both keys in a fixed order. Both fields are required, a JSON null for either fails at
 * once, and a null request cannot be written unless the adapter is wrapped with nullSafe.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SetNewPasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetNewPasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("noveHeslo", "stareHeslo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newPassword")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SetNewPasswordRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): SetNewPasswordRequest {
    var newPassword: String? = null
    var oldPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so branches 0 and 1 must stay in the order
      // given to Options.of; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
            "noveHeslo", reader)

        1 -> oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldPassword",
            "stareHeslo", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its variable null and fails here with missingProperty, newPassword
    // being checked first.
    return SetNewPasswordRequest(
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "noveHeslo", reader),
        oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "stareHeslo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SetNewPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("noveHeslo")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.name("stareHeslo")
    stringAdapter.toJson(writer, value_.oldPassword)
    writer.endObject()
  }
}
