/*
 * Converts MultipleAccountsResponse to and from JSON with Moshi, using a Boolean adapter and a
 * String adapter obtained once at construction. Reading scans the object, stores each matched
 * value in a local, and builds the data class only after endObject. Required strings fail on an
 * explicit null or on an absent key. Writing emits the four keys in option-table order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultipleAccountsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultipleAccountsResponse?>() {
    /**
     * selectName returns a key's index in this list, from 0 for povolenaAktivacia to 3 for
     * priezvisko, so reordering here requires reordering the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("povolenaAktivacia", "nickname", "meno", "priezvisko")
    /**
     * javaObjectType selects the boxed Boolean type, which matches the nullable activation
     * property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "isActivationAllowed"
        )
    /**
     * One String adapter serves nickname, meno and priezvisko, and each call site rejects a null
     * result itself.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "nickname"
        )

    /**
     * The capacity 46 is exactly the built length: 21 for the prefix, 24 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MultipleAccountsResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): MultipleAccountsResponse {
        var isActivationAllowed: Boolean? = null
        var nickname: String? = null
        var name: String? = null
        var lastname: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> isActivationAllowed = nullableBooleanAdapter.fromJson(reader)

                // An explicit null fails here with unexpectedNull, whereas an absent key fails
                // later with missingProperty.
                1 -> nickname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nickname", "nickname", reader)

                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "meno", reader)

                3 -> lastname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastname", "priezvisko", reader)

                else -> {
                }
            }
        }
        reader.endObject()

        return MultipleAccountsResponse(
            isActivationAllowed = isActivationAllowed,
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            name = name ?: throw Util.missingProperty("name", "meno", reader),
            lastname = lastname ?: throw Util.missingProperty("lastname", "priezvisko", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MultipleAccountsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("povolenaAktivacia")
        nullableBooleanAdapter.toJson(writer, value_.isActivationAllowed)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("meno")
        stringAdapter.toJson(writer, value_.name)
        writer.name("priezvisko")
        stringAdapter.toJson(writer, value_.lastname)
        writer.endObject()
    }
}
