/*
 * Maps NotificationItemRequest to and from a JSON object keyed "typNotifikacie" and
 * "priznakNotifikacie". Reading collects each known value into a local, skips unknown keys and
 * builds the object after the closing brace. Writing emits both keys in a fixed order through
 * nested adapters resolved once, at construction.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationItemRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationItemRequest>() {

    /**
     * Index order matters: selectName returns 0 for "typNotifikacie" and 1 for
     * "priznakNotifikacie", which are the values the branches in fromJson test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "typNotifikacie",
        "priznakNotifikacie"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "notificationType"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isEnabled"
    )

    /**
     * Capacity 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the type name and 1
     * for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("NotificationItemRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationItemRequest {
        reader.beginObject()
        var notificationType: String? = null
        var isEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, and if the key repeats, the later value
                    // wins.
                    notificationType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("notificationType", "typNotifikacie", reader)
                }
                1 -> {
                    isEnabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isEnabled", "priznakNotifikacie", reader)
                }
                -1 -> {
                    // Unknown keys return -1, and skipping both the name and the value keeps the
                    // reader aligned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so a missing property throws instead of
        // defaulting; for example {"typNotifikacie":"x"} fails on isEnabled.
        return NotificationItemRequest(
            notificationType = notificationType ?:
                    throw Util.missingProperty("notificationType", "typNotifikacie", reader),
            isEnabled = isEnabled ?:
                    throw Util.missingProperty("isEnabled", "priznakNotifikacie", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typNotifikacie")
        stringAdapter.toJson(writer, value_.notificationType)
        writer.name("priznakNotifikacie")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
