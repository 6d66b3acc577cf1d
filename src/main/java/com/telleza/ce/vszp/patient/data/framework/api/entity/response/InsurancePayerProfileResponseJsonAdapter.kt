/*
 * Converts InsurancePayerProfileResponse to and from JSON by handing each property to its own
 * delegate adapter, which is taken from the Moshi instance once, at construction. fromJson matches
 * each key by its index in options and stores the value in a nullable local. After the loop it
 * builds the object and rejects a missing required field. toJson writes the seven keys in a fixed
 * order. The key order in options and the numbers of the when branches in fromJson must stay in
 * step.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InsurancePayerProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsurancePayerProfileResponse>() {
    /**
     * The order of these strings sets the indices 0 to 6 that selectName returns, so reordering
     * them without renumbering the when branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("adresy", "platitelId", "poistenecId", "poistenecIdString",
        "preukazy", "priznakNedostupneData", "zakladneUdaje")

    private val addressesAdapter: JsonAdapter<List<InsurancePayerProfileAddress>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            InsurancePayerProfileAddress::class.java), emptySet(), "addresses")

    /**
     * Long::class.javaObjectType asks Moshi for the boxed Long adapter, which accepts JSON null,
     * whereas insuredUserIdAdapter below uses the primitive type.
     */
    private val idOfPayerAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "idOfPayer")

    private val insuredUserIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "insuredUserId")

    private val insuredUserIdStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "insuredUserIdString")

    private val cardsAdapter: JsonAdapter<List<InsuranceCardDetailInsuranceCard>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            InsuranceCardDetailInsuranceCard::class.java), emptySet(), "cards")

    private val invalidDataAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "invalidData")

    private val generalInfoAdapter: JsonAdapter<UserGeneralInfoResponse?> =
            moshi.adapter(UserGeneralInfoResponse::class.java, emptySet(), "generalInfo")

    /**
     * The 51 only presizes the builder; the text does not depend on any instance state.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("InsurancePayerProfileResponse").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value because each
     * branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): InsurancePayerProfileResponse {
        var addresses: List<InsurancePayerProfileAddress>? = null
        var idOfPayer: Long? = null
        var insuredUserId: Long? = null
        var insuredUserIdString: String? = null
        var cards: List<InsuranceCardDetailInsuranceCard>? = null
        var invalidData: Boolean? = null
        var generalInfo: UserGeneralInfoResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addresses = addressesAdapter.fromJson(reader)
                1 -> idOfPayer = idOfPayerAdapter.fromJson(reader)
                // A poistenecId that is present but null fails here at once, while a missing one
                // is caught only after the loop by missingProperty.
                2 -> insuredUserId = insuredUserIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("insuredUserId", "poistenecId",
                                reader)
                3 -> insuredUserIdString = insuredUserIdStringAdapter.fromJson(reader)
                4 -> cards = cardsAdapter.fromJson(reader)
                5 -> invalidData = invalidDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("invalidData", "priznakNedostupneData",
                        reader)
                6 -> generalInfo = generalInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"poistenecId":5,"priznakNedostupneData":false} yields addresses,
        // idOfPayer, insuredUserIdString, cards and generalInfo all null, while leaving out
        // priznakNedostupneData throws missingProperty instead.
        return InsurancePayerProfileResponse(
            addresses = addresses,
            idOfPayer = idOfPayer,
            insuredUserId = insuredUserId ?: throw Util.missingProperty("insuredUserId",
                    "poistenecId", reader),
            insuredUserIdString = insuredUserIdString,
            cards = cards,
            invalidData = invalidData ?: throw Util.missingProperty("invalidData",
                    "priznakNedostupneData", reader),
            generalInfo = generalInfo
        )
    }

    /**
     * Every key is named on each call, and the delegates emit null for null values; the writer's
     * serializeNulls setting decides whether those nulls and their names are kept.
     */
    override fun toJson(writer: JsonWriter, value_: InsurancePayerProfileResponse?) {
        // A null root is rejected rather than written as JSON null, so callers who need that must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adresy")
        addressesAdapter.toJson(writer, value_.addresses)
        writer.name("platitelId")
        idOfPayerAdapter.toJson(writer, value_.idOfPayer)
        writer.name("poistenecId")
        insuredUserIdAdapter.toJson(writer, value_.insuredUserId)
        writer.name("poistenecIdString")
        insuredUserIdStringAdapter.toJson(writer, value_.insuredUserIdString)
        writer.name("preukazy")
        cardsAdapter.toJson(writer, value_.cards)
        writer.name("priznakNedostupneData")
        invalidDataAdapter.toJson(writer, value_.invalidData)
        writer.name("zakladneUdaje")
        generalInfoAdapter.toJson(writer, value_.generalInfo)
        writer.endObject()
    }
}
