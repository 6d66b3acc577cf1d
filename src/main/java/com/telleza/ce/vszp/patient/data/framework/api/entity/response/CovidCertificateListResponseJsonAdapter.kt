/*
 * Converts CovidCertificateListResponse to and from a JSON object through Moshi. fromJson keeps
 * each field in a nullable local while it scans keys in any order, then checks the required ones
 * and builds the response. toJson writes all seven keys in a fixed order. birthDate, name, surname
 * and personalBirthId are required: an explicit JSON null throws while reading, and a missing key
 * throws after the object closes. The nested certificate list goes to whichever adapter Moshi
 * supplies for a list of CovidCertificateResponse.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CovidCertificateListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CovidCertificateListResponse>() {
    /**
     * Positions 0 to 6 are the branch numbers in fromJson, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("certifikaty", "datumNarodenia",
            "meno", "priezvisko", "rodneCislo", "titulPredMenom", "titulZaMenom")

    /**
     * Built from the parameterized List type so that Moshi resolves an element adapter for
     * CovidCertificateResponse; the list itself may be null or absent.
     */
    private val certificatesAdapter: JsonAdapter<List<CovidCertificateResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CovidCertificateResponse::class.java), emptySet(), "certificates")

    /**
     * Reads birthDate as a JSON number, not as a date string.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "birthDate")

    /**
     * One adapter is shared by name, surname and personalBirthId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "titleBeforeName")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CovidCertificateListResponse").append(')') }

    override fun fromJson(reader: JsonReader): CovidCertificateListResponse {
        reader.beginObject()
        var certificates: List<CovidCertificateResponse>? = null
        // Kept boxed so that null means "not seen yet", which keeps an absent key apart from a
        // real 0.
        var birthDate: Long? = null
        var name: String? = null
        var surname: String? = null
        var personalBirthId: String? = null
        var titleBeforeName: String? = null
        var titleAfterName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> certificates = certificatesAdapter.fromJson(reader)

                // For example, "datumNarodenia":null throws here, while leaving the key out throws
                // missingProperty below.
                1 -> birthDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
                        "datumNarodenia", reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "meno",
                        reader)

                3 -> surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname",
                        "priezvisko", reader)

                4 -> personalBirthId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("personalBirthId", "rodneCislo", reader)

                5 -> titleBeforeName = nullableStringAdapter.fromJson(reader)

                6 -> titleAfterName = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown key together with its whole value, nested objects
                    // included.
                    reader.skipValue()
                }
            }
        }
        // The required-field checks come after this, once every key has been seen.
        reader.endObject()
        // The title fields and the list pass through as null when absent.
        return CovidCertificateListResponse(
                certificates = certificates,
                birthDate = birthDate ?: throw Util.missingProperty("birthDate", "datumNarodenia",
                        reader),
        name = name ?: throw Util.missingProperty("name", "meno", reader),
        surname = surname ?: throw Util.missingProperty("surname", "priezvisko", reader),
        personalBirthId = personalBirthId ?: throw Util.missingProperty("personalBirthId",
                "rodneCislo", reader),
        titleBeforeName = titleBeforeName,
        titleAfterName = titleAfterName)
    }

    /**
     * A null value throws here; nullable use needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CovidCertificateListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under their JSON names, in the same order as options.
        writer.name("certifikaty")
        certificatesAdapter.toJson(writer, value_.certificates)
        writer.name("datumNarodenia")
        longAdapter.toJson(writer, value_.birthDate)
        writer.name("meno")
        stringAdapter.toJson(writer, value_.name)
        writer.name("priezvisko")
        stringAdapter.toJson(writer, value_.surname)
        writer.name("rodneCislo")
        stringAdapter.toJson(writer, value_.personalBirthId)
        writer.name("titulPredMenom")
        nullableStringAdapter.toJson(writer, value_.titleBeforeName)
        writer.name("titulZaMenom")
        nullableStringAdapter.toJson(writer, value_.titleAfterName)
        writer.endObject()
    }
}
