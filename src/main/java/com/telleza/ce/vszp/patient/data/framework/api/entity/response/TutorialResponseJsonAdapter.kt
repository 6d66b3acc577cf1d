/*
 * Converts TutorialResponse to and from JSON, mapping the keys obsah, pozadie and dlzkaZobrazenia
 * to content, background and screenDuration. fromJson matches each key against the options table,
 * stores values in nullable locals and skips unknown keys. After the object closes, it requires
 * all three values. toJson writes the three keys in the same order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TutorialResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TutorialResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("obsah", "pozadie", "dlzkaZobrazenia")

	/**
	 * Shared by both string properties; content is only the name used in lookup error messages.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
		"screenDuration")

	/**
	 * Capacity 38 is 21 for GeneratedJsonAdapter( plus 16 for TutorialResponse plus 1 for the
	 * parenthesis.
	 */
	public override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("TutorialResponse").append(')')
	}

	public override fun fromJson(reader: JsonReader): TutorialResponse {
		var content: String? = null
		var background: String? = null
		var screenDuration: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> content =
					this.stringAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("content", "obsah", reader)
				1 -> background =
					this.stringAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("background", "pozadie", reader)
				// The value must read as an Int; a null here fails at once instead of falling back
				// to zero.
				2 -> screenDuration =
					this.intAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("screenDuration", "dlzkaZobrazenia", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return TutorialResponse(content ?: throw Util.missingProperty("content", "obsah", reader),
			background ?: throw Util.missingProperty("background", "pozadie", reader),
			screenDuration ?: throw Util.missingProperty("screenDuration", "dlzkaZobrazenia", reader))
	}

	public override fun toJson(writer: JsonWriter, value_: TutorialResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("obsah")
		this.stringAdapter.toJson(writer, value_.content)
		writer.name("pozadie")
		this.stringAdapter.toJson(writer, value_.background)
		writer.name("dlzkaZobrazenia")
		this.intAdapter.toJson(writer, value_.screenDuration)
		writer.endObject()
	}
}
