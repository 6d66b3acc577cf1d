/*
 * Converts a benefit request item between JSON, whose keys are the Slovak names in options, and a
 * BenefitRequestItemResponse, using Moshi. fromJson reads the object once. It matches each key to
 * its position in options, passes the value to one of the type adapters built in the constructor,
 * and holds the result in a local variable. Only after the object closes does it check that the
 * thirteen required values were seen, and then it builds the response. toJson writes all 23 keys
 * back in one fixed order. The adapters are created once per instance and reused by every call.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Each instance asks the given Moshi for its adapters only once, at construction, so reading and
 * writing items does no further adapter lookups.
 */
class BenefitRequestItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitRequestItemResponse>() {
    /**
     * selectName returns a key's position in this list, so "akciaReklamacia" gives 0 and
     * "poistenecId" gives 22. These positions are the branch numbers in fromJson, so inserting or
     * reordering a name here shifts every later branch and must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "akciaReklamacia", "akciaStorno", "datumNarodenia",
        "datumZiadosti", "finalnyStav", "id", "intra", "kodStavZiadosti", "meno", "priezvisko",
        "rok", "stavZiadosti", "suma", "druhBenefitu", "typBenefitu", "datumUhrady", "sumaPozadovana",
        "datumSpracovania", "sumaSchvalena", "vyjadrenie", "odpovede", "akciaPrilohaPP", "poistenecId"
    )

    /**
     * Uses the primitive type and is shared by all four required Boolean properties, not only
     * canBeClaimed. The third argument just names a property for Moshi's lookup messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "canBeClaimed"
    )

    /**
     * Shared by the required birthDay, requestDate, id and userVszpId, which are all read as plain
     * Long numbers.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "birthDay"
    )

    /**
     * Shared by the four required text properties: requestCodeState, firstName, lastName and
     * requestState.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "requestCodeState"
    )

    /**
     * Used only for year.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "year"
    )

    /**
     * The boxed Double type lets a JSON null come back as a Kotlin null. It is shared by amount,
     * requestedSum and acceptedSum.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "amount"
    )
    /**
     * Shared by the optional benefitKind, benefitType and resolution.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "benefitKind"
    )

    /**
     * Shared by the optional dateOfPayment and dateOfProcessing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "dateOfPayment"
    )

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies a list adapter
     * whose elements are read as strings. A null list is allowed.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "answers"
    )

    /**
     * Used only for the optional isAttachment.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isAttachment"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BenefitRequestItemResponse)"

    /**
     * Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one,
     * because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): BenefitRequestItemResponse {
        // A null local means its key has not been seen yet. After the loop, the code relies on
        // this to tell an absent key from one that was read.
        var canBeClaimed: Boolean? = null
        var canBeCanceled: Boolean? = null
        var birthDay: Long? = null
        var requestDate: Long? = null
        var isFinal: Boolean? = null
        var id: Long? = null
        var hasBeenFiledViaIntra: Boolean? = null
        var requestCodeState: String? = null
        var lastName: String? = null
        var firstName: String? = null
        var year: Int? = null
        var requestState: String? = null
        var amount: Double? = null
        var benefitKind: String? = null
        var dateOfPayment: Long? = null
        var benefitType: String? = null
        var requestedSum: Double? = null
        var dateOfProcessing: Long? = null
        var answers: List<String>? = null
        var acceptedSum: Double? = null
        var resolution: String? = null
        var isAttachment: Boolean? = null
        var userVszpId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, key "meno" selects 8 and goes to firstName, while "priezvisko" selects
            // 9 and goes to lastName. The Kotlin names do not follow the JSON order.
            when (reader.selectName(options)) {
                0 -> {
                    canBeClaimed = booleanAdapter.fromJson(reader)
                    // Catches an explicit JSON null for a required key and reports both the Kotlin
                    // and JSON names. An absent key is caught instead by the missingProperty
                    // checks after the loop.
                    if (canBeClaimed == null) {
                        throw Util.unexpectedNull("canBeClaimed", "akciaReklamacia", reader)
                    }
                }

                1 -> {
                    canBeCanceled = booleanAdapter.fromJson(reader)
                    if (canBeCanceled == null) {
                        throw Util.unexpectedNull("canBeCanceled", "akciaStorno", reader)
                    }
                }

                2 -> {
                    birthDay = longAdapter.fromJson(reader)
                    if (birthDay == null) {
                        throw Util.unexpectedNull("birthDay", "datumNarodenia", reader)
                    }
                }

                3 -> {
                    requestDate = longAdapter.fromJson(reader)
                    if (requestDate == null) {
                        throw Util.unexpectedNull("requestDate", "datumZiadosti", reader)
                    }
                }

                4 -> {
                    isFinal = booleanAdapter.fromJson(reader)
                    if (isFinal == null) {
                        throw Util.unexpectedNull("isFinal", "finalnyStav", reader)
                    }
                }

                5 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                6 -> {
                    hasBeenFiledViaIntra = booleanAdapter.fromJson(reader)
                    if (hasBeenFiledViaIntra == null) {
                        throw Util.unexpectedNull("hasBeenFiledViaIntra", "intra", reader)
                    }
                }

                7 -> {
                    requestCodeState = stringAdapter.fromJson(reader)
                    if (requestCodeState == null) {
                        throw Util.unexpectedNull("requestCodeState", "kodStavZiadosti", reader)
                    }
                }

                8 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "meno", reader)
                    }
                }

                9 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "priezvisko", reader)
                    }
                }

                10 -> {
                    year = intAdapter.fromJson(reader)
                    if (year == null) {
                        throw Util.unexpectedNull("year", "rok", reader)
                    }
                }

                11 -> {
                    requestState = stringAdapter.fromJson(reader)
                    if (requestState == null) {
                        throw Util.unexpectedNull("requestState", "stavZiadosti", reader)
                    }
                }

                // Optional keys have no null check, so {"suma": null} and an object without "suma"
                // both leave amount null.
                12 -> amount = nullableDoubleAdapter.fromJson(reader)
                13 -> benefitKind = nullableStringAdapter.fromJson(reader)
                14 -> benefitType = nullableStringAdapter.fromJson(reader)
                15 -> dateOfPayment = nullableLongAdapter.fromJson(reader)
                16 -> requestedSum = nullableDoubleAdapter.fromJson(reader)
                17 -> dateOfProcessing = nullableLongAdapter.fromJson(reader)
                18 -> acceptedSum = nullableDoubleAdapter.fromJson(reader)
                19 -> resolution = nullableStringAdapter.fromJson(reader)
                20 -> answers = nullableListOfStringAdapter.fromJson(reader)
                21 -> isAttachment = nullableBooleanAdapter.fromJson(reader)
                // poistenecId comes last in options but is still required, unlike the optional
                // keys just above it.
                22 -> {
                    userVszpId = longAdapter.fromJson(reader)
                    if (userVszpId == null) {
                        throw Util.unexpectedNull("userVszpId", "poistenecId", reader)
                    }
                }

                -1 -> {
                    // A result of -1 means the key is not in options. selectName has not consumed
                    // that name, so it is skipped first, then its value, nested objects included.
                    // Unknown keys are thus ignored and do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before any required-field check. A missing key is therefore
        // reported only after the reader has passed the closing brace.
        reader.endObject()
        // For example, an object without "rok" leaves year null and fails here with
        // missingProperty("year", "rok"). The checks run in a fixed order, so only the first
        // missing key is reported.
        if (canBeClaimed == null) {
            throw Util.missingProperty("canBeClaimed", "akciaReklamacia", reader)
        }
        if (canBeCanceled == null) {
            throw Util.missingProperty("canBeCanceled", "akciaStorno", reader)
        }
        if (birthDay == null) {
            throw Util.missingProperty("birthDay", "datumNarodenia", reader)
        }
        if (requestDate == null) {
            throw Util.missingProperty("requestDate", "datumZiadosti", reader)
        }
        if (isFinal == null) {
            throw Util.missingProperty("isFinal", "finalnyStav", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (hasBeenFiledViaIntra == null) {
            throw Util.missingProperty("hasBeenFiledViaIntra", "intra", reader)
        }
        if (requestCodeState == null) {
            throw Util.missingProperty("requestCodeState", "kodStavZiadosti", reader)
        }
        if (firstName == null) {
            throw Util.missingProperty("firstName", "meno", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "priezvisko", reader)
        }
        if (year == null) {
            throw Util.missingProperty("year", "rok", reader)
        }
        if (requestState == null) {
            throw Util.missingProperty("requestState", "stavZiadosti", reader)
        }
        if (userVszpId == null) {
            throw Util.missingProperty("userVszpId", "poistenecId", reader)
        }
        // The checks above let the compiler treat the thirteen required locals as non-null here.
        // The ten optional ones are passed as they are, possibly null.
        return BenefitRequestItemResponse(
            canBeClaimed = canBeClaimed,
            canBeCanceled = canBeCanceled,
            birthDay = birthDay,
            requestDate = requestDate,
            isFinal = isFinal,
            id = id,
            hasBeenFiledViaIntra = hasBeenFiledViaIntra,
            requestCodeState = requestCodeState,
            lastName = lastName,
            firstName = firstName,
            year = year,
            requestState = requestState,
            amount = amount,
            benefitKind = benefitKind,
            benefitType = benefitType,
            dateOfPayment = dateOfPayment,
            requestedSum = requestedSum,
            dateOfProcessing = dateOfProcessing,
            acceptedSum = acceptedSum,
            resolution = resolution,
            answers = answers,
            isAttachment = isAttachment,
            userVszpId = userVszpId
        )
    }

    /**
     * Writes every property on every call, in the same order as options. It writes the JSON key
     * names and not the Kotlin property names.
     */
    override fun toJson(writer: JsonWriter, value_: BenefitRequestItemResponse?) {
        // Only the outer value must be non-null. Null optional properties are still handled by
        // their nullable adapters below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("akciaReklamacia")
        booleanAdapter.toJson(writer, value_.canBeClaimed)
        writer.name("akciaStorno")
        booleanAdapter.toJson(writer, value_.canBeCanceled)
        writer.name("datumNarodenia")
        longAdapter.toJson(writer, value_.birthDay)
        writer.name("datumZiadosti")
        longAdapter.toJson(writer, value_.requestDate)
        writer.name("finalnyStav")
        booleanAdapter.toJson(writer, value_.isFinal)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("intra")
        booleanAdapter.toJson(writer, value_.hasBeenFiledViaIntra)
        writer.name("kodStavZiadosti")
        stringAdapter.toJson(writer, value_.requestCodeState)
        writer.name("meno")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("priezvisko")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("rok")
        intAdapter.toJson(writer, value_.year)
        writer.name("stavZiadosti")
        stringAdapter.toJson(writer, value_.requestState)
        // From here on, a null property is written through a nullable adapter as a JSON null.
        // Whether the key then appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("suma")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("druhBenefitu")
        nullableStringAdapter.toJson(writer, value_.benefitKind)
        writer.name("typBenefitu")
        nullableStringAdapter.toJson(writer, value_.benefitType)
        writer.name("datumUhrady")
        nullableLongAdapter.toJson(writer, value_.dateOfPayment)
        writer.name("sumaPozadovana")
        nullableDoubleAdapter.toJson(writer, value_.requestedSum)
        writer.name("datumSpracovania")
        nullableLongAdapter.toJson(writer, value_.dateOfProcessing)
        writer.name("sumaSchvalena")
        nullableDoubleAdapter.toJson(writer, value_.acceptedSum)
        writer.name("vyjadrenie")
        nullableStringAdapter.toJson(writer, value_.resolution)
        writer.name("odpovede")
        nullableListOfStringAdapter.toJson(writer, value_.answers)
        writer.name("akciaPrilohaPP")
        nullableBooleanAdapter.toJson(writer, value_.isAttachment)
        // Written with the same primitive long adapter used for reading, so it always carries a
        // number.
        writer.name("poistenecId")
        longAdapter.toJson(writer, value_.userVszpId)
        writer.endObject()
    }
}
