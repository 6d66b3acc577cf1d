/*
 * Converts SaldoItemResponse to and from JSON with Moshi, mapping the Slovak wire keys to the
 * Kotlin properties. The delegate adapters are obtained from the Moshi instance once, at
 * construction, and reused for every call. fromJson accepts keys in any order and collects them
 * into local nullable variables, skipping keys it does not know. Once the object ends, it
 * validates the required values and builds the response. toJson writes all fourteen keys in one
 * fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaldoItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaldoItemResponse>() {

    /**
     * selectName returns a position in this list, and the numbered branches in fromJson depend on
     * that order. Inserting or reordering a name here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "datumSplatnosti",
        "datumUhrady",
        "nazovTypDokladu",
        "obdobieDo",
        "obdobieOd",
        "popisTypDokladu",
        "priznakOpakovanaPlatba",
        "priznakPlatba",
        "sposobVymahania",
        "stavPlatby",
        "suma",
        "typDokladu",
        "vysledokRZPravoplatny"
    )

    /**
     * Long::class.java is the primitive long type, while javaObjectType is the boxed Long. Only
     * the boxed adapter below accepts a JSON null and returns it as null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "dueDate")

    /**
     * One adapter is shared by all five required string fields. A JSON null can come back from it
     * as null, which is why each of those branches checks for null and throws.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "documentTypeTitle")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRepeatedPayment")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPaymentAvailable")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "enforcementMethod")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "amount")

    /**
     * The result is only a debugging label. 39 is just the builder's initial capacity.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SaldoItemResponse").append(')')
    }

    /**
     * Two failure modes are kept apart here. A required key that is present but set to null fails
     * at once with unexpectedNull. A required key that is absent fails after the object closes,
     * with missingProperty. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SaldoItemResponse {
        var id: Long? = null
        var isPaymentAvailable: Boolean? = null
        var enforcementMethod: String? = null
        var dueDate: Long? = null
        var paymentDate: Long? = null
        var documentTypeTitle: String? = null
        var timeTo: String? = null
        var timeFrom: String? = null
        var documentTypeDescription: String? = null
        var isRepeatedPayment: Boolean? = null
        var paymentState: String? = null
        var amount: Double? = null
        var typDokladu: String? = null
        var isResultOfAnnualAssessmentValid: Boolean? = null
        reader.beginObject()
        while (true) {
            if (reader.hasNext()) {
                // An unknown name gives -1. Skipping both the name and its value lets extra server
                // fields pass without error.
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        id = this.longAdapter.fromJson(reader)
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader)
                        }
                    }
                    // Optional fields have no check. Whether the key is absent or explicitly null,
                    // the variable stays null and is passed on as null.
                    1 -> dueDate = this.nullableLongAdapter.fromJson(reader)
                    2 -> paymentDate = this.nullableLongAdapter.fromJson(reader)
                    3 -> {
                        documentTypeTitle = this.stringAdapter.fromJson(reader)
                        if (documentTypeTitle == null) {
                            throw Util.unexpectedNull("documentTypeTitle", "nazovTypDokladu", reader)
                        }
                    }
                    4 -> {
                        timeTo = this.stringAdapter.fromJson(reader)
                        if (timeTo == null) {
                            throw Util.unexpectedNull("timeTo", "obdobieDo", reader)
                        }
                    }
                    5 -> {
                        timeFrom = this.stringAdapter.fromJson(reader)
                        if (timeFrom == null) {
                            throw Util.unexpectedNull("timeFrom", "obdobieOd", reader)
                        }
                    }
                    6 -> {
                        documentTypeDescription = this.stringAdapter.fromJson(reader)
                        if (documentTypeDescription == null) {
                            throw Util.unexpectedNull("documentTypeDescription", "popisTypDokladu", reader)
                        }
                    }
                    7 -> isRepeatedPayment = this.nullableBooleanAdapter.fromJson(reader)
                    8 -> {
                        isPaymentAvailable = this.booleanAdapter.fromJson(reader)
                        if (isPaymentAvailable == null) {
                            throw Util.unexpectedNull("isPaymentAvailable", "priznakPlatba", reader)
                        }
                    }
                    9 -> enforcementMethod = this.nullableStringAdapter.fromJson(reader)
                    10 -> paymentState = this.nullableStringAdapter.fromJson(reader)
                    11 -> {
                        amount = this.doubleAdapter.fromJson(reader)
                        if (amount == null) {
                            throw Util.unexpectedNull("amount", "suma", reader)
                        }
                    }
                    12 -> {
                        typDokladu = this.stringAdapter.fromJson(reader)
                        if (typDokladu == null) {
                            // The error names the property documentType, which is the property
                            // toJson reads for this key, instead of the local variable name.
                            throw Util.unexpectedNull("documentType", "typDokladu", reader)
                        }
                    }
                    13 -> isResultOfAnnualAssessmentValid = this.nullableBooleanAdapter.fromJson(reader)
                }
            } else {
                // The object is closed before validation, so the reader has consumed the whole
                // object before any missingProperty is thrown.
                reader.endObject()
                // The checks run in a fixed order, so only the first gap is reported. For example,
                // an object lacking both id and suma reports id.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader)
                }
                // The null check above smart-casts id, and this unboxes it for the primitive
                // constructor argument.
                val longValue = id.toLong()
                if (documentTypeTitle == null) {
                    throw Util.missingProperty("documentTypeTitle", "nazovTypDokladu", reader)
                }
                if (timeTo == null) {
                    throw Util.missingProperty("timeTo", "obdobieDo", reader)
                }
                if (timeFrom == null) {
                    throw Util.missingProperty("timeFrom", "obdobieOd", reader)
                }
                if (documentTypeDescription == null) {
                    throw Util.missingProperty("documentTypeDescription", "popisTypDokladu", reader)
                }
                if (isPaymentAvailable == null) {
                    throw Util.missingProperty("isPaymentAvailable", "priznakPlatba", reader)
                }
                val booleanValue: Boolean = isPaymentAvailable
                if (amount == null) {
                    throw Util.missingProperty("amount", "suma", reader)
                }
                val doubleValue = amount.toDouble()
                // This check is inverted: a present value returns here, and a missing one falls
                // through to the throw after the block.
                if (typDokladu != null) {
                    // The arguments are positional, so this order must match the constructor's
                    // parameter order, not the order of the JSON keys.
                    return SaldoItemResponse(
                        longValue,
                        dueDate,
                        paymentDate,
                        documentTypeTitle,
                        timeTo,
                        timeFrom,
                        documentTypeDescription,
                        isRepeatedPayment,
                        booleanValue,
                        enforcementMethod,
                        paymentState,
                        doubleValue,
                        typDokladu,
                        isResultOfAnnualAssessmentValid
                    )
                }
                throw Util.missingProperty("documentType", "typDokladu", reader)
            }
        }
    }

    /**
     * Every key is written in the order of the options list. Null optional values go to the
     * nullable adapters, which emit a JSON null. Whether that key then appears depends on the
     * writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: SaldoItemResponse?) {
        // The adapter refuses a null value instead of writing one. Callers that need nulls wrap it
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("datumSplatnosti")
        this.nullableLongAdapter.toJson(writer, value_.dueDate)
        writer.name("datumUhrady")
        this.nullableLongAdapter.toJson(writer, value_.paymentDate)
        writer.name("nazovTypDokladu")
        this.stringAdapter.toJson(writer, value_.documentTypeTitle)
        writer.name("obdobieDo")
        this.stringAdapter.toJson(writer, value_.timeTo)
        writer.name("obdobieOd")
        this.stringAdapter.toJson(writer, value_.timeFrom)
        writer.name("popisTypDokladu")
        this.stringAdapter.toJson(writer, value_.documentTypeDescription)
        writer.name("priznakOpakovanaPlatba")
        this.nullableBooleanAdapter.toJson(writer, value_.isRepeatedPayment)
        writer.name("priznakPlatba")
        this.booleanAdapter.toJson(writer, value_.isPaymentAvailable)
        writer.name("sposobVymahania")
        this.nullableStringAdapter.toJson(writer, value_.enforcementMethod)
        writer.name("stavPlatby")
        this.nullableStringAdapter.toJson(writer, value_.paymentState)
        writer.name("suma")
        this.doubleAdapter.toJson(writer, value_.amount)
        writer.name("typDokladu")
        this.stringAdapter.toJson(writer, value_.documentType)
        writer.name("vysledokRZPravoplatny")
        this.nullableBooleanAdapter.toJson(writer, value_.isResultOfAnnualAssessmentValid)
        writer.endObject()
    }
}
