/*
 * Converts a JSON object with Slovak-named keys into a WaitingListItemResponse and back, using
 * three Moshi adapters built once in the constructor. fromJson reads the keys in whatever order
 * they arrive and stores each in a local variable chosen by its index in the options table. It
 * builds the response only after the object is closed. Only id must be present and non-null, and
 * every other field stays null when absent; toJson writes all eleven keys in one fixed order.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WaitingListItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WaitingListItemResponse>() {

    /**
     * selectName returns a key's position in this list, so "aktualnyStavVszpKod" yields 2 and
     * lands in currentProposalStateCode; reordering the list without renumbering the branches
     * below would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "id",
        "idPoistenca",
        "aktualnyStavVszpKod",
        "aktualnyStavVszpNazov",
        "identifikatorNavrhu",
        "kodPlanovanejMedicinskejSluzby",
        "nazovPlanovanejMedicinskejSluzby",
        "kodPZSVytvarajucehoNavrh",
        "nazovPZSVytvarajucehoNavrh",
        "kratkaInstrukciaPrePoistenca",
        "predpokladanyDatumPoskytnutiaPlanZS"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The boxed java.lang.Long type lets a JSON null come back as null, where a primitive long
     * would fail.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "userVszpId"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "currentProposalStateCode"
    )

    override fun toString(): String = "GeneratedJsonAdapter(WaitingListItemResponse)"

    /**
     * The locals start null, so a key missing from the input leaves its field null; a key that
     * appears twice keeps its later value.
     */
    override fun fromJson(reader: JsonReader): WaitingListItemResponse {
        reader.beginObject()
        var id: String? = null
        var userVszpId: Long? = null
        var currentProposalStateCode: String? = null
        var currentProposalStateName: String? = null
        var currentProposalId: String? = null
        var medicalServiceCode: String? = null
        var medicalServiceName: String? = null
        var healthCareProviderCode: String? = null
        var healthCareProviderName: String? = null
        var shortInstruction: String? = null
        var plannedCareDate: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id, as in {"id": null}, throws here, while a missing id is
                // caught only after the loop.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> userVszpId = nullableLongAdapter.fromJson(reader)
                2 -> currentProposalStateCode = nullableStringAdapter.fromJson(reader)
                3 -> currentProposalStateName = nullableStringAdapter.fromJson(reader)
                4 -> currentProposalId = nullableStringAdapter.fromJson(reader)
                5 -> medicalServiceCode = nullableStringAdapter.fromJson(reader)
                6 -> medicalServiceName = nullableStringAdapter.fromJson(reader)
                7 -> healthCareProviderCode = nullableStringAdapter.fromJson(reader)
                8 -> healthCareProviderName = nullableStringAdapter.fromJson(reader)
                9 -> shortInstruction = nullableStringAdapter.fromJson(reader)
                10 -> plannedCareDate = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key selectName returns -1 without consuming the name, so
                    // skipName must run before skipValue discards the value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Input such as {"idPoistenca": 5} reaches this point with id still null and throws a
        // missing-property error.
        return WaitingListItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userVszpId = userVszpId,
            currentProposalStateCode = currentProposalStateCode,
            currentProposalStateName = currentProposalStateName,
            currentProposalId = currentProposalId,
            medicalServiceCode = medicalServiceCode,
            medicalServiceName = medicalServiceName,
            healthCareProviderCode = healthCareProviderCode,
            healthCareProviderName = healthCareProviderName,
            shortInstruction = shortInstruction,
            plannedCareDate = plannedCareDate
        )
    }

    /**
     * A null value itself is refused, so callers must wrap this adapter with nullSafe(); a null
     * field is written as JSON null or dropped, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WaitingListItemResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("idPoistenca")
        nullableLongAdapter.toJson(writer, value_.userVszpId)
        writer.name("aktualnyStavVszpKod")
        nullableStringAdapter.toJson(writer, value_.currentProposalStateCode)
        writer.name("aktualnyStavVszpNazov")
        nullableStringAdapter.toJson(writer, value_.currentProposalStateName)
        writer.name("identifikatorNavrhu")
        nullableStringAdapter.toJson(writer, value_.currentProposalId)
        writer.name("kodPlanovanejMedicinskejSluzby")
        nullableStringAdapter.toJson(writer, value_.medicalServiceCode)
        writer.name("nazovPlanovanejMedicinskejSluzby")
        nullableStringAdapter.toJson(writer, value_.medicalServiceName)
        writer.name("kodPZSVytvarajucehoNavrh")
        nullableStringAdapter.toJson(writer, value_.healthCareProviderCode)
        writer.name("nazovPZSVytvarajucehoNavrh")
        nullableStringAdapter.toJson(writer, value_.healthCareProviderName)
        writer.name("kratkaInstrukciaPrePoistenca")
        nullableStringAdapter.toJson(writer, value_.shortInstruction)
        writer.name("predpokladanyDatumPoskytnutiaPlanZS")
        nullableLongAdapter.toJson(writer, value_.plannedCareDate)
        writer.endObject()
    }
}
