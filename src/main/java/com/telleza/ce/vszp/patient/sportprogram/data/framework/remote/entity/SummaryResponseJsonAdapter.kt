/*
 * Converts SummaryResponse to and from JSON through three delegate adapters, one per property.
 * fromJson loops over the object's names and dispatches on the index that selectName returns. Each
 * recognised value goes into a local variable, and unknown names are skipped with their values.
 * After endObject it checks that both challenge lists were seen and leaves todayActivity possibly
 * null. toJson writes the three keys in a fixed order through the same delegates.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter generated for [SummaryResponse] by moshi-kotlin-codegen.
 */
class SummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryResponse>() {
  /**
   * The order of these strings sets the indexes 0, 1 and 2 used by the when in fromJson, so
   * reordering them without the branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aktivneVyzvy", "dnesnaAktivita",
      "najnovsieVyzvy")

  private val listOfActiveChallengeResponseAdapter: JsonAdapter<List<ActiveChallengeResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActiveChallengeResponse::class.java),
      emptySet(), "activeChallenges")

  /**
   * Typed as nullable because its decoded value is stored without a null check, unlike the two
   * list adapters.
   */
  private val nullableTodayActivityResponseAdapter: JsonAdapter<TodayActivityResponse?> =
      moshi.adapter(TodayActivityResponse::class.java, emptySet(), "todayActivity")

  private val listOfChallengeResponseAdapter: JsonAdapter<List<ChallengeResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeResponse::class.java),
      emptySet(), "newestChallenges")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SummaryResponse").append(')') }

  override fun fromJson(reader: JsonReader): SummaryResponse? {
    var activeChallenges: List<ActiveChallengeResponse>? = null
    var todayActivity: TodayActivityResponse? = null
    var newestChallenges: List<ChallengeResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activeChallenges = listOfActiveChallengeResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activeChallenges", "aktivneVyzvy", reader)
        // Both a JSON null and a missing key leave todayActivity null, since its local variable
        // starts as null.
        1 -> todayActivity = nullableTodayActivityResponseAdapter.fromJson(reader)
        2 -> newestChallenges = listOfChallengeResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("newestChallenges", "najnovsieVyzvy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the lists are required: {"aktivneVyzvy":[],"najnovsieVyzvy":[]} decodes with
    // todayActivity null, while dropping either list throws missingProperty.
    return SummaryResponse(
        activeChallenges = activeChallenges ?: throw Util.missingProperty("activeChallenges",
            "aktivneVyzvy", reader),
        todayActivity = todayActivity,
        newestChallenges = newestChallenges ?: throw Util.missingProperty("newestChallenges",
            "najnovsieVyzvy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SummaryResponse?) {
    // Only the top-level value must be non-null; a null todayActivity inside it is handed to its
    // adapter rather than rejected here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aktivneVyzvy")
    listOfActiveChallengeResponseAdapter.toJson(writer, value_.activeChallenges)
    writer.name("dnesnaAktivita")
    nullableTodayActivityResponseAdapter.toJson(writer, value_.todayActivity)
    writer.name("najnovsieVyzvy")
    listOfChallengeResponseAdapter.toJson(writer, value_.newestChallenges)
    writer.endObject()
  }
}
