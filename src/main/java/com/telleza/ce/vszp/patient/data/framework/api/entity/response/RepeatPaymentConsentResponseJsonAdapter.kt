/*
 * Converts the JSON object for one repeat-payment consent to and from
 * RepeatPaymentConsentResponse, mapping the wire keys in options onto Kotlin properties. fromJson
 * walks the object once. It matches each key by its index in options, decodes the value with one
 * of the per-type adapters built in the constructor, and holds it in a local until endObject. Only
 * then is the object built, so missing required keys are reported after the whole object has been
 * read. toJson writes the same nine keys back in the fixed order of options, using the same
 * adapters.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RepeatPaymentConsentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RepeatPaymentConsentResponse>() {
    /**
     * Each key's index here is the branch number used in fromJson, so reordering or inserting a
     * key means renumbering the when branches; for example "stavKod" sits at index 5 and lands in
     * stateCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "cisloKarty", "datumDo", "datumOd",
        "priznakAktualizaciaSuhlasu", "stavKod", "stavNazov", "urovenKod", "urovenNazov"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardNumber")
    /**
     * The boxed Long type lets a JSON null for datumDo decode to null instead of failing, unlike
     * longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "dateToInMillis")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPossibleToUpdateConsent")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "stateCode")

    override fun toString(): String {
        return StringBuilder(50).append("GeneratedJsonAdapter(RepeatPaymentConsentResponse)").toString()
    }

    override fun fromJson(reader: JsonReader): RepeatPaymentConsentResponse {
        reader.beginObject()
        var id: Long? = null
        var cardNumber: String? = null
        var dateToInMillis: Long? = null
        var dateFromInMillis: Long? = null
        var isPossibleToUpdateConsent: Boolean? = null
        var stateCode: String? = null
        var stateName: String? = null
        var levelCode: String? = null
        var levelName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present but holds a JSON null throws the unexpectedNull
                // error at once, while cardNumber and dateToInMillis accept null; a repeated key
                // overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> cardNumber = nullableStringAdapter.fromJson(reader)
                2 -> dateToInMillis = nullableLongAdapter.fromJson(reader)
                3 -> dateFromInMillis = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dateFromInMillis", "datumOd", reader)
                4 -> isPossibleToUpdateConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isPossibleToUpdateConsent", "priznakAktualizaciaSuhlasu", reader
                )
                5 -> stateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stateCode", "stavKod", reader
                )
                6 -> stateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stateName", "stavNazov", reader
                )
                7 -> levelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "levelCode", "urovenKod", reader
                )
                8 -> levelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "levelName", "urovenNazov", reader
                )
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so the name is
                    // skipped before its value, and extra server fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null here means the key never appeared, so it raises
        // missingProperty rather than unexpectedNull, naming both the property and the JSON key;
        // the two optional fields pass through as null.
        return RepeatPaymentConsentResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cardNumber = cardNumber,
            dateToInMillis = dateToInMillis,
            dateFromInMillis = dateFromInMillis ?: throw Util.missingProperty(
                "dateFromInMillis", "datumOd", reader
            ),
            isPossibleToUpdateConsent = isPossibleToUpdateConsent ?: throw Util.missingProperty(
                "isPossibleToUpdateConsent", "priznakAktualizaciaSuhlasu", reader
            ),
            stateCode = stateCode ?: throw Util.missingProperty("stateCode", "stavKod", reader),
            stateName = stateName ?: throw Util.missingProperty("stateName", "stavNazov", reader),
            levelCode = levelCode ?: throw Util.missingProperty("levelCode", "urovenKod", reader),
            levelName = levelName ?: throw Util.missingProperty("levelName", "urovenNazov", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RepeatPaymentConsentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling and order as options, so what toJson writes
        // reads back through fromJson to the same field values.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("cisloKarty")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("datumDo")
        nullableLongAdapter.toJson(writer, value_.dateToInMillis)
        writer.name("datumOd")
        longAdapter.toJson(writer, value_.dateFromInMillis)
        writer.name("priznakAktualizaciaSuhlasu")
        booleanAdapter.toJson(writer, value_.isPossibleToUpdateConsent)
        writer.name("stavKod")
        stringAdapter.toJson(writer, value_.stateCode)
        writer.name("stavNazov")
        stringAdapter.toJson(writer, value_.stateName)
        writer.name("urovenKod")
        stringAdapter.toJson(writer, value_.levelCode)
        writer.name("urovenNazov")
        stringAdapter.toJson(writer, value_.levelName)
        writer.endObject()
    }
}
