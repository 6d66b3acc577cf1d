/*
 * Reads a JSON array one element at a time through the element adapter built from the given type,
 * keeping only elements that decode to non-null values and silently dropping any that throw.
 * Writing a list emits every element through that same adapter.
 */
package com.telleza.ce.vszp.patient.data.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type

class LenientListResponseJsonAdapter(moshi: Moshi, type: Type) :
    JsonAdapter<List<*>>() {
    private val personAdapter: JsonAdapter<Any?> = moshi.adapter(type)

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): List<*> {
        val list = mutableListOf<Any>()
        reader.beginArray()
        while (reader.hasNext()) {
            // peekJson hands the element adapter an independent copy, so a parse failure partway
            // through an element leaves the outer reader positioned at that element's start.
            val peeked = reader.peekJson()
            try {
                personAdapter.fromJson(peeked)?.let { list.add(it) }
            } catch (e: java.lang.Exception) {
                // elements that fail to parse are skipped
            }
            // Always advances past the element, whether it parsed or not, so a bad element cannot
            // stall the loop.
            reader.skipValue()
        }
        reader.endArray()
        return list
    }

    override fun toJson(writer: JsonWriter, value: List<*>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginArray()
        for (person in value) {
            personAdapter.toJson(writer, person)
        }
        writer.endArray()
    }
}
