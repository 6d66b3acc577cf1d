/*
 * Converts BloodDonorBenefitRequest to and from a JSON object with eight string keys, of which
 * only "sposobVyzdvihnutiaKod" is required. fromJson reads each key into a local by its index in
 * options, ignores unknown keys, and after endObject builds the request. It fails only when the
 * pickup key is absent or null. The seven optional keys are read and written through a second
 * adapter that accepts null. toJson writes the keys in the same order as options.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
class BloodDonorBenefitRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BloodDonorBenefitRequest>() {
    /**
     * Positions here drive the when in fromJson: "sposobVyzdvihnutiaKod" is 0 and goes to
     * stringAdapter, while indices 1 to 7 go to nullableStringAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sposobVyzdvihnutiaKod",
        "kodPobocka", "kodExpozitura", "obec", "ulica", "cislo", "psc", "typAdresy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "pickupType")

    /**
     * Unlike stringAdapter, this adapter passes JSON null through, so an optional key that is
     * present with null leaves its field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "branchCode")

    override fun toString(): String = "GeneratedJsonAdapter(BloodDonorBenefitRequest)"

    override fun fromJson(reader: JsonReader): BloodDonorBenefitRequest {
        var pickupType: String? = null
        var branchCode: String? = null
        var officeCode: String? = null
        var city: String? = null
        var street: String? = null
        var number: String? = null
        var zip: String? = null
        var addressType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only this branch throws on a JSON null, because pickupType is the one non-null
                // property of the request.
                0 -> pickupType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupType",
                    "sposobVyzdvihnutiaKod", reader)
                // For optional fields an absent key and an explicit null give the same result,
                // since both leave the local null.
                1 -> branchCode = nullableStringAdapter.fromJson(reader)
                2 -> officeCode = nullableStringAdapter.fromJson(reader)
                3 -> city = nullableStringAdapter.fromJson(reader)
                4 -> street = nullableStringAdapter.fromJson(reader)
                5 -> number = nullableStringAdapter.fromJson(reader)
                6 -> zip = nullableStringAdapter.fromJson(reader)
                7 -> addressType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The seven optional locals pass straight through, and only pickupType needs a presence
        // check, so {"sposobVyzdvihnutiaKod":"X"} yields a request with every other field null.
        return BloodDonorBenefitRequest(
            pickupType = pickupType ?: throw Util.missingProperty("pickupType", "sposobVyzdvihnutiaKod",
                reader),
            branchCode = branchCode,
            officeCode = officeCode,
            city = city,
            street = street,
            number = number,
            zip = zip,
            addressType = addressType
        )
    }

    /**
     * Throws on a null request; null optional fields are still given to nullableStringAdapter with
     * their key names, so whether they appear in the output depends on the writer.
     */
    override fun toJson(writer: JsonWriter, value_: BloodDonorBenefitRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sposobVyzdvihnutiaKod")
        stringAdapter.toJson(writer, value_.pickupType)
        writer.name("kodPobocka")
        nullableStringAdapter.toJson(writer, value_.branchCode)
        writer.name("kodExpozitura")
        nullableStringAdapter.toJson(writer, value_.officeCode)
        writer.name("obec")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("ulica")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("cislo")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("psc")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("typAdresy")
        nullableStringAdapter.toJson(writer, value_.addressType)
        writer.endObject()
    }
}
