package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressResponse>() {

    /**
     * Indices 0 to 8 here must stay aligned with the when branches and the constructor argument
     * order below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("kodStat", "kodTypAdresy", "nazovTypAdresy", "lokalita", "nazovStat", "obec", "orientacneCislo", "psc", "ulica")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * A separate non-null adapter is used only for nazovTypAdresy, the single required field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "addressTypeName")

    override fun toString(): String {
        // Capacity 37 equals the final length: 21 + 15 + 1.
        val sb: StringBuilder = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("AddressResponse").append(")")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AddressResponse {
        var res0: String? = null
        var res1: String? = null
        var res2: String? = null
        var res3: String? = null
        var res4: String? = null
        var res5: String? = null
        var res6: String? = null
        var res7: String? = null
        var res8: String? = null

        reader.beginObject()

        // Keys may come in any order. A duplicate key keeps its last value, and unknown keys are
        // skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> res0 = nullableStringAdapter.fromJson(reader)
                1 -> res1 = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for nazovTypAdresy fails immediately, before the rest of
                // the object is read.
                2 -> res2 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addressTypeName", "nazovTypAdresy", reader)
                3 -> res3 = nullableStringAdapter.fromJson(reader)
                4 -> res4 = nullableStringAdapter.fromJson(reader)
                5 -> res5 = nullableStringAdapter.fromJson(reader)
                6 -> res6 = nullableStringAdapter.fromJson(reader)
                7 -> res7 = nullableStringAdapter.fromJson(reader)
                8 -> res8 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If nazovTypAdresy never appeared, this fails with a missing-property error only after
        // the whole object was consumed.
        return AddressResponse(
            res0,
            res1,
            res2 ?: throw Util.missingProperty("addressTypeName", "nazovTypAdresy", reader),
            res3,
            res4,
            res5,
            res6,
            res7,
            res8
        )
    }

    /**
     * Apart from a null whole value, nulls in optional fields follow the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: AddressResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("kodStat")
        this.nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("kodTypAdresy")
        this.nullableStringAdapter.toJson(writer, value.addressTypeCode)
        writer.name("nazovTypAdresy")
        this.stringAdapter.toJson(writer, value.addressTypeName)
        writer.name("lokalita")
        this.nullableStringAdapter.toJson(writer, value.location)
        writer.name("nazovStat")
        this.nullableStringAdapter.toJson(writer, value.countryName)
        writer.name("obec")
        this.nullableStringAdapter.toJson(writer, value.city)
        writer.name("orientacneCislo")
        this.nullableStringAdapter.toJson(writer, value.orientationNumber)
        writer.name("psc")
        this.nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("ulica")
        this.nullableStringAdapter.toJson(writer, value.street)

        writer.endObject()
    }
}
