/*
 * Maps a challenge JSON object to and from ChallengeResponse using Moshi, pairing each of twelve
 * JSON keys with one constructor property. Reading matches each key against a fixed option table
 * and collects values into nullable locals. It builds the object only after the whole JSON object
 * has been consumed, so a missing required key fails at the end while an explicit null fails at
 * once. Writing emits the same twelve keys, in the table's order, through the same per-type
 * delegate adapters, which are looked up once from the supplied Moshi instance at construction.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeResponse>() {
    /**
     * The position of each name here is what selectName returns, so the when branches in fromJson
     * depend on this exact order, and inserting a key shifts every later branch; for example, the
     * key "id" yields 3 and "stav" yields 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cielVyzvy", "darcek", "darcekPopis", "id",
        "jednotkyVyzvy", "nazovVyzvy", "registraciaPovolena", "typVyzvy", "trvanieDo",
        "trvanieOd", "obtiaznost", "stav"
    )

    /**
     * One String delegate serves all nine required text fields, both when reading and when
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "challengeGoal")

    /**
     * Requested for the primitive boolean type and shared by hasGift and isRegistrationAllowed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "hasGift")

    /**
     * Same String lookup as stringAdapter, but only giftDescription uses it, and its read result
     * is taken without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "giftDescription")

    /**
     * Requested for the primitive long type; used only for id.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChallengeResponse").append(')')
    }

    /**
     * Locals start as null so that a null left after the loop means the key never appeared; if a
     * key is repeated in the input, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ChallengeResponse {
        var challengeGoal: String? = null
        var hasGift: Boolean? = null
        var giftDescription: String? = null
        var id: Long? = null
        var challengeUnits: String? = null
        var challengeName: String? = null
        var isRegistrationAllowed: Boolean? = null
        var challengeType: String? = null
        var endTime: String? = null
        var startTime: String? = null
        var challengeLevel: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any key not listed, so an extra field
            // in the payload is skipped rather than causing a failure.
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null for a required field throws
                // immediately, naming both the Kotlin property and the JSON key.
                0 -> challengeGoal = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "challengeGoal",
                            "cielVyzvy", reader
                        )
                1 -> hasGift = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasGift", "darcek",
                    reader
                )
                // There is no guard here, so JSON null and an absent key both leave
                // giftDescription null.
                2 -> giftDescription = nullableStringAdapter.fromJson(reader)
                3 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id",
                    reader
                )
                4 -> challengeUnits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "challengeUnits", "jednotkyVyzvy",
                    reader
                )
                5 -> challengeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "challengeName", "nazovVyzvy",
                    reader
                )
                6 -> isRegistrationAllowed = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isRegistrationAllowed", "registraciaPovolena",
                        reader)
                7 -> challengeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "challengeType",
                    "typVyzvy", reader
                )
                8 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endTime", "trvanieDo",
                    reader
                )
                9 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startTime", "trvanieOd",
                    reader
                )
                10 -> challengeLevel = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "challengeLevel",
                            "obtiaznost", reader
                        )
                11 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "stav",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required-field checks run only after the closing brace is consumed, so an absent key is
        // reported as a missing property rather than as an unexpected null.
        reader.endObject()
        // Any required local that is still null here means its key was absent; the first such
        // field in this argument order throws, so an object lacking only "stav" fails on status.
        return ChallengeResponse(
            challengeGoal = challengeGoal ?: throw Util.missingProperty("challengeGoal",
                "cielVyzvy", reader),
            hasGift = hasGift ?: throw Util.missingProperty("hasGift", "darcek", reader),
            giftDescription = giftDescription,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            challengeUnits = challengeUnits ?: throw Util.missingProperty("challengeUnits",
                "jednotkyVyzvy", reader),
            challengeName = challengeName ?: throw Util.missingProperty("challengeName",
                "nazovVyzvy", reader),
            isRegistrationAllowed = isRegistrationAllowed ?: throw Util.missingProperty("isRegistrationAllowed",
                "registraciaPovolena", reader),
            challengeType = challengeType ?: throw Util.missingProperty("challengeType", "typVyzvy", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "trvanieDo",
                reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "trvanieOd", reader),
            challengeLevel = challengeLevel ?: throw Util.missingProperty("challengeLevel",
                "obtiaznost", reader),
            status = status ?: throw Util.missingProperty("status", "stav", reader)
        )
    }

    /**
     * The value must be non-null because this adapter has no encoding for a null
     * ChallengeResponse.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to " +
                    "write nullable values.")
        }
        // Every key is always written, in the same order as options; giftDescription goes through
        // the nullable delegate so that a null description can be handed to the writer.
        writer.beginObject()
        writer.name("cielVyzvy")
        stringAdapter.toJson(writer, value_.challengeGoal)
        writer.name("darcek")
        booleanAdapter.toJson(writer, value_.hasGift)
        writer.name("darcekPopis")
        nullableStringAdapter.toJson(writer, value_.giftDescription)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("jednotkyVyzvy")
        stringAdapter.toJson(writer, value_.challengeUnits)
        writer.name("nazovVyzvy")
        stringAdapter.toJson(writer, value_.challengeName)
        writer.name("registraciaPovolena")
        booleanAdapter.toJson(writer, value_.isRegistrationAllowed)
        writer.name("typVyzvy")
        stringAdapter.toJson(writer, value_.challengeType)
        writer.name("trvanieDo")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("trvanieOd")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("obtiaznost")
        stringAdapter.toJson(writer, value_.challengeLevel)
        writer.name("stav")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
