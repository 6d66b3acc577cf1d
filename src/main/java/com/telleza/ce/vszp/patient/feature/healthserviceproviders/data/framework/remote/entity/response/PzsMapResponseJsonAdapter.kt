/*
 * Converts PzsMapResponse to and from a JSON object whose only field is "objects", and hands the
 * array elements to a list adapter that Moshi resolves for List<PzsMapObject>. Reading requires
 * "objects" to be present and non-null and skips every other key. Writing emits that single field.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * class = PzsMapResponse
 * property name = objects
 * property type = kotlin.collections.List<com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.PzsMapObject>
 * ```
 */
internal class PzsMapResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PzsMapResponse>() {
    private val options: JsonReader.Options
    private val listOfPzsMapObjectAdapter: JsonAdapter<List<PzsMapObject>>
    init {
        // The index of each name here is what selectName returns in fromJson, so "objects" maps to
        // branch 0.
        this.options = JsonReader.Options.of("objects")
        val type = Types.newParameterizedType(List::class.java, PzsMapObject::class.java)
        this.listOfPzsMapObjectAdapter = moshi.adapter(type, emptySet(), "objects")
    }

    override fun toString(): String = "GeneratedJsonAdapter(PzsMapResponse)"

    override fun fromJson(reader: JsonReader): PzsMapResponse {
        reader.beginObject()
        var objects: List<PzsMapObject>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for "objects" fails at once here; it is not treated as absent.
                    objects = this.listOfPzsMapObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objects", "objects", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, objects is still null and reading fails here. For example,
        // {"other":1} has its pair skipped in the loop and then throws as a missing property.
        return PzsMapResponse(objects ?: throw Util.missingProperty("objects", "objects", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PzsMapResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objects")
        this.listOfPzsMapObjectAdapter.toJson(writer, value_.objects)
        writer.endObject()
    }
}
