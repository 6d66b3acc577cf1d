/*
 * Reads and writes TokenInfo JSON objects through one shared String adapter. fromJson maps the
 * keys token and expiresAt to indices through the options table and skips any other key. It builds
 * TokenInfo only after the object closes, and toJson writes both keys in the same order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "expiresAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Capacity 31 equals 21 characters for GeneratedJsonAdapter( plus 9 for TokenInfo plus 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(31) {
	append("GeneratedJsonAdapter(").append("TokenInfo").append(')')
    }

    public override fun fromJson(reader: JsonReader): TokenInfo {
	var token: String? = null
	var expiresAt: String? = null
	reader.beginObject()
	while (reader.hasNext()) {
	    when (reader.selectName(this.options)) {
		0 -> token =
		    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
		1 -> expiresAt =
		    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
		-1 -> {
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	// Both strings are required: an explicit null fails while reading, an absent key fails here,
	// and token is checked first.
	return TokenInfo(token ?: throw Util.missingProperty("token", "token", reader),
	    expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: TokenInfo?) {
	if (value_ == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("token")
	this.stringAdapter.toJson(writer, value_.token)
	writer.name("expiresAt")
	this.stringAdapter.toJson(writer, value_.expiresAt)
	writer.endObject()
    }
}
