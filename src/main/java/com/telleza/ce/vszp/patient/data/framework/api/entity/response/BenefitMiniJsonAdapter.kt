/*
 * Converts a JSON object with the keys akciaZiadost and chybaAkciaZiadost to and from BenefitMini,
 * using one Boolean delegate and one nullable String delegate from Moshi. fromJson collects both
 * values in local variables while walking the keys. It then requires akciaZiadost and leaves
 * chybaAkciaZiadost optional. toJson writes both keys in that order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitMiniJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitMini>() {

    /**
     * Indexes 0 and 1 here select the matching when branches in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "akciaZiadost",
        "chybaAkciaZiadost"
    )
    private val booleanAdapter: JsonAdapter<Boolean>
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        booleanAdapter = moshi.adapter(
            Boolean::class.java,
            setOf(),
            "actionRequest"
        )
        nullableStringAdapter = moshi.adapter(String::class.java, setOf(), "actionRequestError")
    }

    override fun fromJson(reader: JsonReader): BenefitMini {
        reader.beginObject()

        var isActionRequest: Boolean? = null
        var error: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null here throws at once, while an absent key throws only after the loop,
                // through missingProperty.
                0 -> isActionRequest = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(actionRequestName, actionRequestPropName, reader)
                // Stays null both when the key is absent and when its value is JSON null.
                1 -> error = nullableStringAdapter.fromJson(reader)
                else -> {
                    // Unknown keys are skipped together with their entire value, so extra fields
                    // in the object are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BenefitMini(
            actionRequest = isActionRequest
                ?: throw Util.missingProperty(actionRequestName, actionRequestPropName, reader),
            actionRequestError = error,
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitMini?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(actionRequestPropName)
        booleanAdapter.toJson(writer, value.actionRequest)
        writer.name(actionRequestErrorPropName)
        nullableStringAdapter.toJson(writer, value.actionRequestError)
        writer.endObject()
    }

    private val missingPropertyName = "BenefitMini"

    private val actionRequestName = "actionRequest"

    private val actionRequestPropName = "akciaZiadost"
    private val actionRequestErrorPropName = "chybaAkciaZiadost"

    /**
     * Gives GeneratedJsonAdapter(BenefitMini): 21 + 11 + 1 = 33 characters, matching the builder
     * capacity.
     */
    override fun toString(): String {
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(")
            .append(missingPropertyName)
            .append(')')
            .toString()
    }

}
