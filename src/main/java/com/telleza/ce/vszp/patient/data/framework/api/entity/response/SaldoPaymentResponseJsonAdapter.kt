/*
 * Converts SaldoPaymentResponse to and from a JSON object holding a "paymentGatewayUrl" string and
 * a "formData" array. The list adapter obtained from Moshi hands each array element to the adapter
 * Moshi provides for SaldoPaymentFormDataResponse, so nested pairs follow that type's own rules.
 * Both fields are required when reading, and both are always written.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SaldoPaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaldoPaymentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentGatewayUrl",
            "formData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "paymentGatewayUrl")

    /**
     * The list type is non-null, so an empty array is accepted but a JSON null for formData is
     * rejected in fromJson.
     */
    private val listOfSaldoPaymentFormDataResponseAdapter:
            JsonAdapter<List<SaldoPaymentFormDataResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SaldoPaymentFormDataResponse::class.java), emptySet(), "data")

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SaldoPaymentResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): SaldoPaymentResponse {
        var paymentGatewayUrl: String? = null
        var data_: List<SaldoPaymentFormDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentGatewayUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paymentGatewayUrl", "paymentGatewayUrl", reader)
                // Errors for this field report the property as "data_" and the JSON key as
                // "formData".
                1 -> data_ = listOfSaldoPaymentFormDataResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "formData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields must have been seen; for example, {"paymentGatewayUrl":"x"} without formData
        // throws missingProperty after endObject.
        return SaldoPaymentResponse(
                paymentGatewayUrl = paymentGatewayUrl ?: throw Util.missingProperty("paymentGatewayUrl",
                        "paymentGatewayUrl", reader),
                data = data_ ?: throw Util.missingProperty("data_", "formData", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SaldoPaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentGatewayUrl")
        stringAdapter.toJson(writer, value_.paymentGatewayUrl)
        writer.name("formData")
        // The list is written under the JSON key "formData" rather than the property name data,
        // which matches the key that fromJson expects.
        listOfSaldoPaymentFormDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
