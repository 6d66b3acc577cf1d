/*
 * Converts a JSON object to and from BenefitMiniSummary, mapping iban,
 * priznakSuhlasSpracovanieUdajov and zoznam onto its three properties. The class name and single
 * Moshi constructor follow the form Moshi looks up for types marked @JsonClass(generateAdapter =
 * true). The zoznam array goes whole to a list adapter that Moshi builds from whatever adapter it
 * has for BenefitMiniInsurer, and that element adapter reads and writes each entry. Only the
 * Boolean is required; the other two may be absent or null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BenefitMiniSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitMiniSummary>() {

    /**
     * A key's position in this list is the number matched by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "iban",
        "priznakSuhlasSpracovanieUdajov",
        "zoznam",
    )
    private val nullableStringAdapter: JsonAdapter<String?>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val nullableListOfBenefitMiniInsurerAdapter: JsonAdapter<List<BenefitMiniInsurer>?>

    init {
        nullableStringAdapter = moshi.adapter(String::class.java, setOf(), "iban")
        booleanAdapter =
            moshi.adapter(Boolean::class.java, setOf(), "isDataProcessConfirmation")

        // The element type is passed as a runtime parameterized type so Moshi can choose the
        // element adapter for each list entry.
        val insurerListType = Types.newParameterizedType(List::class.java, BenefitMiniInsurer::class.java)
        nullableListOfBenefitMiniInsurerAdapter = moshi.adapter(insurerListType, setOf(), "listOfInsurers")
    }

    override fun fromJson(reader: JsonReader): BenefitMiniSummary {
        reader.beginObject()

        var iban: String? = null
        var isDataProcessConfirmation: Boolean? = null
        var listOfBenefitMini: List<BenefitMiniInsurer>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> iban = nullableStringAdapter.fromJson(reader)
                // JSON null here fails immediately, while an absent key fails after the loop, in
                // the constructor call.
                1 -> isDataProcessConfirmation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    isDataProcessConfirmationName,
                    isDataProcessConfirmationPropName,
                    reader
                )

                // An empty array gives an empty list, which stays distinct from the null produced
                // by an absent or null zoznam.
                2 -> listOfBenefitMini = nullableListOfBenefitMiniInsurerAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BenefitMiniSummary(
            iban = iban,
            isDataProcessConfirmation = isDataProcessConfirmation
                ?: throw Util.missingProperty(
                    isDataProcessConfirmationName,
                    isDataProcessConfirmationPropName,
                    reader
                ),
            listOfInsurers = listOfBenefitMini,
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitMiniSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // ibanName and the JSON key are both iban, so the written key matches the one fromJson
        // reads.
        writer.name(ibanName)
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name(isDataProcessConfirmationPropName)
        booleanAdapter.toJson(writer, value.isDataProcessConfirmation)
        writer.name(listOfInsurersPropName)
        nullableListOfBenefitMiniInsurerAdapter.toJson(writer, value.listOfInsurers)
        writer.endObject()
    }

    private val missingPropertyName = "BenefitMiniSummary"

    private val ibanName = "iban"
    private val isDataProcessConfirmationName = "isDataProcessConfirmation"
    private val isDataProcessConfirmationPropName = "priznakSuhlasSpracovanieUdajov"
    private val listOfInsurersPropName = "zoznam"

    /**
     * Produces GeneratedJsonAdapter(BenefitMiniSummary), which is 21 + 18 + 1 = 40 characters, the
     * builder's initial capacity.
     */
    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append(missingPropertyName)
            .append(')')
            .toString()
    }

}
