/*
 * Converts ExpertiseGroupResponse to and from a JSON object with the keys kod, nazov, lekaren and
 * popis. Reading walks the object key by key, stores each decoded value in a local, and builds the
 * response once the object closes. Writing emits the four keys in a fixed order. The two required
 * strings share one String adapter, while pharmacy and description use nullable adapters.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpertiseGroupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertiseGroupResponse>() {
    /**
     * Each name's position here is the branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kod", "nazov", "lekaren",
            "popis")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pharmacy")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * The capacity of 44 is the label's exact length: 21 prefix characters, 22 for the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ExpertiseGroupResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ExpertiseGroupResponse {
        var code: String? = null
        var name: String? = null
        var pharmacy: Boolean? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null kod fails here at once, but an absent kod fails only after the
                // loop. A repeated key overwrites the earlier value.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "kod", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "nazov", reader)
                // An explicit null and a missing lekaren both leave pharmacy null.
                2 -> pharmacy = nullableBooleanAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpertiseGroupResponse(
                code = code ?: throw Util.missingProperty("code", "kod", reader),
                name = name ?: throw Util.missingProperty("name", "nazov", reader),
                pharmacy = pharmacy,
                description = description
        )
    }

    /**
     * Null pharmacy or description values are passed on unchanged, so whether they appear in the
     * output depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: ExpertiseGroupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kod")
        stringAdapter.toJson(writer, value_.code)
        writer.name("nazov")
        stringAdapter.toJson(writer, value_.name)
        writer.name("lekaren")
        nullableBooleanAdapter.toJson(writer, value_.pharmacy)
        writer.name("popis")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
