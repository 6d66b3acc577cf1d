/*
 * Converts DeviceNotificationResponse to and from JSON under the keys typNotifikacie and
 * priznakNotifikacie rather than the property names. fromJson collects both values into local
 * variables while walking the object, then requires that each was seen. toJson writes the two keys
 * in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceNotificationResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<DeviceNotificationResponse>() {
	/**
	 * This order sets the case numbers in fromJson: index 0 is the notification type and 1 is the
	 * flag.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("typNotifikacie",
			"priznakNotifikacie")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "notificationType")

	private val booleanAdapter: JsonAdapter<Boolean> =
			moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isNotificationEnabled")

	override fun toString(): String = buildString(48) {
			append("GeneratedJsonAdapter(").append("DeviceNotificationResponse").append(')')
	    }

	override fun fromJson(reader: JsonReader): DeviceNotificationResponse {
			reader.beginObject()
			// Held nullable so that a key that is never read can be detected after the loop.
			var notificationType: String? = null
			var isNotificationEnabled: Boolean? = null
			while (reader.hasNext()) {
				when (reader.selectName(options)) {
					// An explicit JSON null for either key fails at once, and the error names both
					// the property and the JSON key.
					0 -> notificationType = stringAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("notificationType", "typNotifikacie", reader)
					1 -> isNotificationEnabled = booleanAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("isNotificationEnabled", "priznakNotifikacie",
							reader)
					-1 -> {
						// Unknown name, skip it.
						reader.skipName()
						reader.skipValue()
					}
				}
			}
			reader.endObject()
			// A missing key fails only after the whole object is consumed; unknown keys were
			// skipped, and a repeated key keeps its last value.
			return DeviceNotificationResponse(
					notificationType = notificationType ?: throw
							Util.missingProperty("notificationType", "typNotifikacie", reader),
					isNotificationEnabled = isNotificationEnabled ?: throw
							Util.missingProperty("isNotificationEnabled", "priznakNotifikacie",
							reader)
			)
	    }

	/**
	 * Throws on a null value instead of writing JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: DeviceNotificationResponse?) {
	    if (value_ == null) {
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    }
	    writer.beginObject()
	    writer.name("typNotifikacie")
	    stringAdapter.toJson(writer, value_.notificationType)
	    writer.name("priznakNotifikacie")
	    booleanAdapter.toJson(writer, value_.isNotificationEnabled)
	    writer.endObject()
	}
}
