/*
 * Converts between JSON objects with a "content" array and HealthServiceProvidersResponse, handing
 * the array to a list adapter that Moshi supplies. Reading skips unknown keys and requires content
 * to be present and non-null. Writing always emits content.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HealthServiceProvidersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HealthServiceProvidersResponse>() {
  /**
   * selectName returns 0 for "content" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * Looked up from Moshi once, at construction, and reused for every read and write.
   */
  private val listOfHealthServiceProviderItemResponseAdapter:
      JsonAdapter<List<HealthServiceProviderItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HealthServiceProviderItemResponse::class.java), emptySet(), "items")

  override fun toString(): String = "GeneratedJsonAdapter(HealthServiceProvidersResponse)"

  override fun fromJson(reader: JsonReader): HealthServiceProvidersResponse {
    var items: List<HealthServiceProviderItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated "content" key replaces the earlier value.
      when (reader.selectName(options)) {
        // "content": null throws a JsonDataException right away.
        0 -> items = listOfHealthServiceProviderItemResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("items", "content", reader)
        -1 -> {
          // Unknown keys are dropped with their values, so extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} throws here because content is missing; {"content": []} gives an empty list.
    return HealthServiceProvidersResponse(
        items ?: throw Util.missingProperty("items", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HealthServiceProvidersResponse?) {
    // The adapter does not accept null itself; nullSafe() wraps it to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOfHealthServiceProviderItemResponseAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
