/*
 * Converts GeocodeHuaweiResponse to and from JSON with Moshi, mapping the keys "returnCode" and
 * "sites" onto its two properties. Reading walks the object once, matching each key by its index
 * in the options table and handing each value to a nullable adapter built once from the supplied
 * Moshi instance. Unknown keys are skipped. Writing names both keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GeocodeHuaweiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeocodeHuaweiResponse>() {
    /**
     * The order here fixes the indexes: selectName gives 0 for "returnCode" and 1 for "sites",
     * which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("returnCode", "sites")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "returnCode")

    private val nullableListOfSiteHuaweiResponseAdapter: JsonAdapter<List<SiteHuaweiResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SiteHuaweiResponse::class.java),
            emptySet(), "sites")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("GeocodeHuaweiResponse").append(')') }

    /**
     * Missing keys leave their property null, and a repeated key keeps the last value read; for
     * example {"sites":[],"x":1} yields returnCode null and an empty sites list.
     */
    override fun fromJson(reader: JsonReader): GeocodeHuaweiResponse {
        var returnCode: String? = null
        var sites: List<SiteHuaweiResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> returnCode = nullableStringAdapter.fromJson(reader)
                1 -> sites = nullableListOfSiteHuaweiResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeocodeHuaweiResponse(
            returnCode = returnCode,
            sites = sites
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeocodeHuaweiResponse?) {
        // A null top-level value is rejected here, so callers that need nulls must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("returnCode")
        nullableStringAdapter.toJson(writer, value_.returnCode)
        writer.name("sites")
        nullableListOfSiteHuaweiResponseAdapter.toJson(writer, value_.sites)
        writer.endObject()
    }
}
