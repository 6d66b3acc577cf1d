/*
 * Converts between BenefitLoyaltyProgramResponse and its JSON object with Moshi, mapping each JSON
 * key to one constructor property. fromJson reads the object key by key and holds every value in a
 * nullable local until endObject, then builds the response, so a required key may appear anywhere
 * in the object. toJson writes the same twelve keys back in a fixed order, so its output can be
 * read again by fromJson. The delegate adapters are obtained once from the Moshi instance at
 * construction and shared by every call.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BenefitLoyaltyProgramResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitLoyaltyProgramResponse>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; inserting a key in the middle would shift every later branch
     * onto the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("datumSplneniaPodmienok", "dobaDoSplneniaPodmienok",
            "dialogZobrazenie", "penazenkaMaxi", "sumaMaxi", "penazenkaMini", "sumaMini", "vernostnyProgram",
            "vernostnyProgramRegistracia", "vernostnyProgramPoistenec", "vernostnyProgramSplnaPodmienky",
            "vernostnyProgramBenefityPlatne")

    /**
     * Serves both Long properties; the name passed as the last argument is only that of the first
     * one, as with the other shared adapters below.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
        "dateWhenConditionsAreMetInMillis")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "shouldShowDialog")
    /**
     * Built from the primitive Boolean class, unlike nullableBooleanAdapter, and used for the
     * three flags the response requires to be non-null; doubleAdapter below plays the same role
     * for the two amounts.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "isWalletMaxiActive")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(),
        "maxiAmount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "loyaltyProgramLevelCode")
    /**
     * Built for the parameterized List type, so each array element is read by the adapter Moshi
     * provides for LoyaltyProgramBenefitsDescriptionResponse.
     */
    private val listOfLoyaltyProgramBenefitsDescriptionResponseAdapter: JsonAdapter<List<LoyaltyProgramBenefitsDescriptionResponse>> =
        moshi.adapter<List<LoyaltyProgramBenefitsDescriptionResponse>>(Types.newParameterizedType(List::class.java,
            LoyaltyProgramBenefitsDescriptionResponse::class.java), emptySet(), "loyaltyProgramDescriptions")

    /**
     * The capacity 51 is the exact output length: 21 characters of prefix, 29 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("BenefitLoyaltyProgramResponse").append(')') }

    override fun fromJson(reader: JsonReader): BenefitLoyaltyProgramResponse {
        // If a key appears twice, the later value wins, since each branch simply reassigns its
        // local.
        var dateWhenConditionsAreMetInMillis: Long? = null
        var dateCountUntilConditionsAreMetInDays: Long? = null
        var shouldShowDialog: Boolean? = null
        var isWalletMaxiActive: Boolean? = null
        var maxiAmount: Double? = null
        var isWalletMiniActive: Boolean? = null
        var miniAmount: Double? = null
        var isLoyaltyProgramEnabled: Boolean? = null
        var isAlreadyRegisteredToLoyaltyProgram: Boolean? = null
        var enableToEnterLoyaltyProgram: Boolean? = null
        var loyaltyProgramLevelCode: String? = null
        var loyaltyProgramDescriptions: List<LoyaltyProgramBenefitsDescriptionResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the index of the matching key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> dateWhenConditionsAreMetInMillis = nullableLongAdapter.fromJson(reader)
                1 -> dateCountUntilConditionsAreMetInDays = nullableLongAdapter.fromJson(reader)
                2 -> shouldShowDialog = nullableBooleanAdapter.fromJson(reader)
                // A required key whose value comes back null stops parsing at once with a
                // JsonDataException naming both the property and the JSON key, unlike a missing
                // key, which is reported only after endObject.
                3 -> isWalletMaxiActive = booleanAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isWalletMaxiActive", "penazenkaMaxi", reader)
                4 -> maxiAmount = doubleAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("maxiAmount", "sumaMaxi", reader)
                5 -> isWalletMiniActive = booleanAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isWalletMiniActive", "penazenkaMini", reader)
                6 -> miniAmount = doubleAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("miniAmount", "sumaMini", reader)
                7 -> isLoyaltyProgramEnabled = booleanAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isLoyaltyProgramEnabled", "vernostnyProgram", reader)
                8 -> isAlreadyRegisteredToLoyaltyProgram = nullableBooleanAdapter.fromJson(reader)
                9 -> enableToEnterLoyaltyProgram = nullableBooleanAdapter.fromJson(reader)
                10 -> loyaltyProgramLevelCode = nullableStringAdapter.fromJson(reader)
                // An empty array passes this check and gives an empty list; only a null result is
                // rejected.
                11 -> loyaltyProgramDescriptions = listOfLoyaltyProgramBenefitsDescriptionResponseAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("loyaltyProgramDescriptions", "vernostnyProgramBenefityPlatne", reader)
                -1 -> {
                    // Unknown keys are consumed along with their values, including nested objects
                    // or arrays, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example,
        // {"penazenkaMaxi":true,"sumaMaxi":12.5,"penazenkaMini":false,"sumaMini":0,"vernostnyProgram":true,"vernostnyProgramBenefityPlatne":[]}
        // builds a response with miniAmount 0.0, the five optional properties null and an empty
        // description list; leaving out "sumaMaxi" makes missingProperty throw here for
        // maxiAmount.
        return BenefitLoyaltyProgramResponse(
            dateWhenConditionsAreMetInMillis = dateWhenConditionsAreMetInMillis,
            dateCountUntilConditionsAreMetInDays = dateCountUntilConditionsAreMetInDays,
            shouldShowDialog = shouldShowDialog,
            isWalletMaxiActive = isWalletMaxiActive ?: throw com.squareup.moshi.internal.Util.missingProperty("isWalletMaxiActive",
                "penazenkaMaxi", reader),
            maxiAmount = maxiAmount ?: throw com.squareup.moshi.internal.Util.missingProperty("maxiAmount",
                "sumaMaxi", reader),
            isWalletMiniActive = isWalletMiniActive ?: throw com.squareup.moshi.internal.Util.missingProperty("isWalletMiniActive",
                "penazenkaMini", reader),
            miniAmount = miniAmount ?: throw com.squareup.moshi.internal.Util.missingProperty("miniAmount",
                "sumaMini", reader),
            isLoyaltyProgramEnabled = isLoyaltyProgramEnabled ?: throw com.squareup.moshi.internal.Util.missingProperty("isLoyaltyProgramEnabled",
                "vernostnyProgram", reader),
            isAlreadyRegisteredToLoyaltyProgram = isAlreadyRegisteredToLoyaltyProgram,
            enableToEnterLoyaltyProgram = enableToEnterLoyaltyProgram,
            loyaltyProgramLevelCode = loyaltyProgramLevelCode,
            loyaltyProgramDescriptions = loyaltyProgramDescriptions ?: throw com.squareup.moshi.internal.Util.missingProperty("loyaltyProgramDescriptions",
                "vernostnyProgramBenefityPlatne", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null; callers that need null must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BenefitLoyaltyProgramResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even for null optional properties; whether such a key appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("datumSplneniaPodmienok")
        nullableLongAdapter.toJson(writer, value_.dateWhenConditionsAreMetInMillis)
        writer.name("dobaDoSplneniaPodmienok")
        nullableLongAdapter.toJson(writer, value_.dateCountUntilConditionsAreMetInDays)
        writer.name("dialogZobrazenie")
        nullableBooleanAdapter.toJson(writer, value_.shouldShowDialog)
        writer.name("penazenkaMaxi")
        booleanAdapter.toJson(writer, value_.isWalletMaxiActive)
        writer.name("sumaMaxi")
        doubleAdapter.toJson(writer, value_.maxiAmount)
        writer.name("penazenkaMini")
        booleanAdapter.toJson(writer, value_.isWalletMiniActive)
        writer.name("sumaMini")
        doubleAdapter.toJson(writer, value_.miniAmount)
        writer.name("vernostnyProgram")
        booleanAdapter.toJson(writer, value_.isLoyaltyProgramEnabled)
        writer.name("vernostnyProgramRegistracia")
        nullableBooleanAdapter.toJson(writer, value_.isAlreadyRegisteredToLoyaltyProgram)
        writer.name("vernostnyProgramPoistenec")
        nullableBooleanAdapter.toJson(writer, value_.enableToEnterLoyaltyProgram)
        writer.name("vernostnyProgramSplnaPodmienky")
        nullableStringAdapter.toJson(writer, value_.loyaltyProgramLevelCode)
        writer.name("vernostnyProgramBenefityPlatne")
        listOfLoyaltyProgramBenefitsDescriptionResponseAdapter.toJson(writer, value_.loyaltyProgramDescriptions)
        writer.endObject()
    }
}
