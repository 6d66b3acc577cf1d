/*
 * Converts AddressResponse to and from JSON objects for Moshi. fromJson reads keys in any order
 * into nullable locals, using a nullable-string adapter for eight fields and a non-null one for
 * nazovTypAdresy. It builds the response only after the whole object is consumed. toJson writes
 * all nine keys back under their JSON names. nazovTypAdresy is the one field whose absence or null
 * value aborts parsing.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressResponse>() {

    /**
     * Each name's position is the index that selectName returns, and these JSON names differ from
     * the property names. This list, the branches in fromJson and the names in toJson must
     * therefore stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("kodStat", "kodTypAdresy", "nazovTypAdresy", "lokalita", "nazovStat", "obec", "orientacneCislo", "psc", "ulica")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * This adapter is used only for addressTypeName, and a null result from it is turned into an
     * error by the elvis in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "addressTypeName")

    override fun toString(): String {
        // The capacity equals the result's length: 21 characters of prefix, 15 of class name and 1
        // closing parenthesis make 37.
        val sb: StringBuilder = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("AddressResponse").append(")")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AddressResponse {
        var countryCode: String? = null
        var addressTypeCode: String? = null
        // This local is kept nullable despite the non-null property, so that a key never seen can
        // be detected after the loop.
        var addressTypeName: String? = null
        var location: String? = null
        var countryName: String? = null
        var city: String? = null
        var orientationNumber: String? = null
        var postalCode: String? = null
        var street: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryCode = nullableStringAdapter.fromJson(reader)
                1 -> addressTypeCode = nullableStringAdapter.fromJson(reader)
                // A present key with a JSON null value, as in {"nazovTypAdresy": null}, fails here
                // at once with unexpectedNull.
                2 -> addressTypeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addressTypeName", "nazovTypAdresy", reader)
                3 -> location = nullableStringAdapter.fromJson(reader)
                4 -> countryName = nullableStringAdapter.fromJson(reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> orientationNumber = nullableStringAdapter.fromJson(reader)
                7 -> postalCode = nullableStringAdapter.fromJson(reader)
                8 -> street = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are ignored rather than rejected, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An object with no nazovTypAdresy key at all, such as {"obec": "X"}, reaches here with a
        // null local and fails with missingProperty. Other absent keys simply stay null.
        return AddressResponse(
            countryCode,
            addressTypeCode,
            addressTypeName ?: throw Util.missingProperty("addressTypeName", "nazovTypAdresy", reader),
            location,
            countryName,
            city,
            orientationNumber,
            postalCode,
            street
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressResponse?) {
        // A null address is rejected here, and writing one requires wrapping this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("kodStat")
        this.nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("kodTypAdresy")
        this.nullableStringAdapter.toJson(writer, value.addressTypeCode)
        writer.name("nazovTypAdresy")
        // The non-null property is written through the non-null adapter, and the eight others go
        // through the nullable one.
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
