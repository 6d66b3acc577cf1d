/*
 * Converts BenefitMiniUserResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per property type from the given Moshi instance, and
 * several properties share a delegate. fromJson accepts keys in any order, matches each one by its
 * index in a fixed option table, and builds the object only after the whole JSON object has been
 * read. A required property fails in two ways: at once if its value is JSON null, or at the end if
 * its key never appeared. toJson writes the same eleven keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BenefitMiniUserResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BenefitMiniUserResponse>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; reordering one without the other sends values to the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "poistenecId", "chyby", "datumNarodenia", "meno",
        "priezvisko", "priznakPenazenkaMini", "priznakZiadost", "rok",
        "sumaCerpatelna", "sumaNevybaveneZiadosti", "upozornenia",
    )

    /**
     * Shared by both Long properties, userVszpId and birthDay.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "userVszpId")

    /**
     * Shared by errors and notifications.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "errors",
    )

    /**
     * Shared by firstName and lastName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "firstName")

    /**
     * Shared by both Boolean flags, hasBeenRegisteredForTheBenefit and canBeRequestSubmitted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasBeenRegisteredForTheBenefit")

    /**
     * javaObjectType requests the boxed Integer type, so the adapter's type can hold null for
     * year.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "year")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "availableSum")

    /**
     * The boxed Double type lets notProcessedRequestsSum be null, unlike availableSum, which uses
     * the primitive adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "notProcessedRequestsSum")

    override fun toString(): String = "GeneratedJsonAdapter(BenefitMiniUserResponse)"

    /**
     * run makes the reader the receiver, so this passes it to the delegates and error helpers;
     * each local starts as null to mean the key has not been seen yet.
     */
    override fun fromJson(reader: JsonReader): BenefitMiniUserResponse = reader.run {
        var userVszpId: Long? = null
        var errors: List<String>? = null
        var birthDay: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var hasBeenRegisteredForTheBenefit: Boolean? = null
        var canBeRequestSubmitted: Boolean? = null
        var year: Int? = null
        var availableSum: Double? = null
        var notProcessedRequestsSum: Double? = null
        var notifications: List<String>? = null
        beginObject()
        while (hasNext()) {
            // selectName returns a key's index in options, or -1 for an unknown key: "rok" gives 7
            // and fills year. If a key appears twice, the later value overwrites the earlier one.
            when (selectName(options)) {
                // A JSON null for a required property fails here at once, and the error names both
                // the property and its JSON key.
                0 -> userVszpId = longAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("userVszpId", "poistenecId", this)

                // Optional property: a null value is stored as it is, with no error.
                1 -> errors = nullableListOfStringAdapter.fromJson(this)

                2 -> birthDay = longAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("birthDay", "datumNarodenia", this)

                3 -> firstName = stringAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("firstName", "meno", this)

                4 -> lastName = stringAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("lastName", "priezvisko", this)

                5 -> hasBeenRegisteredForTheBenefit = booleanAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull(
                        "hasBeenRegisteredForTheBenefit",
                        "priznakPenazenkaMini",
                        this,
                    )

                6 -> canBeRequestSubmitted = booleanAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull(
                        "canBeRequestSubmitted",
                        "priznakZiadost",
                        this,
                    )

                7 -> year = nullableIntAdapter.fromJson(this)

                8 -> availableSum = doubleAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("availableSum", "sumaCerpatelna", this)

                9 -> notProcessedRequestsSum = nullableDoubleAdapter.fromJson(this)
                10 -> notifications = nullableListOfStringAdapter.fromJson(this)

                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields in the payload don't stop parsing.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // A local that is still null here means its key never appeared; required properties then
        // fail with missingProperty, and optional ones stay null.
        return BenefitMiniUserResponse(
            userVszpId = userVszpId ?: throw Util.missingProperty("userVszpId", "poistenecId", this),
            errors = errors,
            birthDay = birthDay ?: throw Util.missingProperty("birthDay", "datumNarodenia", this),
            firstName = firstName ?: throw Util.missingProperty("firstName", "meno", this),
            lastName = lastName ?: throw Util.missingProperty("lastName", "priezvisko", this),
            hasBeenRegisteredForTheBenefit = hasBeenRegisteredForTheBenefit
                ?: throw Util.missingProperty("hasBeenRegisteredForTheBenefit", "priznakPenazenkaMini", this),
            canBeRequestSubmitted = canBeRequestSubmitted
                ?: throw Util.missingProperty("canBeRequestSubmitted", "priznakZiadost", this),
            year = year,
            availableSum = availableSum
                ?: throw Util.missingProperty("availableSum", "sumaCerpatelna", this),
            notProcessedRequestsSum = notProcessedRequestsSum,
            notifications = notifications,
        )
    }

    /**
     * Writes the keys in the same order as options, with a name call before each value.
     */
    override fun toJson(writer: JsonWriter, value: BenefitMiniUserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // run makes the writer the receiver, so name() and the delegate calls all write to the
        // same stream.
        writer.run {
            beginObject()
            name("poistenecId")
            longAdapter.toJson(this, value.userVszpId)
            name("chyby")
            nullableListOfStringAdapter.toJson(this, value.errors)
            name("datumNarodenia")
            longAdapter.toJson(this, value.birthDay)
            name("meno")
            stringAdapter.toJson(this, value.firstName)
            name("priezvisko")
            stringAdapter.toJson(this, value.lastName)
            name("priznakPenazenkaMini")
            booleanAdapter.toJson(this, value.hasBeenRegisteredForTheBenefit)
            name("priznakZiadost")
            booleanAdapter.toJson(this, value.canBeRequestSubmitted)
            name("rok")
            nullableIntAdapter.toJson(this, value.year)
            name("sumaCerpatelna")
            doubleAdapter.toJson(this, value.availableSum)
            name("sumaNevybaveneZiadosti")
            nullableDoubleAdapter.toJson(this, value.notProcessedRequestsSum)
            name("upozornenia")
            nullableListOfStringAdapter.toJson(this, value.notifications)
            endObject()
        }
    }
}
