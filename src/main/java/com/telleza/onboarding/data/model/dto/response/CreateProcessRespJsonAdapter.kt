/*
 * Converts CreateProcessResp to and from JSON with Moshi, reading and writing sixteen named keys.
 * The constructor resolves one adapter per value type from the given Moshi instance, and fromJson
 * and toJson both hand each field to those shared adapters. fromJson fills local holders while
 * scanning the object in any key order. It builds the response only after the object closes, so a
 * missing required key fails at the end rather than where it was expected. toJson emits the keys
 * in a fixed order and requires a non-null value.
 */
package com.telleza.onboarding.data.model.dto.response

import com.telleza.onboarding.data.model.CustomQualityAttribute
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Automatically generated adapter for [CreateProcessResp]
 */
public class CreateProcessRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateProcessResp>() {
    /**
     * Position in this list is the number selectName returns, so each entry must stay at the index
     * of its branch in fromJson; reordering or inserting a name here without shifting the branches
     * sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resultCode",
            "authorizationToken",
            "onboardingProcessId",
            "faceLightScoreTreshold",
            "ocrResolutionHeight",
            "ocrResolutionWidth",
            "ocrCompressionQuality",
            "faceResolutionHeight",
            "faceResolutionWidth",
            "faceCompressionQuality",
            "ocrWarningScore",
            "ocrErrorScore",
            "faceCaptureFaceSizeRatioMin",
            "faceCaptureFaceSizeRatioMax",
            "qualityConfiguration",
            "qualityConfigurationProperties")

    /**
     * Adapters are resolved once per adapter instance and shared by every field of the same type;
     * the trailing string is the field name passed to Moshi's lookup, here the first field of that
     * type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "resultCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "authorizationToken")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "faceLightScoreTreshold")

    /**
     * The inner map's value type uses the boxed Double class because generic map values cannot be
     * primitives; the outer map as a whole may be null.
     */
    private val nullableMapOfCustomQualityAttributeMapOfStringDoubleAdapter:
            JsonAdapter<Map<CustomQualityAttribute, Map<String, Double>>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
            CustomQualityAttribute::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java, Double::class.javaObjectType)),
            emptySet(), "qualityConfigurationProperties")

    /**
     * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CreateProcessResp").append(')')
    }

    /**
     * Reads one JSON object in any key order, ignoring unknown keys, and either builds a
     * CreateProcessResp or throws a JsonDataException.
     */
    public override fun fromJson(reader: JsonReader): CreateProcessResp {
        // Each holder starts null to mean not yet read; a later duplicate key overwrites the
        // earlier value because the branches simply reassign.
        var resultCode: Int? = null
        var authorizationToken: String? = null
        var onboardingProcessId: String? = null
        var faceLightScoreTreshold: Double? = null
        var ocrResolutionHeight: Int? = null
        var ocrResolutionWidth: Int? = null
        var ocrCompressionQuality: Int? = null
        var faceResolutionHeight: Int? = null
        var faceResolutionWidth: Int? = null
        var faceCompressionQuality: Int? = null
        var ocrWarningScore: Double? = null
        var ocrErrorScore: Double? = null
        var faceCaptureFaceSizeRatioMin: Double? = null
        var faceCaptureFaceSizeRatioMax: Double? = null
        var qualityConfiguration: String? = null
        var qualityConfigurationProperties: Map<CustomQualityAttribute, Map<String, Double>>? =
                null
        // Expects the reader to be positioned at an object; any other token makes beginObject
        // throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not listed.
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null right away, naming the field and
                // the reader's path in the exception.
                0 -> resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
                        "resultCode", reader)
                1 -> authorizationToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("authorizationToken", "authorizationToken",
                        reader)
                2 -> onboardingProcessId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("onboardingProcessId", "onboardingProcessId",
                        reader)
                3 -> faceLightScoreTreshold = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("faceLightScoreTreshold",
                        "faceLightScoreTreshold", reader)
                4 -> ocrResolutionHeight = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ocrResolutionHeight",
                        "ocrResolutionHeight", reader)
                5 -> ocrResolutionWidth = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ocrResolutionWidth",
                        "ocrResolutionWidth", reader)
                6 -> ocrCompressionQuality = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ocrCompressionQuality",
                        "ocrCompressionQuality", reader)
                7 -> faceResolutionHeight = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("faceResolutionHeight",
                        "faceResolutionHeight", reader)
                8 -> faceResolutionWidth = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("faceResolutionWidth",
                        "faceResolutionWidth", reader)
                9 -> faceCompressionQuality = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("faceCompressionQuality",
                        "faceCompressionQuality", reader)
                10 -> ocrWarningScore = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ocrWarningScore", "ocrWarningScore",
                        reader)
                11 -> ocrErrorScore = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ocrErrorScore", "ocrErrorScore", reader)
                12 -> faceCaptureFaceSizeRatioMin = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("faceCaptureFaceSizeRatioMin",
                        "faceCaptureFaceSizeRatioMin", reader)
                13 -> faceCaptureFaceSizeRatioMax = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("faceCaptureFaceSizeRatioMax",
                        "faceCaptureFaceSizeRatioMax", reader)
                14 -> qualityConfiguration = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("qualityConfiguration", "qualityConfiguration",
                        reader)
                // Only this field may be absent or null; either case leaves the holder null, and
                // the response then carries null.
                15 -> qualityConfigurationProperties =
                        nullableMapOfCustomQualityAttributeMapOfStringDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value consumes it whole, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Ending the object before validation means the missing-property checks below run only
        // after every key has been consumed.
        reader.endObject()
        // Any required holder still null here means its key never appeared; the first such field
        // in argument order raises the missing-property error. For example, a body lacking only
        // ocrErrorScore fails on that name.
        return CreateProcessResp(
            resultCode = resultCode ?: throw Util.missingProperty("resultCode", "resultCode", reader),
            authorizationToken = authorizationToken ?: throw Util.missingProperty("authorizationToken", "authorizationToken", reader),
            onboardingProcessId = onboardingProcessId ?: throw Util.missingProperty("onboardingProcessId", "onboardingProcessId", reader),
            faceLightScoreTreshold = faceLightScoreTreshold ?: throw Util.missingProperty("faceLightScoreTreshold", "faceLightScoreTreshold", reader),
            ocrResolutionHeight = ocrResolutionHeight ?: throw Util.missingProperty("ocrResolutionHeight", "ocrResolutionHeight", reader),
            ocrResolutionWidth = ocrResolutionWidth ?: throw Util.missingProperty("ocrResolutionWidth", "ocrResolutionWidth", reader),
            ocrCompressionQuality = ocrCompressionQuality ?: throw Util.missingProperty("ocrCompressionQuality", "ocrCompressionQuality", reader),
            faceResolutionHeight = faceResolutionHeight ?: throw Util.missingProperty("faceResolutionHeight", "faceResolutionHeight", reader),
            faceResolutionWidth = faceResolutionWidth ?: throw Util.missingProperty("faceResolutionWidth", "faceResolutionWidth", reader),
            faceCompressionQuality = faceCompressionQuality ?: throw Util.missingProperty("faceCompressionQuality", "faceCompressionQuality", reader),
            ocrWarningScore = ocrWarningScore ?: throw Util.missingProperty("ocrWarningScore", "ocrWarningScore", reader),
            ocrErrorScore = ocrErrorScore ?: throw Util.missingProperty("ocrErrorScore", "ocrErrorScore", reader),
            faceCaptureFaceSizeRatioMin = faceCaptureFaceSizeRatioMin ?: throw Util.missingProperty("faceCaptureFaceSizeRatioMin", "faceCaptureFaceSizeRatioMin", reader),
            faceCaptureFaceSizeRatioMax = faceCaptureFaceSizeRatioMax ?: throw Util.missingProperty("faceCaptureFaceSizeRatioMax", "faceCaptureFaceSizeRatioMax", reader),
            qualityConfiguration = qualityConfiguration ?: throw Util.missingProperty("qualityConfiguration", "qualityConfiguration", reader),
            qualityConfigurationProperties = qualityConfigurationProperties
        )
    }

    /**
     * Writes every key in the same order as options, handing each value to the matching shared
     * adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: CreateProcessResp?) {
        // A null response cannot be written by this adapter; callers needing that must wrap it
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opening and closing the object bracket the fixed sequence of name and value pairs; each
        // name must come before its value for the writer to accept it.
        writer.beginObject()
        writer.name("resultCode")
        intAdapter.toJson(writer, value_.resultCode)
        writer.name("authorizationToken")
        stringAdapter.toJson(writer, value_.authorizationToken)
        writer.name("onboardingProcessId")
        stringAdapter.toJson(writer, value_.onboardingProcessId)
        writer.name("faceLightScoreTreshold")
        doubleAdapter.toJson(writer, value_.faceLightScoreTreshold)
        writer.name("ocrResolutionHeight")
        intAdapter.toJson(writer, value_.ocrResolutionHeight)
        writer.name("ocrResolutionWidth")
        intAdapter.toJson(writer, value_.ocrResolutionWidth)
        writer.name("ocrCompressionQuality")
        intAdapter.toJson(writer, value_.ocrCompressionQuality)
        writer.name("faceResolutionHeight")
        intAdapter.toJson(writer, value_.faceResolutionHeight)
        writer.name("faceResolutionWidth")
        intAdapter.toJson(writer, value_.faceResolutionWidth)
        writer.name("faceCompressionQuality")
        intAdapter.toJson(writer, value_.faceCompressionQuality)
        writer.name("ocrWarningScore")
        doubleAdapter.toJson(writer, value_.ocrWarningScore)
        writer.name("ocrErrorScore")
        doubleAdapter.toJson(writer, value_.ocrErrorScore)
        writer.name("faceCaptureFaceSizeRatioMin")
        doubleAdapter.toJson(writer, value_.faceCaptureFaceSizeRatioMin)
        writer.name("faceCaptureFaceSizeRatioMax")
        doubleAdapter.toJson(writer, value_.faceCaptureFaceSizeRatioMax)
        writer.name("qualityConfiguration")
        stringAdapter.toJson(writer, value_.qualityConfiguration)
        writer.name("qualityConfigurationProperties")
        // The map can be null; whether the key then appears in the output depends on the writer's
        // serializeNulls setting.
        nullableMapOfCustomQualityAttributeMapOfStringDoubleAdapter.toJson(writer,
                value_.qualityConfigurationProperties)
        writer.endObject()
    }
}
