/*
 * Converts RegistrationVerificationResponse to and from JSON, mapping Slovak keys to English
 * property names. fromJson collects values into nullable locals and rejects explicit nulls
 * immediately. Keys that are absent are tracked in an int bitmask. When existujuceLoginy was
 * present, the plain constructor is used. Otherwise a reflectively found defaults constructor is
 * used, cached in constructorRef, so Kotlin supplies emptyList(). toJson always writes all three
 * keys.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegistrationVerificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationVerificationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "existujuceLoginy", "dieta15Plus")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    /**
     * Built with Types.newParameterizedType so Moshi resolves an adapter for List<String> rather
     * than a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "existingLogins")

    /**
     * Written once, on the first fromJson that needs defaults. Concurrent first calls may each
     * look up the constructor, and each result is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<RegistrationVerificationResponse>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("RegistrationVerificationResponse").append(')') }

    override fun fromJson(reader: JsonReader): RegistrationVerificationResponse {
        var status: Boolean? = null
        var existingLogins: List<String>? = null
        var child15Plus: Boolean? = null
        // Each set bit marks a constructor parameter that should take its default. Bit 1 (value 2)
        // is existingLogins, the only parameter with a default, and -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    status = this.booleanAdapter.fromJson(reader)
                    // An explicit JSON null fails here and the error names both the property and
                    // the JSON key. A key that is simply missing fails later through
                    // missingProperty.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    existingLogins = this.listOfStringAdapter.fromJson(reader)
                    if (existingLogins == null) {
                        throw Util.unexpectedNull("existingLogins", "existujuceLoginy",
                                reader)
                    }
                    // Clears bit 1. For example, -1 and 0xfffffffd gives -3, which marks
                    // existingLogins as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    child15Plus = this.booleanAdapter.fromJson(reader)
                    if (child15Plus == null) {
                        throw Util.unexpectedNull("child15Plus", "dieta15Plus", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -3 only when existujuceLoginy was read, which also makes the cast of
        // existingLogins below hold. Example: a body without that key leaves the mask at -1 and
        // takes the else branch.
        return if (mask0 == 0xfffffffd.toInt()) {
            RegistrationVerificationResponse(
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    existingLogins = existingLogins as List<String>,
                    child15Plus = child15Plus ?: throw Util.missingProperty("child15Plus",
                            "dieta15Plus", reader)
                    )
        } else {
            // This looks up the extra constructor Kotlin adds for default arguments, which takes
            // the parameters, then the mask, then a marker.
            val localConstructor: Constructor<RegistrationVerificationResponse> =
                this.constructorRef ?:
                    RegistrationVerificationResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // existingLogins is null here, and the set mask bit makes the constructor substitute
            // emptyList().
            localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                existingLogins,
                child15Plus ?: throw Util.missingProperty("child15Plus", "dieta15Plus",
                        reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null, so nullable values need the adapter
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RegistrationVerificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.booleanAdapter.toJson(writer, value_.status)
        writer.name("existujuceLoginy")
        this.listOfStringAdapter.toJson(writer, value_.existingLogins)
        writer.name("dieta15Plus")
        this.booleanAdapter.toJson(writer, value_.child15Plus)
        writer.endObject()
    }
}
