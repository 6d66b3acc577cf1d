/*
 * Maps LeaderboardResponse to and from a JSON object using Moshi's streaming reader and writer,
 * with one adapter per field type. fromJson scans names in any order into nullable locals, then
 * builds the row. It fails if nickname or prihlasenyPoistenec never appeared. toJson requires a
 * non-null row and writes the four names in a fixed order.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderboardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardResponse>() {
    /**
     * The list order fixes the indices 0 to 3 that the when branches in fromJson test; to add a
     * key, append it here and add a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("miesto", "plnenie", "prezyvka",
        "prihlasenyPoistenec")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "position")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "completion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "nickname")

    /**
     * Boolean::class.java is the primitive boolean class, unlike the javaObjectType used for the
     * nullable adapters above.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isSignedToTheChallenge")

    /**
     * 41 is 21 prefix characters plus 19 for the type name plus 1 closing bracket.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("LeaderboardResponse").append(')') }

    override fun fromJson(reader: JsonReader): LeaderboardResponse {
        var position: Long? = null
        var completion: Double? = null
        var nickname: String? = null
        // Held as Boolean? so that a flag never seen can be told apart from false until the object
        // ends.
        var isSignedToTheChallenge: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // position and completion have no required check, so a null or absent value simply
                // stays null.
                0 -> position = this.nullableLongAdapter.fromJson(reader)
                1 -> completion = this.nullableDoubleAdapter.fromJson(reader)
                2 -> nickname = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nickname", "prezyvka", reader)
                3 -> isSignedToTheChallenge = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSignedToTheChallenge",
                            "prihlasenyPoistenec", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LeaderboardResponse(
            position = position,
            completion = completion,
            nickname = nickname ?: throw Util.missingProperty("nickname", "prezyvka", reader),
            isSignedToTheChallenge = isSignedToTheChallenge ?:
                    throw Util.missingProperty("isSignedToTheChallenge", "prihlasenyPoistenec",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaderboardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("miesto")
        // If the writer is not set to serialize nulls, a null position drops the miesto key
        // instead of writing null.
        this.nullableLongAdapter.toJson(writer, value_.position)
        writer.name("plnenie")
        this.nullableDoubleAdapter.toJson(writer, value_.completion)
        writer.name("prezyvka")
        this.stringAdapter.toJson(writer, value_.nickname)
        writer.name("prihlasenyPoistenec")
        this.booleanAdapter.toJson(writer, value_.isSignedToTheChallenge)
        writer.endObject()
    }
}
