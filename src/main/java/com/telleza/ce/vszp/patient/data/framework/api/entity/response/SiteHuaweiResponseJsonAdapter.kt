/*
 * Converts a SiteHuaweiResponse to and from a JSON object with four optional keys. Each value goes
 * to its own type's adapter, which the constructor looks up from the given Moshi. fromJson fills
 * locals in one pass and skips unknown keys. Nothing is required, so an empty object yields a
 * value with all four properties null. toJson writes the same keys in the same order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SiteHuaweiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SiteHuaweiResponse>() {

    /**
     * fromJson maps index 0 to address, 1 to formatAddress, 2 to location and 3 to poi, so the
     * branches must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "formatAddress", "location", "poi"
    )
    private val nullableAddressHuaweiResponseAdapter: JsonAdapter<AddressHuaweiResponse?> =
        moshi.adapter<AddressHuaweiResponse?>(AddressHuaweiResponse::class.java, emptySet(), "address")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "formatAddress")
    private val nullableLocationHuaweiResponseAdapter: JsonAdapter<LocationHuaweiResponse?> =
        moshi.adapter<LocationHuaweiResponse?>(LocationHuaweiResponse::class.java, emptySet(), "location")
    private val nullablePoiHuaweiResponseAdapter: JsonAdapter<PoiHuaweiResponse?> =
        moshi.adapter<PoiHuaweiResponse?>(PoiHuaweiResponse::class.java, emptySet(), "poi")

    override fun toString(): String {
        // Capacity 40 is 21 for "GeneratedJsonAdapter(", 18 for "SiteHuaweiResponse" and 1 for
        // ')'.
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("SiteHuaweiResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SiteHuaweiResponse {
        var address: AddressHuaweiResponse? = null
        var formatAddress: String? = null
        var _location: LocationHuaweiResponse? = null
        var poi: PoiHuaweiResponse? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Explicit nulls are accepted as they come, and a repeated key overwrites the
                // earlier value.
                0 -> address = this.nullableAddressHuaweiResponseAdapter.fromJson(reader)
                1 -> formatAddress = this.nullableStringAdapter.fromJson(reader)
                2 -> _location = this.nullableLocationHuaweiResponseAdapter.fromJson(reader)
                3 -> poi = this.nullablePoiHuaweiResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // There are no missing-property checks, because any key not seen simply leaves its
        // property null.
        return SiteHuaweiResponse(address, formatAddress, _location, poi)
    }

    override fun toJson(writer: JsonWriter, value: SiteHuaweiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written even when its value is null; what the writer emits for those
            // nulls depends on the nested adapters and the writer's settings.
            writer.beginObject()
            writer.name("address")
            this.nullableAddressHuaweiResponseAdapter.toJson(writer, value.address)
            writer.name("formatAddress")
            this.nullableStringAdapter.toJson(writer, value.formatAddress)
            writer.name("location")
            this.nullableLocationHuaweiResponseAdapter.toJson(writer, value.location)
            writer.name("poi")
            this.nullablePoiHuaweiResponseAdapter.toJson(writer, value.poi)
            writer.endObject()
        }
    }
}
