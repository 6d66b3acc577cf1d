/*
 * Converts LoyaltyProgramActivationResponse to and from a JSON object holding the single key
 * "redirectUrl", and skips any other key while reading.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoyaltyProgramActivationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyProgramActivationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options
        .of("redirectUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "redirectUrl")

    /**
     * The capacity 54 is the exact output length: 21 characters of prefix, 32 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("LoyaltyProgramActivationResponse").append(')') }

    override fun fromJson(reader: JsonReader): LoyaltyProgramActivationResponse {
        var redirectUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The value is optional: a JSON null and an absent key both leave redirectUrl
                // null, and neither one throws.
                0 -> redirectUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyProgramActivationResponse(
            redirectUrl = redirectUrl
        )
    }

    /**
     * A null response throws NullPointerException rather than writing JSON null; for a non-null
     * one the key is always written, but a null redirectUrl appears in the output only if the
     * writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: LoyaltyProgramActivationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirectUrl")
        nullableStringAdapter.toJson(writer, value_.redirectUrl)
        writer.endObject()
    }
}
