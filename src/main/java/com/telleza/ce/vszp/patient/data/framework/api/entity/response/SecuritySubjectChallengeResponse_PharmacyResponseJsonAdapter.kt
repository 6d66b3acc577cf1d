/*
 * Converts a SecuritySubjectChallengeResponse.PharmacyResponse to and from a JSON object whose
 * keys are the Slovak wire names. fromJson reads the object once, storing each recognised value in
 * a local and skipping other keys. Only after endObject does it check that every required property
 * arrived, and then it builds the value. toJson writes the six keys in the same fixed order as
 * options. Both directions use adapters that the constructor builds from the given Moshi.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecuritySubjectChallengeResponse_PharmacyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SecuritySubjectChallengeResponse.PharmacyResponse>() {

    /**
     * The when branches in fromJson depend on this order: selectName returns 0 for ciarovyKod
     * (barCode) through 5 for rodneCislo (birthNumber), and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ciarovyKod", "meno", "priezvisko",
        "sessionId", "otazka", "rodneCislo"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "barCode")
    /**
     * Used only for otazka, the one property that may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "question")

    override fun toString(): String {
        // Capacity 71 is the exact result length: 21 for "GeneratedJsonAdapter(", 49 for the type
        // name, 1 for ')'.
        val sb = StringBuilder(71)
        sb.append("GeneratedJsonAdapter(").append("SecuritySubjectChallengeResponse.PharmacyResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SecuritySubjectChallengeResponse.PharmacyResponse {
        // A local stays null until its key is read, which lets the checks after the loop tell a
        // missing key apart; a repeated key overwrites the earlier value.
        var barCode: String? = null
        var name: String? = null
        var surname: String? = null
        var sessionId: String? = null
        var question: String? = null
        var birthNumber: String? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    barCode = this.stringAdapter.fromJson(reader)
                    if (barCode == null) {
                        // An explicit JSON null for a required key fails here, during reading; a
                        // key absent altogether is reported after the loop instead.
                        throw Util.unexpectedNull("barCode", "ciarovyKod", reader)
                    }
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "meno", reader)
                    }
                }
                2 -> {
                    surname = this.stringAdapter.fromJson(reader)
                    if (surname == null) {
                        throw Util.unexpectedNull("surname", "priezvisko", reader)
                    }
                }
                3 -> {
                    sessionId = this.stringAdapter.fromJson(reader)
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    }
                }
                // No check here, so an explicit null and a missing otazka both leave question
                // null.
                4 -> question = this.nullableStringAdapter.fromJson(reader)
                5 -> {
                    birthNumber = this.stringAdapter.fromJson(reader)
                    if (birthNumber == null) {
                        throw Util.unexpectedNull("birthNumber", "rodneCislo", reader)
                    }
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader is
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in constructor order, so if both meno and rodneCislo are missing, only the
        // error for name is thrown.
        if (barCode == null) {
            throw Util.missingProperty("barCode", "ciarovyKod", reader)
        } else if (name == null) {
            throw Util.missingProperty("name", "meno", reader)
        } else if (surname == null) {
            throw Util.missingProperty("surname", "priezvisko", reader)
        } else if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader)
        } else if (birthNumber == null) {
            throw Util.missingProperty("birthNumber", "rodneCislo", reader)
        } else {
            return SecuritySubjectChallengeResponse.PharmacyResponse(barCode, name, surname, sessionId, question, birthNumber)
        }
    }

    override fun toJson(writer: JsonWriter, value: SecuritySubjectChallengeResponse.PharmacyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("ciarovyKod")
            this.stringAdapter.toJson(writer, value.barCode)
            writer.name("meno")
            this.stringAdapter.toJson(writer, value.name)
            writer.name("priezvisko")
            this.stringAdapter.toJson(writer, value.surname)
            writer.name("sessionId")
            this.stringAdapter.toJson(writer, value.sessionId)
            writer.name("otazka")
            this.nullableStringAdapter.toJson(writer, value.question)
            writer.name("rodneCislo")
            this.stringAdapter.toJson(writer, value.birthNumber)
            writer.endObject()
        }
    }
}
