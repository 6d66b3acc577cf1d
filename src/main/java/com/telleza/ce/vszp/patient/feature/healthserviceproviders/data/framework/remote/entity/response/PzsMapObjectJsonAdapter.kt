/*
 * Reads and writes PzsMapObject as a JSON object with eleven keys. Construction fetches one
 * adapter per value type from Moshi, and fields of the same type share it. fromJson fills one
 * local per property while scanning keys in any order, then builds the object. toJson emits the
 * keys in declaration order. If a key repeats, its last value wins.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PzsMapObjectJsonAdapter(moshi: Moshi) : JsonAdapter<PzsMapObject>() {
    /**
     * Positions 0 to 10 in this list are the indices the when in fromJson matches; reordering
     * names without the branches would misassign values.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("type", "count", "geohash", "location", "nazov", "id",
                    "skupinaOdbornost", "zazmluvnenost", "ereceptVszp", "typZariadenia",
                    "autentifikaciaVLekarni")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")
    /**
     * javaObjectType asks for the boxed Long, so this adapter can yield null where a primitive
     * long could not.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "count")
    /**
     * One nullable string adapter is reused for geohash, name, id, fieldGroup and
     * healthServiceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "geohash")
    private val geoPointResponseAdapter: JsonAdapter<GeoPointResponse> =
            moshi.adapter(GeoPointResponse::class.java, emptySet(), "location")
    /**
     * This adapter is shared by isContractCreated, erecipe and canAuthenticateInPharmacy, and a
     * JSON null comes through as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isContractCreated")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PzsMapObject").append(')')
    }

    override fun fromJson(reader: JsonReader): PzsMapObject {
        var type: String? = null
        var count: Long? = null
        var geohash: String? = null
        var location: GeoPointResponse? = null
        var name: String? = null
        var id: String? = null
        var fieldGroup: String? = null
        var isContractCreated: Boolean? = null
        var erecipe: Boolean? = null
        var healthServiceType: String? = null
        var canAuthenticateInPharmacy: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "type" throws here, whereas the nullable fields below simply
                // store null.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                // An absent key and an explicit null both leave count null, so the built object
                // cannot tell them apart.
                1 -> count = nullableLongAdapter.fromJson(reader)
                2 -> geohash = nullableStringAdapter.fromJson(reader)
                3 -> location = geoPointResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "location", "location", reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> id = nullableStringAdapter.fromJson(reader)
                6 -> fieldGroup = nullableStringAdapter.fromJson(reader)
                7 -> isContractCreated = nullableBooleanAdapter.fromJson(reader)
                8 -> erecipe = nullableBooleanAdapter.fromJson(reader)
                9 -> healthServiceType = nullableStringAdapter.fromJson(reader)
                10 -> canAuthenticateInPharmacy = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This discards an unrecognised key together with its whole value, including
                    // nested objects or arrays, so extra keys do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked only after endObject; for example, an object with type
        // but no location throws for location once the whole object has been consumed.
        return PzsMapObject(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                count = count,
                geohash = geohash,
                location = location ?: throw Util.missingProperty("location", "location", reader),
                name = name,
                id = id,
                fieldGroup = fieldGroup,
                isContractCreated = isContractCreated,
                erecipe = erecipe,
                healthServiceType = healthServiceType,
                canAuthenticateInPharmacy = canAuthenticateInPharmacy)
    }

    override fun toJson(writer: JsonWriter, value_: PzsMapObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The nullable adapters write null for unset optionals; whether such keys appear in the
        // output then depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("count")
        nullableLongAdapter.toJson(writer, value_.count)
        writer.name("geohash")
        nullableStringAdapter.toJson(writer, value_.geohash)
        writer.name("location")
        geoPointResponseAdapter.toJson(writer, value_.location)
        writer.name("nazov")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("skupinaOdbornost")
        nullableStringAdapter.toJson(writer, value_.fieldGroup)
        writer.name("zazmluvnenost")
        nullableBooleanAdapter.toJson(writer, value_.isContractCreated)
        writer.name("ereceptVszp")
        nullableBooleanAdapter.toJson(writer, value_.erecipe)
        writer.name("typZariadenia")
        nullableStringAdapter.toJson(writer, value_.healthServiceType)
        writer.name("autentifikaciaVLekarni")
        nullableBooleanAdapter.toJson(writer, value_.canAuthenticateInPharmacy)
        writer.endObject()
    }
}
