/*
 * Converts UpdateNotificationRequest to and from JSON with Moshi. The constructor builds a string
 * adapter for both text fields and a list adapter for the items. fromJson gathers each known key
 * into a nullable local and builds the request only after the object closes, so each of the three
 * keys must be present and non-null. toJson writes the same keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UpdateNotificationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateNotificationRequest>() {
    /**
     * The position of each name here sets the index that selectName returns: 0 is fcmToken, 1 is
     * deviceType and 2 is notifikacie. Reordering these names without changing the branches in
     * fromJson would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fcmToken", "deviceType",
        "notifikacie")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fcmToken")

    private val listOfNotificationItemRequestAdapter: JsonAdapter<List<NotificationItemRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        NotificationItemRequest::class.java), emptySet(), "notifications")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdateNotificationRequest").append(')') }

    public override fun fromJson(reader: JsonReader): UpdateNotificationRequest {
        var fcmToken: String? = null
        var deviceType: String? = null
        var notifications: List<NotificationItemRequest>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but set to JSON null fails at once. The error names both
                // the Kotlin property and the JSON key, for example notifications and notifikacie.
                0 -> fcmToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fcmToken", "fcmToken", reader)
                1 -> deviceType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceType", "deviceType", reader)
                2 -> notifications = listOfNotificationItemRequestAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("notifications", "notifikacie", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so the reader is left on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here through missingProperty.
        // If a key appears twice, the later value overwrites the earlier one.
        return UpdateNotificationRequest(
            fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "fcmToken", reader),
            deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType",
                reader),
            notifications = notifications ?: throw Util.missingProperty("notifications",
                "notifikacie", reader)
        )
    }

    /**
     * Output key order is always fcmToken, deviceType, notifikacie, whatever order the keys had in
     * the input.
     */
    public override fun toJson(writer: JsonWriter, value_: UpdateNotificationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fcmToken")
        stringAdapter.toJson(writer, value_.fcmToken)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("notifikacie")
        listOfNotificationItemRequestAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }
}
