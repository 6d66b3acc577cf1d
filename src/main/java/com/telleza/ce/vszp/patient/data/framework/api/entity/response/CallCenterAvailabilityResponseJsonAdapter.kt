/*
 * Converts the call-center availability JSON object, keyed "dostupnost" and "dovodNedostupnosti",
 * to and from CallCenterAvailabilityResponse. fromJson walks the object's keys once, matches each
 * against options by index and sends the value to the boolean or nullable string adapter held in a
 * field, then builds the response after the closing brace. toJson writes the same two keys back in
 * a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallCenterAvailabilityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallCenterAvailabilityResponse>() {
    /**
     * Indexes here must line up with the branches in fromJson: 0 is the availability flag and 1 is
     * the reason.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dostupnost", "dovodNedostupnosti")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAvailable")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    override fun toString(): String =
        "GeneratedJsonAdapter(CallCenterAvailabilityResponse)"

    override fun fromJson(reader: JsonReader): CallCenterAvailabilityResponse {
        var isAvailable: Boolean? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value, so extra fields never
            // stop parsing. When a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> isAvailable =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAvailable", "dostupnost", reader
                    )

                1 -> reason = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A "dostupnost" that is present but null has already thrown inside the loop. Here only an
        // absent key throws, while an absent reason stays null.
        return CallCenterAvailabilityResponse(
            isAvailable = isAvailable ?: throw Util.missingProperty(
                "isAvailable", "dostupnost", reader
            ), reason = reason
        )
    }

    override fun toJson(writer: JsonWriter, value_: CallCenterAvailabilityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dostupnost")
        booleanAdapter.toJson(writer, value_.isAvailable)
        writer.name("dovodNedostupnosti")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
