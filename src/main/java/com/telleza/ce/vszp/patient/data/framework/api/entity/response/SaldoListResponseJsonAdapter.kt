/*
 * Converts between JSON objects and SaldoListResponse, which holds one page of SaldoItemResponse
 * entries plus its paging counters and its first/last flags. The constructor asks Moshi for one
 * delegate adapter per value type, and both directions send each field through the matching
 * delegate. fromJson collects the fields into nullable locals in any key order and builds the
 * result only after the whole object is read.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SaldoListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaldoListResponse>() {
    /**
     * The key order here fixes the index that selectName returns in fromJson, for example "size"
     * is 2 and "lastPage" is 7, so reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "totalPages", "size",
            "number", "totalElements", "numberOfElements", "firstPage", "lastPage")

    /**
     * Only content and numberOfElements use nullable adapters, because they are the two fields
     * that may be absent or null in the result.
     */
    private val nullableListOfSaldoItemResponseAdapter: JsonAdapter<List<SaldoItemResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SaldoItemResponse::class.java), emptySet(), "content")

    /**
     * One adapter is shared by the four required count fields: totalPages, size, number and
     * totalElements.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "totalPages")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "numberOfElements")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "firstPage")

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SaldoListResponse").append(')')
    }

    /**
     * Duplicate keys are accepted and the last value wins, because each branch simply reassigns
     * its local.
     */
    public override fun fromJson(reader: JsonReader): SaldoListResponse {
        var content: List<SaldoItemResponse>? = null
        var totalPages: Long? = null
        var size: Long? = null
        var number: Long? = null
        var totalElements: Long? = null
        var numberOfElements: Long? = null
        var firstPage: Boolean? = null
        var lastPage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableListOfSaldoItemResponseAdapter.fromJson(reader)
                // An explicit JSON null for a required field is rejected here at once, without
                // waiting for the missing-property check after the loop.
                1 -> totalPages = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
                        "totalPages", reader)
                2 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                        reader)
                3 -> number = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                        "number", reader)
                4 -> totalElements = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalElements", "totalElements", reader)
                5 -> numberOfElements = nullableLongAdapter.fromJson(reader)
                6 -> firstPage = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("firstPage", "firstPage", reader)
                7 -> lastPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastPage", "lastPage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as an extra "sort" entry, are skipped together with their
                    // whole value, so additional server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only at this point. For example, an object that lacks
        // "lastPage" is read in full and then fails with missingProperty, while an absent content
        // or numberOfElements simply becomes null.
        return SaldoListResponse(
                content = content,
                totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader),
                number = number ?: throw Util.missingProperty("number", "number", reader),
                totalElements = totalElements ?: throw Util.missingProperty("totalElements",
                        "totalElements", reader),
                numberOfElements = numberOfElements,
                firstPage = firstPage ?: throw Util.missingProperty("firstPage", "firstPage", reader),
                lastPage = lastPage ?: throw Util.missingProperty("lastPage", "lastPage", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SaldoListResponse?) {
        // Null is refused because a non-null value always produces an object, so callers that need
        // null output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableListOfSaldoItemResponseAdapter.toJson(writer, value_.content)
        writer.name("totalPages")
        longAdapter.toJson(writer, value_.totalPages)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("number")
        longAdapter.toJson(writer, value_.number)
        writer.name("totalElements")
        longAdapter.toJson(writer, value_.totalElements)
        writer.name("numberOfElements")
        nullableLongAdapter.toJson(writer, value_.numberOfElements)
        writer.name("firstPage")
        booleanAdapter.toJson(writer, value_.firstPage)
        writer.name("lastPage")
        booleanAdapter.toJson(writer, value_.lastPage)
        writer.endObject()
    }
}
