/*
 * Converts RegisterDeviceRequest to and from a JSON object with nested "device" and
 * "authorization" objects. Each nested value is parsed and written by its own adapter, looked up
 * from Moshi when this adapter is created, so whatever rules those adapters enforce apply inside.
 * Both keys are required and non-null, and any other key is skipped.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDeviceRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterDeviceRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "device",
        "authorization"
    )

    /**
     * The lookup is eager: a Moshi instance with no adapter for Device fails when this class is
     * constructed, not on the first parse.
     */
    private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(
        Device::class.java,
        emptySet(),
        "device"
    )

    private val authorizationAdapter: JsonAdapter<Authorization> = moshi.adapter(
        Authorization::class.java,
        emptySet(),
        "authorization"
    )

    /**
     * 43 = 21 characters of prefix + 21 for "RegisterDeviceRequest" + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("RegisterDeviceRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterDeviceRequest {
        reader.beginObject()
        var device: Device? = null
        var authorization: Authorization? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the whole "device" value, leaving the reader at
                    // the next key.
                    device = deviceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("device", "device", reader)
                }
                1 -> {
                    authorization = authorizationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("authorization", "authorization", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor-argument order, so when both keys are missing the error
        // reports device.
        return RegisterDeviceRequest(
            device = device ?:
                    throw Util.missingProperty("device", "device", reader),
            authorization = authorization ?:
                    throw Util.missingProperty("authorization", "authorization", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterDeviceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        deviceAdapter.toJson(writer, value_.device)
        writer.name("authorization")
        authorizationAdapter.toJson(writer, value_.authorization)
        writer.endObject()
    }
}
