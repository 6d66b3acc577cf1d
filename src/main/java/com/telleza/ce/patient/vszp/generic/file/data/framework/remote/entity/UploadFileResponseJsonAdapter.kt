/*
 * Moshi adapter that maps UploadFileResponse to and from JSON. fromJson reads keys into nullable
 * locals in whatever order they come. It builds the object only after the whole object is read, so
 * a missing or null required field fails with a JsonDataException. toJson writes all seven keys in
 * a fixed order using the same three delegate adapters.
 */
package com.telleza.ce.patient.vszp.generic.file.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UploadFileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UploadFileResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(UploadFileResponse)"

    /**
     * The order of these names must match the when indices in fromJson: "id" is 0 and "timeCrea"
     * is 6.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("id", "nazov", "contentType", "velkost", 
        "formular", "typ", "timeCrea")
    /**
     * Shared by id, size and createTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "formId")

    /**
     * A key that appears twice is read both times, and the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): UploadFileResponse {
        var id: Long? = null
        var name: String? = null
        var contentType: String? = null
        var size: Long? = null
        var formId: String? = null
        var type: String? = null
        var createTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with the property name
                // and the JSON name, for example ("name", "nazov").
                0 -> id = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "nazov", reader)
                2 -> contentType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentType", "contentType", reader)
                3 -> size = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("size", "velkost", reader)
                // A null value and a missing key both leave formId null, so the two cases cannot
                // be told apart.
                4 -> formId = nullableStringAdapter.fromJson(reader)
                5 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "typ", reader)
                6 -> createTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createTime", "timeCrea", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws a missing-property error here, after endObject
        // has run.
        return UploadFileResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "nazov", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType",
                    "contentType", reader),
            size = size ?: throw Util.missingProperty("size", "velkost", reader),
            formId = formId,
            type = type ?: throw Util.missingProperty("type", "typ", reader),
            createTime = createTime ?: throw Util.missingProperty("createTime",
                    "timeCrea", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadFileResponse?) {
        if (value_ == null) {
            // This adapter does not accept a null value itself; the message says to wrap it with
            // nullSafe() for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("nazov")
        stringAdapter.toJson(writer, value_.name)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("velkost")
        longAdapter.toJson(writer, value_.size)
        writer.name("formular")
        // formId goes through the nullable adapter, so a null value is passed to the writer
        // instead of throwing.
        nullableStringAdapter.toJson(writer, value_.formId)
        writer.name("typ")
        stringAdapter.toJson(writer, value_.type)
        writer.name("timeCrea")
        longAdapter.toJson(writer, value_.createTime)
        writer.endObject()
    }
}
