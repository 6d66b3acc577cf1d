/*
 * Converts the Summary flag response between JSON and Kotlin with Moshi, mapping each Slovak JSON
 * key to one property. fromJson walks the object once and uses the options table to turn each key
 * into an index. It collects values in local nullables and builds Summary only after endObject, so
 * a missing required key is reported only once the whole object has been read. toJson writes the
 * same ten keys back in table order. The three delegate adapters are looked up once from the given
 * Moshi and shared by every call.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Summary>() {
    /**
     * Index order here is the contract for the when branches in fromJson: selectName gives 0 for
     * priznakSpravca through 9 for textNedostupnaPenazenka, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priznakSpravca",
	"priznakSkupina", "priznakPozvanka", "akciaVytvorit", "chybaAkciaVytvorit", "priznakAkciaPoistenie",
	"neaktualnaAplikacia", "textNeaktualnaAplikacia", "nedostupnaPenazenka", "textNedostupnaPenazenka")

    /**
     * One Boolean adapter serves all six required flags; the trailing name only labels lookup
     * errors, so it says isAdministrator even when isGroup is being read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
	emptySet(), "isAdministrator")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
	"actionCreateError")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(),
	"isActionInsurance")

    /**
     * Capacity 29 is the exact result length: 21 characters for GeneratedJsonAdapter( plus 7 for
     * Summary plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(29) {
	append("GeneratedJsonAdapter(").append("Summary").append(')')
    }

    public override fun fromJson(reader: JsonReader): Summary {
	// Each slot starts null, so after the loop null means the key never appeared; a repeated key
	// overwrites the earlier value, so the last occurrence wins.
	var isAdministrator: Boolean? = null
	var isGroup: Boolean? = null
	var isInvitation: Boolean? = null
	var actionCreate: Boolean? = null
	var actionCreateError: String? = null
	var isActionInsurance: Boolean? = null
	var isOutdatedApp: Boolean? = null
	var outdatedAppText: String? = null
	var unavailableWallet: Boolean? = null
	var unavailableWalletText: String? = null
	reader.beginObject()
	while (reader.hasNext()) {
	    when (reader.selectName(this.options)) {
		// A required flag read as null fails here at once via unexpectedNull, naming both the
		// Kotlin property and the JSON key.
		0 -> isAdministrator =
		    this.booleanAdapter.fromJson(reader) ?: throw
		    Util.unexpectedNull("isAdministrator", "priznakSpravca", reader)
		1 -> isGroup =
		    this.booleanAdapter.fromJson(reader) ?: throw
		    Util.unexpectedNull("isGroup", "priznakSkupina", reader)
		2 -> isInvitation =
		    this.booleanAdapter.fromJson(reader) ?: throw
		    Util.unexpectedNull("isInvitation", "priznakPozvanka", reader)
		3 -> actionCreate =
		    this.booleanAdapter.fromJson(reader) ?: throw
		    Util.unexpectedNull("actionCreate", "akciaVytvorit", reader)
		// Nullable fields end up null both when the key holds null and when it is absent, so the
		// result cannot tell those cases apart.
		4 -> actionCreateError =
		    this.nullableStringAdapter.fromJson(reader)
		5 -> isActionInsurance =
		    this.nullableBooleanAdapter.fromJson(reader)
		6 -> isOutdatedApp =
		    this.booleanAdapter.fromJson(reader) ?: throw
		    Util.unexpectedNull("isOutdatedApp", "neaktualnaAplikacia", reader)
		7 -> outdatedAppText =
		    this.nullableStringAdapter.fromJson(reader)
		8 -> unavailableWallet =
		    this.booleanAdapter.fromJson(reader) ?: throw
		    Util.unexpectedNull("unavailableWallet", "nedostupnaPenazenka", reader)
		9 -> unavailableWalletText =
		    this.nullableStringAdapter.fromJson(reader)
		-1 -> {
		    // An unknown key is dropped name first, then value, so extra fields are ignored;
		    // skipValue drops a nested object or array whole.
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	// Missing-key checks run in argument order, so if priznakSpravca and priznakSkupina are both
	// absent, the error names isAdministrator; the nullable values pass through unchecked.
	return Summary(
	    isAdministrator ?: throw Util.missingProperty("isAdministrator", "priznakSpravca", reader),
	    isGroup ?: throw Util.missingProperty("isGroup", "priznakSkupina", reader),
	    isInvitation ?: throw Util.missingProperty("isInvitation",
		"priznakPozvanka", reader),
	    actionCreate ?: throw Util.missingProperty("actionCreate", "akciaVytvorit", reader),
	    actionCreateError, isActionInsurance,
	    isOutdatedApp ?: throw Util.missingProperty("isOutdatedApp", "neaktualnaAplikacia", reader),
	    outdatedAppText,
	    unavailableWallet ?: throw Util.missingProperty("unavailableWallet", "nedostupnaPenazenka", reader),
	    unavailableWalletText)
    }

    public override fun toJson(writer: JsonWriter, value_: Summary?) {
	// Only a non-null Summary can be written; to write null, wrap the adapter with nullSafe.
	if (value_ == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("priznakSpravca")
	this.booleanAdapter.toJson(writer, value_.isAdministrator)
	writer.name("priznakSkupina")
	this.booleanAdapter.toJson(writer, value_.isGroup)
	writer.name("priznakPozvanka")
	this.booleanAdapter.toJson(writer, value_.isInvitation)
	writer.name("akciaVytvorit")
	this.booleanAdapter.toJson(writer, value_.actionCreate)
	writer.name("chybaAkciaVytvorit")
	this.nullableStringAdapter.toJson(writer, value_.actionCreateError)
	writer.name("priznakAkciaPoistenie")
	this.nullableBooleanAdapter.toJson(writer, value_.isActionInsurance)
	writer.name("neaktualnaAplikacia")
	this.booleanAdapter.toJson(writer, value_.isOutdatedApp)
	writer.name("textNeaktualnaAplikacia")
	this.nullableStringAdapter.toJson(writer, value_.outdatedAppText)
	writer.name("nedostupnaPenazenka")
	this.booleanAdapter.toJson(writer, value_.unavailableWallet)
	writer.name("textNedostupnaPenazenka")
	this.nullableStringAdapter.toJson(writer, value_.unavailableWalletText)
	writer.endObject()
    }
}
