/*
 * SosCardResponseJsonAdapter converts SosCardResponse to and from JSON by hand, in the style of a
 * generated Moshi adapter. fromJson matches each key against a fixed options table and collects
 * values into nullable locals, then builds the response once the object ends. Keys it does not
 * know are dropped. toJson writes the same eight keys in table order. The adapter depends on the
 * options order matching the index branches in fromJson.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SosCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SosCardResponse>() {
    /**
     * The position of each name here is the index that selectName returns. For example, "lieky" is
     * at index 2 and is assigned to medications. Reordering this list without changing the
     * branches below would put values into the wrong fields.
     */
    private val options =
        JsonReader.Options.of(
            "poistenecId",
            "krvnaSkupina",
            "lieky",
            "alergie",
            "chronickeChoroby",
            "nudzoveKontakty",
            "lekariKontakty",
            "poznamka",
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "insuredId")

    /**
     * One instance reads and writes all five string fields. The "bloodType" label is only what it
     * was created with.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bloodType")

    private val emergencyContactsAdapter =
        moshi.adapter<List<EmergencyContactResponse>>(
            Types.newParameterizedType(
                List::class.java,
                EmergencyContactResponse::class.java,
            ),
            emptySet(),
            "emergencyContacts",
        )

    private val doctorsAdapter =
        moshi.adapter<List<DoctorContactResponse>>(
            Types.newParameterizedType(
                List::class.java,
                DoctorContactResponse::class.java,
            ),
            emptySet(),
            "doctors",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SosCardResponse)"

    @Suppress("ktlint")
    override fun fromJson(reader: JsonReader): SosCardResponse {
        // This is nullable even though the property is a Long, so that an absent key can be told
        // apart from a value that was read.
        var insuredId: Long? = null
        var bloodType: String? = null
        var medications: String? = null
        var allergies: String? = null
        var chronicDiseases: String? = null
        var emergencyContacts: List<EmergencyContactResponse>? = null
        var doctors: List<DoctorContactResponse>? = null
        var note: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null that the Long adapter returns as null is rejected here with
                // unexpectedNull. All the other fields accept null.
                0 ->
                    insuredId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "insuredId",
                            "poistenecId",
                            reader,
                        )
                1 -> bloodType = stringAdapter.fromJson(reader)
                2 -> medications = stringAdapter.fromJson(reader)
                3 -> allergies = stringAdapter.fromJson(reader)
                4 -> chronicDiseases = stringAdapter.fromJson(reader)
                5 -> emergencyContacts = emergencyContactsAdapter.fromJson(reader)
                6 -> doctors = doctorsAdapter.fromJson(reader)
                7 -> note = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown property: skip both name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SosCardResponse(
            insuredId ?: throw Util.missingProperty("insuredId", "poistenecId", reader),
            bloodType,
            medications,
            allergies,
            chronicDiseases,
            emergencyContacts,
            doctors,
            note,
        )
    }

    @Suppress("ktlint")
    override fun toJson(
        writer: JsonWriter,
        value_: SosCardResponse?,
    ) {
        // A null value is refused rather than written, so callers that need null output must wrap
        // the adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are always written, even for null fields. What a null value produces in
        // the output is left to the field adapters and the writer.
        writer.beginObject()
        writer.name("poistenecId")
        longAdapter.toJson(writer, value_.insuredId)
        writer.name("krvnaSkupina")
        stringAdapter.toJson(writer, value_.bloodType)
        writer.name("lieky")
        stringAdapter.toJson(writer, value_.medications)
        writer.name("alergie")
        stringAdapter.toJson(writer, value_.allergies)
        writer.name("chronickeChoroby")
        stringAdapter.toJson(writer, value_.chronicDiseases)
        writer.name("nudzoveKontakty")
        emergencyContactsAdapter.toJson(writer, value_.emergencyContacts)
        writer.name("lekariKontakty")
        doctorsAdapter.toJson(writer, value_.doctors)
        writer.name("poznamka")
        stringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
}
