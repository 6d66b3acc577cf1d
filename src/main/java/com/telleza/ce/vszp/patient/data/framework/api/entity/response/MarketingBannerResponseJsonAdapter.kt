/*
 * Converts a marketing banner to and from a seven-field JSON object using three adapters: a String
 * one for ctaUrl, file and title, a nullable String one for the optional texts, and a Long one for
 * id. Reading gathers each field into a local nullable variable in any order and builds the banner
 * only after endObject, so every required field must have appeared with a non-null value. Unknown
 * names are skipped, and writing emits all seven names in a fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for MarketingBannerResponse
 */
public class MarketingBannerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketingBannerResponse>() {
    /**
     * Indices 0 to 6 follow this list and match the when branches in fromJson, so "nadpis" is 5
     * and fills title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ctaUrl", "identifikatorSmerovania",
            "ctaText", "file", "id", "nadpis", "text")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "ctaUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inAppNavigation")

    /**
     * Long::class.java is the primitive long type, so this adapter reads whole numbers only and
     * fails on fractions or values outside the long range.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "id")

    public override fun toString(): String =
            buildString(45) {
                append("GeneratedJsonAdapter").append('(').append("MarketingBannerResponse").append(')')
            }

    public override fun fromJson(reader: JsonReader): MarketingBannerResponse {
        var _reader = reader
        _reader.beginObject()
        var ctaUrl: String? = null
        var inAppNavigation: String? = null
        var ctaText: String? = null
        var file: String? = null
        // id is a boxed Long? so that null can mean "not seen yet" until the required-field check
        // at construction.
        var id: Long? = null
        var title: String? = null
        var text: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(this.options)) {
                0 ->
                    ctaUrl = this.stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("ctaUrl", "ctaUrl",
                            _reader)
                1 -> inAppNavigation = this.nullableStringAdapter.fromJson(_reader)
                2 -> ctaText = this.nullableStringAdapter.fromJson(_reader)
                3 ->
                    file = this.stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("file_", "file",
                            _reader)
                4 ->
                    id = this.longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id", _reader)
                5 ->
                    title = this.stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("title", "nadpis",
                            _reader)
                6 -> text = this.nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return MarketingBannerResponse(
                ctaUrl = ctaUrl ?: throw Util.missingProperty("ctaUrl", "ctaUrl", _reader),
                inAppNavigation = inAppNavigation,
                ctaText = ctaText,
                file = file ?: throw Util.missingProperty("file_", "file", _reader),
                id = id ?: throw Util.missingProperty("id", "id", _reader),
                title = title ?: throw Util.missingProperty("title", "nadpis", _reader),
                text = text
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MarketingBannerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ctaUrl")
        this.stringAdapter.toJson(writer, value_.ctaUrl)
        writer.name("identifikatorSmerovania")
        this.nullableStringAdapter.toJson(writer, value_.inAppNavigation)
        writer.name("ctaText")
        this.nullableStringAdapter.toJson(writer, value_.ctaText)
        writer.name("file")
        this.stringAdapter.toJson(writer, value_.file)
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("nadpis")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
