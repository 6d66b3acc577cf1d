/*
 * Converts a JSON object to and from BenefitMiniInsurer, whose wire keys are chyby,
 * datumNarodenia, meno, priezvisko, poistenecId, priznakPenazenkaMini, priznakZiadost,
 * sumaCerpatelna and upozornenia. The constructor fetches one delegate adapter per value type from
 * Moshi, and each delegate is reused for every property of that type. fromJson walks the keys,
 * hands each known key to its delegate and keeps the results in local nullable variables. It
 * builds the value only after the closing brace. toJson writes every property in one fixed order
 * through the same delegates, and the paired name fields at the bottom supply error-message names
 * and output keys.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BenefitMiniInsurerJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitMiniInsurer>() {

    /**
     * The key order here must match the when in fromJson. selectName returns the index of the
     * matched key, so 0 is chyby and 8 is upozornenia, and reordering one side alone sends values
     * into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chyby",
        "datumNarodenia",
        "meno",
        "priezvisko",
        "poistenecId",
        "priznakPenazenkaMini",
        "priznakZiadost",
        "sumaCerpatelna",
        "upozornenia",
    )
    /**
     * Shared by chyby and upozornenia; the nullable type lets either key hold JSON null or be
     * absent without error.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>
    private val longAdapter: JsonAdapter<Long>
    private val stringAdapter: JsonAdapter<String>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val doubleAdapter: JsonAdapter<Double>

    init {
        // Builds List<String> as a runtime parameterized type, because a plain class literal
        // cannot carry the element type Moshi needs for its lookup.
        val types =
            Types.newParameterizedType(List::class.java, String::class.java)
        nullableListOfStringAdapter =
            moshi.adapter(types, setOf(), "errors")
        longAdapter = moshi.adapter(Long::class.java, setOf(), "dateOfBirth")
        stringAdapter = moshi.adapter(String::class.java, setOf(), "name")
        booleanAdapter = moshi.adapter(Boolean::class.java, setOf(), "isWalletMini")
        doubleAdapter = moshi.adapter(Double::class.java, setOf(), "availableSum")
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): BenefitMiniInsurer {
        reader.beginObject()
        // Every slot starts null, so after the loop null means the key never appeared. Only errors
        // and warnings may stay that way; the rest are checked in the constructor call.
        var errors: List<String>? = null
        var dateOfBirth: Long? = null
        var name: String? = null
        var surname: String? = null
        var insurerId: Long? = null
        var isWalletMini: Boolean? = null
        var isRequest: Boolean? = null
        var availableSum: Double? = null
        var warnings: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errors = nullableListOfStringAdapter.fromJson(reader)
                // A key that is present with JSON null fails here through unexpectedNull. An
                // absent key fails later through missingProperty, so "datumNarodenia": null and a
                // missing datumNarodenia produce different errors.
                1 -> dateOfBirth = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    dateOfBirthName,
                    dateOfBirthPropName,
                    reader
                )
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    nameName,
                    namePropName,
                    reader
                )
                3 -> surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    surnameName,
                    surnamePropName,
                    reader
                )
                4 -> insurerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    insurerIdName,
                    insurerIdPropName,
                    reader
                )
                5 -> isWalletMini = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    isWalletName,
                    isWalletPropName,
                    reader
                )
                6 -> isRequest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    isRequestName,
                    isRequestPropName,
                    reader
                )
                7 -> availableSum = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(availableSumName, availableSumPropName, reader)

                8 -> warnings = nullableListOfStringAdapter.fromJson(reader)
                else -> {
                    // selectName gave -1 for an unknown key. Both the name and its whole value,
                    // including any nested object or array, must be consumed before the loop can
                    // move to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are evaluated in declaration order, so when several required keys are absent
        // only the first is reported; with all of them missing, that is dateOfBirth.
        return BenefitMiniInsurer(
            errors = errors,
            dateOfBirth = dateOfBirth
                ?: throw Util.missingProperty(dateOfBirthName, dateOfBirthPropName, reader),
            name = name
                ?: throw Util.missingProperty(nameName, namePropName, reader),
            surname = surname
                ?: throw Util.missingProperty(surnameName, surnamePropName, reader),
            insurerId = insurerId
                ?: throw Util.missingProperty(insurerIdName, insurerIdPropName, reader),
            isWalletMini = isWalletMini
                ?: throw Util.missingProperty(isWalletName, isWalletPropName, reader),
            isRequest = isRequest
                ?: throw Util.missingProperty(isRequestName, isRequestPropName, reader),
            availableSum = availableSum
                ?: throw Util.missingProperty(availableSumName, availableSumPropName, reader),
            warnings = warnings,
        )
    }

    /**
     * There is no null output path here; wrapping this adapter with nullSafe() is what lets a null
     * value be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BenefitMiniInsurer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including errors and warnings when they are null, in the same
        // order as the options list.
        writer.name(errorsPropName)
        nullableListOfStringAdapter.toJson(writer, value.errors)
        writer.name(dateOfBirthPropName)
        longAdapter.toJson(writer, value.dateOfBirth)
        writer.name(namePropName)
        stringAdapter.toJson(writer, value.name)
        writer.name(surnamePropName)
        stringAdapter.toJson(writer, value.surname)
        writer.name(insurerIdPropName)
        longAdapter.toJson(writer, value.insurerId)
        writer.name(isWalletPropName)
        booleanAdapter.toJson(writer, value.isWalletMini)
        writer.name(isRequestPropName)
        booleanAdapter.toJson(writer, value.isRequest)
        writer.name(availableSumPropName)
        doubleAdapter.toJson(writer, value.availableSum)
        writer.name(warningsPropName)
        nullableListOfStringAdapter.toJson(writer, value.warnings)
        writer.endObject()
    }

    /**
     * Despite its name, only toString reads this field.
     */
    private val missingPropertyName = "BenefitMiniInsurer"

    private val dateOfBirthName = "dateOfBirth"
    private val nameName = "name"
    private val surnameName = "surname"
    private val insurerIdName = "insurerId"
    private val isWalletName = "isWalletMini"
    private val isRequestName = "isRequest"
    private val availableSumName = "availableSum"

    private val errorsPropName = "chyby"
    private val dateOfBirthPropName = "datumNarodenia"
    private val namePropName = "meno"
    private val surnamePropName = "priezvisko"
    private val insurerIdPropName = "poistenecId"
    private val isWalletPropName = "priznakPenazenkaMini"
    private val isRequestPropName = "priznakZiadost"
    private val availableSumPropName = "sumaCerpatelna"
    private val warningsPropName = "upozornenia"


    /**
     * Yields GeneratedJsonAdapter(BenefitMiniInsurer), which is 21 + 18 + 1 = 40 characters,
     * exactly the builder's initial capacity.
     */
    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append(missingPropertyName)
            .append(')')
            .toString()
    }

}
