/*
 * Supplies Moshi with a reader and writer for LenientList<T>, and for any other type or any
 * annotated use it returns null so Moshi asks the next factory. For a match it builds
 * LenientListResponseJsonAdapter for the element type T and wraps each list it reads in
 * LenientList.
 */
package com.telleza.ce.vszp.patient.data.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads every LenientList<T> with LenientListResponseJsonAdapter; other types are left to the
 * next factory.
 */
class LenientListResponseConverterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Annotated requests are declined as well, so a qualified LenientList field is never
        // handled by this factory.
        if (annotations.isNotEmpty() || Types.getRawType(type) != LenientList::class.java) return null
        // collectionElementType resolves T through the List supertype, so LenientList<Foo> gives
        // Foo.
        val listAdapter = LenientListResponseJsonAdapter(moshi, Types.collectionElementType(type, List::class.java))
        // nullSafe lets a JSON null read back as null and a null value write as null without
        // reaching fromJson or toJson.
        return object : JsonAdapter<LenientList<*>>() {
            override fun fromJson(reader: JsonReader): LenientList<*> = LenientList(listAdapter.fromJson(reader))

            override fun toJson(writer: JsonWriter, value: LenientList<*>?) = listAdapter.toJson(writer, value)
        }.nullSafe()
    }
}
