/*
 * Converts UpdateConsentRequest to and from JSON by hand. fromJson walks the object's keys and
 * matches each one against a fixed option table. It reads each value through an adapter built once
 * from the Moshi instance, and only builds the data class after the object closes. toJson writes
 * all four keys in the same fixed order. The payer id and the consent flag are required; the
 * consent id and level code may be null or absent.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateConsentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateConsentRequest>() {
    /**
     * The capacity 42 is the exact length of the result: 21 characters of prefix, 20 of class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdateConsentRequest").append(')')
    }

    /**
     * Each when branch in fromJson uses a name's index in this list, so this order must match the
     * branches: 0 for platitelId through 3 for urovenKod.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platitelId",
        "priznakAktualizaciaSuhlasu", "suhlasId", "urovenKod")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "payerId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "updateConsent")

    /**
     * Uses the boxed Long type, unlike longAdapter, so a JSON null for suhlasId comes back as null
     * instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "consentId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "levelCode")

    override fun fromJson(reader: JsonReader): UpdateConsentRequest {
        // Locals start as null so that a key that never appears can be told apart from one that
        // did; if a key repeats, the last value read wins.
        var payerId: Long? = null
        var updateConsent: Boolean? = null
        var consentId: Long? = null
        var levelCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payerId = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, and the error names
                    // both the Kotlin property and the JSON key.
                    payerId ?: throw Util.unexpectedNull("payerId", "platitelId", reader)
                }
                1 -> {
                    updateConsent = booleanAdapter.fromJson(reader)
                    updateConsent ?: throw Util.unexpectedNull("updateConsent",
                            "priznakAktualizaciaSuhlasu", reader)
                }
                2 -> consentId = nullableLongAdapter.fromJson(reader)
                3 -> levelCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys are consumed and ignored, so unknown fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"platitelId":5,"suhlasId":null,"x":1} sets payerId to 5, leaves consentId null
        // and skips x, then throws here because priznakAktualizaciaSuhlasu never appeared.
        return UpdateConsentRequest(
                payerId = payerId ?: throw Util.missingProperty("payerId", "platitelId", reader),
                updateConsent = updateConsent ?: throw Util.missingProperty("updateConsent",
                        "priznakAktualizaciaSuhlasu", reader),
                consentId = consentId,
                levelCode = levelCode
        )
    }

    /**
     * A null value is refused outright, so a caller that may pass null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateConsentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platitelId")
        longAdapter.toJson(writer, value_.payerId)
        writer.name("priznakAktualizaciaSuhlasu")
        booleanAdapter.toJson(writer, value_.updateConsent)
        writer.name("suhlasId")
        nullableLongAdapter.toJson(writer, value_.consentId)
        writer.name("urovenKod")
        nullableStringAdapter.toJson(writer, value_.levelCode)
        writer.endObject()
    }
}
