/*
 * Converts the challenge registration request to and from JSON with Moshi. fromJson reads keys in
 * any order into nullable locals, rejects an explicit null at once and an absent key after the
 * object ends. toJson writes all three keys in a fixed order. Both methods share the option table
 * and the delegate adapters built once in the constructor.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SportProgramChallengeRegistrationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportProgramChallengeRegistrationRequest>() {
    /**
     * selectName returns 0, 1 and 2 in this order, so the when branches in fromJson must keep the
     * same mapping.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("vyzvaId", "suhlasSMenomPrezyvkou", "suhlasSoSutaznymiPodmienkami")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One Boolean adapter is shared by both consent flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "nickNameAgreement")

    override fun toString(): String =
            "GeneratedJsonAdapter(SportProgramChallengeRegistrationRequest)"

    override fun fromJson(reader: JsonReader): SportProgramChallengeRegistrationRequest {
        reader.beginObject()
        var id: Long? = null
        var nickNameAgreement: Boolean? = null
        var competitiveConditionsAgreement: Boolean? = null
        while (reader.hasNext()) {
            // A key outside options returns -1, so an extra key such as "x" has its name and value
            // skipped and parsing continues.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, not later as a missing
                // property.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "vyzvaId", reader)
                1 -> nickNameAgreement = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickNameAgreement",
                        "suhlasSMenomPrezyvkou", reader)
                2 -> competitiveConditionsAgreement =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("competitiveConditionsAgreement",
                                "suhlasSoSutaznymiPodmienkami", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so the matching missingProperty
        // throws. If a key repeats, the last value read wins.
        return SportProgramChallengeRegistrationRequest(
                id = id ?: throw Util.missingProperty("id", "vyzvaId", reader),
                nickNameAgreement = nickNameAgreement ?: throw Util.missingProperty("nickNameAgreement",
                        "suhlasSMenomPrezyvkou", reader),
                competitiveConditionsAgreement = competitiveConditionsAgreement
                        ?: throw Util.missingProperty("competitiveConditionsAgreement",
                                "suhlasSoSutaznymiPodmienkami", reader)
        )
    }

    /**
     * Output always has all three keys in declaration order, e.g.
     * {"vyzvaId":5,"suhlasSMenomPrezyvkou":true,"suhlasSoSutaznymiPodmienkami":false}.
     */
    override fun toJson(writer: JsonWriter, value_: SportProgramChallengeRegistrationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vyzvaId")
        longAdapter.toJson(writer, value_.id)
        writer.name("suhlasSMenomPrezyvkou")
        booleanAdapter.toJson(writer, value_.nickNameAgreement)
        writer.name("suhlasSoSutaznymiPodmienkami")
        booleanAdapter.toJson(writer, value_.competitiveConditionsAgreement)
        writer.endObject()
    }
}
