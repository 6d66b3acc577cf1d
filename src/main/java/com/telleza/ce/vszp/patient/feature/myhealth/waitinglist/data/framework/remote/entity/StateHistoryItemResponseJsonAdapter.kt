/*
 * Converts StateHistoryItemResponse to and from a JSON object with four fixed keys. fromJson walks
 * the object's members, matches each name against options by index, and decodes it with a shared
 * nullable String or Long adapter. toJson writes the same keys in the same order. Both adapters
 * are obtained from the Moshi instance once, when this adapter is built.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StateHistoryItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StateHistoryItemResponse>() {
    /**
     * The indices 0 to 3 of these keys must match the branches in fromJson; reordering them
     * without updating the branches sends values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("kod", "nazov", "datumCasZaznamenaniaStavu", "dlhaInstrukciaPrePoistenca")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stateCode")

    /**
     * javaObjectType asks for the boxed Long adapter, so a JSON null decodes to null instead of
     * failing as a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "statusChangeDate")

    override fun toString(): String = "GeneratedJsonAdapter(StateHistoryItemResponse)"

    override fun fromJson(reader: JsonReader): StateHistoryItemResponse {
        reader.beginObject()

        var stateCode: String? = null
        var stateName: String? = null
        var statusChangeDate: Long? = null
        var longInstruction: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch only reassigns its
            // variable.
            when (reader.selectName(options)) {
                0 -> stateCode = nullableStringAdapter.fromJson(reader)
                1 -> stateName = nullableStringAdapter.fromJson(reader)
                2 -> statusChangeDate = nullableLongAdapter.fromJson(reader)
                3 -> longInstruction = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields don't
                    // break parsing; a key that is absent leaves its property null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return StateHistoryItemResponse(stateCode, stateName, statusChangeDate, longInstruction)
    }

    override fun toJson(writer: JsonWriter, value_: StateHistoryItemResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("kod")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("nazov")
        nullableStringAdapter.toJson(writer, value_.stateName)
        writer.name("datumCasZaznamenaniaStavu")
        nullableLongAdapter.toJson(writer, value_.statusChangeDate)
        writer.name("dlhaInstrukciaPrePoistenca")
        nullableStringAdapter.toJson(writer, value_.longInstruction)
        writer.endObject()
    }
}
