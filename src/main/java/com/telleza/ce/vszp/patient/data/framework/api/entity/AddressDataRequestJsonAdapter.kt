/*
 * Converts AddressDataRequest to and from a JSON object with fifteen names, each feeding one
 * constructor parameter. Reading keeps one local per name and builds the request after the object
 * closes. Names may therefore arrive in any order, and absent or null ones stay null without
 * error. Writing emits the names in options order. The options list, the when branches and the
 * written names must stay aligned, because the index that selectName returns picks the branch.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for @JsonClass(generateAdapter = true) AddressDataRequest, as Moshi's code generator writes it: every field
 * is nullable, so each name is written and read as given.
 */
class AddressDataRequestJsonAdapter(moshi: Moshi): JsonAdapter<AddressDataRequest>() {
    /**
     * selectName returns the position in this list: "id" is 0, "cislo" is 1, "typAdresy" is 14,
     * and any other name gives -1.
     */
    private val options = JsonReader.Options.of("id", "cislo", "cisloPovodne", "lokalita", "lokalitaPovodna", "nahraditPovodnu", "obec", "obecPovodna", "ulica", "ulicaPovodna", "psc", "pscPovodne", "statKod", "statKodPovodna", "typAdresy")
    /**
     * Boxed Long type, so a JSON null id reads as null rather than failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(), "id")
    /**
     * One string adapter serves all fourteen text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "number")
    override fun toString(): kotlin.String = "GeneratedJsonAdapter(${"AddressDataRequest"})"
    /**
     * Example: {"obec":"A","psc":null,"extra":2} yields city "A" and postalCode null, leaves every
     * other field null, and skips extra.
     */
    override fun fromJson(reader: JsonReader): AddressDataRequest {
        var id: Long? = null
        var number: String? = null
        var oldNumber: String? = null
        var location: String? = null
        var oldLocation: String? = null
        var replace: String? = null
        var city: String? = null
        var oldCity: String? = null
        var street: String? = null
        var oldStreet: String? = null
        var postalCode: String? = null
        var oldPostalCode: String? = null
        var countryCode: String? = null
        var oldCountryCode: String? = null
        var addressType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value. No name is required, so nothing here
            // throws for a missing field.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> number = nullableStringAdapter.fromJson(reader)
                2 -> oldNumber = nullableStringAdapter.fromJson(reader)
                3 -> location = nullableStringAdapter.fromJson(reader)
                4 -> oldLocation = nullableStringAdapter.fromJson(reader)
                5 -> replace = nullableStringAdapter.fromJson(reader)
                6 -> city = nullableStringAdapter.fromJson(reader)
                7 -> oldCity = nullableStringAdapter.fromJson(reader)
                8 -> street = nullableStringAdapter.fromJson(reader)
                9 -> oldStreet = nullableStringAdapter.fromJson(reader)
                10 -> postalCode = nullableStringAdapter.fromJson(reader)
                11 -> oldPostalCode = nullableStringAdapter.fromJson(reader)
                12 -> countryCode = nullableStringAdapter.fromJson(reader)
                13 -> oldCountryCode = nullableStringAdapter.fromJson(reader)
                14 -> addressType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next name,
                    // with any nested content passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and fourteen of them are String, so their order must follow the
        // constructor exactly; a swap between two of them still compiles.
        return AddressDataRequest(id, number, oldNumber, location, oldLocation, replace, city, oldCity, street, oldStreet, postalCode, oldPostalCode, countryCode, oldCountryCode, addressType)
    }
    override fun toJson(writer: JsonWriter, value_: AddressDataRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null. Under the writer's default of not
        // serializing nulls, such pairs are left out of the output.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("cislo")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("cisloPovodne")
        nullableStringAdapter.toJson(writer, value_.oldNumber)
        writer.name("lokalita")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.name("lokalitaPovodna")
        nullableStringAdapter.toJson(writer, value_.oldLocation)
        writer.name("nahraditPovodnu")
        nullableStringAdapter.toJson(writer, value_.replace)
        writer.name("obec")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("obecPovodna")
        nullableStringAdapter.toJson(writer, value_.oldCity)
        writer.name("ulica")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("ulicaPovodna")
        nullableStringAdapter.toJson(writer, value_.oldStreet)
        writer.name("psc")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("pscPovodne")
        nullableStringAdapter.toJson(writer, value_.oldPostalCode)
        writer.name("statKod")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("statKodPovodna")
        nullableStringAdapter.toJson(writer, value_.oldCountryCode)
        writer.name("typAdresy")
        nullableStringAdapter.toJson(writer, value_.addressType)
        writer.endObject()
    }
}
