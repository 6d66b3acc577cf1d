/*
 * Converts UpdateRepeatedPaymentLevelRequest to and from JSON with Moshi. It uses a Long adapter
 * for the consent id and a String adapter for the level code. fromJson reads the keys into
 * nullable locals, skips unknown keys and constructs the request after endObject. A missing or
 * null key throws instead of producing a default.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateRepeatedPaymentLevelRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateRepeatedPaymentLevelRequest>() {
    /**
     * Index 0 maps to suhlasId and index 1 to urovenKod, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suhlasId", "urovenKod")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "consentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "levelCode")

    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("UpdateRepeatedPaymentLevelRequest")
            .append(')') }

    public override fun fromJson(reader: JsonReader): UpdateRepeatedPaymentLevelRequest {
        var consentId: Long? = null
        var levelCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // consentId is a non-null Long, so a JSON null throws unexpectedNull, naming
                // consentId and suhlasId, rather than being stored.
                0 -> consentId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("consentId", "suhlasId", reader)
                1 -> levelCode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("levelCode", "urovenKod", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was absent from the object fails here. For example, input holding only
        // suhlasId throws missingProperty for levelCode and urovenKod.
        return UpdateRepeatedPaymentLevelRequest(
            consentId = consentId ?: throw Util.missingProperty("consentId", "suhlasId", reader),
            levelCode = levelCode ?: throw Util.missingProperty("levelCode", "urovenKod", reader)
        )
    }

    /**
     * Writes suhlasId and then urovenKod. A null value is rejected unless the adapter is wrapped
     * with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: UpdateRepeatedPaymentLevelRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suhlasId")
        longAdapter.toJson(writer, value_.consentId)
        writer.name("urovenKod")
        stringAdapter.toJson(writer, value_.levelCode)
        writer.endObject()
    }
}
