/*
 * Converts CovidVaccinationCardResponse to and from JSON, with each JSON key equal to its property
 * name. Reading walks the object once and stores each recognised key's value in a local variable,
 * then builds the response after the closing brace. Writing emits all ten keys in a fixed order.
 * The three delegate adapters are fetched from Moshi once, when the adapter is built, and both
 * directions share them.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CovidVaccinationCardResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CovidVaccinationCardResponse>() {
	/**
	 * The position of each name here is the case number in fromJson's when branch, so reordering
	 * or inserting a name must be matched there.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("certIssuer",
			"certificateId", "country", "date", "diseaseAgentTargeted", "doseNumber",
			"doseTotal", "vaccineManufaturer", "vaccineMedicinalProduct",
			"vaccineProphylaxis")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "certIssuer")

	/**
	 * Primitive long adapter for date, the one property the response cannot be built without.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
			emptySet(), "date")

	/**
	 * Boxed Int type, so doseNumber and doseTotal can stay null instead of defaulting to 0.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> =
			moshi.adapter(Int::class.javaObjectType, emptySet(), "doseNumber")

	override fun toString(): String = buildString(50) {
			append("GeneratedJsonAdapter(").append("CovidVaccinationCardResponse").append(')')
	    }

	override fun fromJson(reader: JsonReader): CovidVaccinationCardResponse {
			reader.beginObject()
			var certIssuer: String? = null
			var certificateId: String? = null
			var country: String? = null
			// Boxed so that a date key that never appears can be told apart from any real value,
			// including 0.
			var date: Long? = null
			var diseaseAgentTargeted: String? = null
			var doseNumber: Int? = null
			var doseTotal: Int? = null
			var vaccineManufaturer: String? = null
			var vaccineMedicinalProduct: String? = null
			var vaccineProphylaxis: String? = null
			while (reader.hasNext()) {
				// selectName returns the key's index in options, or -1 for a key not listed; for
				// example, the key doseTotal yields 6.
				when (reader.selectName(options)) {
					0 -> certIssuer = nullableStringAdapter.fromJson(reader)
					1 -> certificateId = nullableStringAdapter.fromJson(reader)
					2 -> country = nullableStringAdapter.fromJson(reader)
					// An explicit null for date is rejected here, before the object ends, and the
					// error names both the property and the JSON key.
					3 -> date = longAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("date", "date", reader)
					4 -> diseaseAgentTargeted = nullableStringAdapter.fromJson(reader)
					5 -> doseNumber = nullableIntAdapter.fromJson(reader)
					6 -> doseTotal = nullableIntAdapter.fromJson(reader)
					7 -> vaccineManufaturer = nullableStringAdapter.fromJson(reader)
					8 -> vaccineMedicinalProduct = nullableStringAdapter.fromJson(reader)
					9 -> vaccineProphylaxis = nullableStringAdapter.fromJson(reader)
					-1 -> {
						// Unknown name, skip it.
						reader.skipName()
						reader.skipValue()
					}
				}
			}
			// This must follow the loop so that the reader is left past the closing brace for its
			// caller.
			reader.endObject()
			// A key read twice keeps its last value. If date never appeared, construction fails
			// with a missing-property error, while absent optional keys stay null.
			return CovidVaccinationCardResponse(
					certIssuer = certIssuer,
					certificateId = certificateId,
					country = country,
					date = date ?: throw Util.missingProperty("date", "date", reader),
					diseaseAgentTargeted = diseaseAgentTargeted,
					doseNumber = doseNumber,
					doseTotal = doseTotal,
					vaccineManufaturer = vaccineManufaturer,
					vaccineMedicinalProduct = vaccineMedicinalProduct,
					vaccineProphylaxis = vaccineProphylaxis
			)
	    }

	/**
	 * Throws on a null value instead of writing JSON null; nullable fields inside the object are
	 * handed to their delegates as they are.
	 */
	override fun toJson(writer: JsonWriter, value_: CovidVaccinationCardResponse?) {
	    if (value_ == null) {
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    }
	    writer.beginObject()
	    writer.name("certIssuer")
	    nullableStringAdapter.toJson(writer, value_.certIssuer)
	    writer.name("certificateId")
	    nullableStringAdapter.toJson(writer, value_.certificateId)
	    writer.name("country")
	    nullableStringAdapter.toJson(writer, value_.country)
	    writer.name("date")
	    longAdapter.toJson(writer, value_.date)
	    writer.name("diseaseAgentTargeted")
	    nullableStringAdapter.toJson(writer, value_.diseaseAgentTargeted)
	    writer.name("doseNumber")
	    nullableIntAdapter.toJson(writer, value_.doseNumber)
	    writer.name("doseTotal")
	    nullableIntAdapter.toJson(writer, value_.doseTotal)
	    writer.name("vaccineManufaturer")
	    nullableStringAdapter.toJson(writer, value_.vaccineManufaturer)
	    writer.name("vaccineMedicinalProduct")
	    nullableStringAdapter.toJson(writer, value_.vaccineMedicinalProduct)
	    writer.name("vaccineProphylaxis")
	    nullableStringAdapter.toJson(writer, value_.vaccineProphylaxis)
	    writer.endObject()
	}
}
