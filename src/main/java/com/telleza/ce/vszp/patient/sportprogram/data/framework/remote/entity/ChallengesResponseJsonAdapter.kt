/*
 * Maps the challenges envelope JSON to and from ChallengesResponse using Moshi, covering an active
 * list, a finished list and a nested all-challenges object. Both lists share one delegate for List
 * of ActiveChallengeResponse, while the nested object has its own delegate; each is looked up once
 * from the given Moshi. Reading fills nullable locals key by key and validates them after the
 * closing brace, so an explicit null fails at once and an absent key fails at the end. Writing
 * emits the three keys in option order.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengesResponse>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches below; any
     * other key gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "aktivneVyzvy", "ukonceneVyzvy",
        "vsetkyVyzvy"
    )

    /**
     * Built from a parameterized List type so that each element is decoded by
     * ActiveChallengeResponse's adapter; the same delegate is reused for both the active and the
     * finished arrays.
     */
    private val listOfActiveChallengeResponseAdapter:
    JsonAdapter<List<ActiveChallengeResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ActiveChallengeResponse::class.java), emptySet(),
            "activeChallenges")

    private val allChallengesResponseAdapter: JsonAdapter<AllChallengesResponse> =
        moshi.adapter(AllChallengesResponse::class.java, emptySet(),
            "allChallenges")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChallengesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChallengesResponse {
        var activeChallenges: List<ActiveChallengeResponse>? = null
        var finishedChallenges: List<ActiveChallengeResponse>? = null
        var allChallenges: AllChallengesResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty JSON array is accepted and yields an empty list; only JSON null is
                // rejected here.
                0 -> activeChallenges = listOfActiveChallengeResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activeChallenges", "aktivneVyzvy", reader)
                1 -> finishedChallenges = listOfActiveChallengeResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("finishedChallenges", "ukonceneVyzvy", reader)
                2 -> allChallenges = allChallengesResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allChallenges", "vsetkyVyzvy", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys are checked in constructor order, so an object with none of the three keys reports
        // activeChallenges first.
        return ChallengesResponse(
            activeChallenges = activeChallenges ?: throw Util.missingProperty("activeChallenges",
                "aktivneVyzvy", reader),
            finishedChallenges = finishedChallenges ?: throw Util.missingProperty("finishedChallenges",
                "ukonceneVyzvy", reader),
            allChallenges = allChallenges ?: throw
            Util.missingProperty("allChallenges", "vsetkyVyzvy", reader)
        )
    }

    /**
     * Input must be non-null; both lists are written as arrays through the shared delegate, in the
     * order active, finished, then all.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to " +
                    "write nullable values.")
        }
        writer.beginObject()
        writer.name("aktivneVyzvy")
        listOfActiveChallengeResponseAdapter.toJson(writer, value_.activeChallenges)
        writer.name("ukonceneVyzvy")
        listOfActiveChallengeResponseAdapter.toJson(writer, value_.finishedChallenges)
        writer.name("vsetkyVyzvy")
        allChallengesResponseAdapter.toJson(writer, value_.allChallenges)
        writer.endObject()
    }
}
