/*
 * Converts the auth-types wrapper object to and from JSON. fromJson reads only the authTypes key,
 * skips all others and records in a bit mask whether that key was seen. If it was, the primary
 * constructor is called directly. If not, a defaults-aware constructor is looked up by reflection
 * so that the class's empty-list default applies. That constructor is cached in a field shared by
 * all calls.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AuthTypesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthTypesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("authTypes")

    private val listOfAuthTypeItemResponseAdapter: JsonAdapter<List<AuthTypeItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AuthTypeItemResponse::class.java), emptySet(), "authTypes")

    @Volatile
    private var constructorRef: Constructor<AuthTypesResponse>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AuthTypesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthTypesResponse {
        var authTypes: List<AuthTypeItemResponse>? = null
        // A set bit marks a parameter that was not read. The value starts at -1, with every bit
        // set, and reading authTypes clears bit 0.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    authTypes = this.listOfAuthTypeItemResponseAdapter.fromJson(reader)
                    if (authTypes == null) {
                        throw Util.unexpectedNull("authTypes", "authTypes", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffe is -1 with bit 0 cleared, meaning authTypes was read. For example
        // {"authTypes":[]} leaves mask at -2 and takes this direct branch.
        return if (mask == 0xfffffffe.toInt()) {
            AuthTypesResponse(authTypes as List<AuthTypeItemResponse>)
        } else {
            val localConstructor: Constructor<AuthTypesResponse> =
                this.constructorRef ?: AuthTypesResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Here mask is still -1, so bit 0 tells the constructor to use its default list in
            // place of the null authTypes. The trailing null fills the marker parameter.
            localConstructor.newInstance(authTypes, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthTypesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authTypes")
        this.listOfAuthTypeItemResponseAdapter.toJson(writer, value_.authTypes)
        writer.endObject()
    }
}
