/*
 * Reads and writes the geocode request as a JSON object with a required nested "location" object
 * and a required "language" string. fromJson accepts the keys in any order and skips unknown ones.
 * It passes the nested object to the location adapter and the text to a string adapter, and builds
 * the result only after endObject. toJson always emits "location" before "language".
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HuaweiGeocodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HuaweiGeocodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location", "language")
    
    /**
     * Resolved once at construction, so every nested read and write goes through whichever adapter
     * Moshi returns for the location type. The last argument only labels the property in lookup
     * errors.
     */
    private val huaweiLocationRequestAdapter: JsonAdapter<HuaweiLocationRequest> =
        moshi.adapter(HuaweiLocationRequest::class.java, emptySet(), "location")
    
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "language")
    
    override fun fromJson(reader: JsonReader): HuaweiGeocodeRequest {
        var location: HuaweiLocationRequest? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null nested object is an error, not an absent location. For the input
                    // {"language":"en"}, the loop ends with location still null, and the check
                    // below throws.
                    location = huaweiLocationRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "location", "location", reader
                    )
                }
                
                1 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "language", "language", reader
                    )
                }
                
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so a missing key is reported only once the whole object
        // has been read.
        return HuaweiGeocodeRequest(
            location = location
                ?: throw Util.missingProperty("location", "location", reader),
            language = language
                ?: throw Util.missingProperty("language", "language", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: HuaweiGeocodeRequest?) {
        // A caller that needs to write null must use the nullSafe() wrapper, which handles null
        // before this adapter runs.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("location")
        huaweiLocationRequestAdapter.toJson(writer, value_.location)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HuaweiGeocodeRequest")
        append(')')
    }
}
