/*
 * Reads and writes ResponseBenefitGroup as a JSON object with the keys sumar, skupina, zoznam and
 * benefitMini, each handled by an adapter fetched once from Moshi. fromJson collects values into
 * locals while scanning the keys in any order and skipping unknown ones. It then requires sumar
 * before building the object, and toJson writes all four keys in the order of the options.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ResponseBenefitGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseBenefitGroup>() {
  /**
   * Positions 0 to 3 are the indices that selectName returns, and the when branches below depend
   * on them.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("sumar", "skupina", "zoznam", "benefitMini")

  private val summaryAdapter: JsonAdapter<Summary> =
      moshi.adapter(Summary::class.java, emptySet(), "summary")

  private val nullableGroupAdapter: JsonAdapter<Group?> =
      moshi.adapter(Group::class.java, emptySet(), "group")

  private val nullableListOfListsAdapter: JsonAdapter<List<Lists>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Lists::class.java), emptySet(),
      "lists")

  private val nullableBenefitMiniAdapter: JsonAdapter<BenefitMini?> =
      moshi.adapter(BenefitMini::class.java, emptySet(), "benefitMini")

  /**
   * 42 is the exact length of the result: 21 prefix characters, 20 for the type name and the
   * closing paren.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseBenefitGroup").append(')') }

  override fun fromJson(reader: JsonReader): ResponseBenefitGroup {
    var summary: Summary? = null
    var group: Group? = null
    var lists: List<Lists>? = null
    var benefitMini: BenefitMini? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A sumar that is present but null throws here, naming both the Kotlin and the JSON name.
        0 -> summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
            "sumar", reader)
        1 -> group = nullableGroupAdapter.fromJson(reader)
        2 -> lists = nullableListOfListsAdapter.fromJson(reader)
        3 -> benefitMini = nullableBenefitMiniAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseBenefitGroup(
        summary = summary ?: throw Util.missingProperty("summary", "sumar", reader),
        group = group,
        lists = lists,
        benefitMini = benefitMini
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseBenefitGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sumar")
    summaryAdapter.toJson(writer, value_.summary)
    writer.name("skupina")
    nullableGroupAdapter.toJson(writer, value_.group)
    writer.name("zoznam")
    nullableListOfListsAdapter.toJson(writer, value_.lists)
    writer.name("benefitMini")
    nullableBenefitMiniAdapter.toJson(writer, value_.benefitMini)
    writer.endObject()
  }
}
