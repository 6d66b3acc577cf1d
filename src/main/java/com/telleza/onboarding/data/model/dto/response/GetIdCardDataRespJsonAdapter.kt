/*
 * Converts GetIdCardDataResp to and from a JSON object of fifteen string fields with Moshi.
 * fromJson accepts the names in any order, matches each one against the options table by index,
 * and keeps every value in a local variable. Only after the object is closed does it build the
 * response, so an explicit null fails at once with unexpectedNull, while an absent key fails at
 * the end with missingProperty. toJson writes the same fifteen names in a fixed order. Both
 * directions use the one shared string adapter.
 */
package com.telleza.onboarding.data.model.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetIdCardDataRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetIdCardDataResp>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson; for example
   * "sex" sits at 9. Reordering this list without renumbering the when branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resultCode", "id", "firstName",
      "surname", "personalNo", "issuedBy", "dateIssue", "dateExpiry", "dateBirth", "sex",
      "nationality", "surnameAtBirth", "placeOfBirth", "addressBottomRow", "addressTopRow")

  /**
   * This single String adapter is shared by every field, for reading and for writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resultCode")

  /**
   * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetIdCardDataResp").append(')') }

  /**
   * Either returns a fully populated response or throws; this path never returns null.
   */
  public override fun fromJson(reader: JsonReader): GetIdCardDataResp? {
    reader.beginObject()
    // Every local starts as null, so after the loop a null means the key never appeared in the
    // object.
    var resultCode: String? = null
    var id: String? = null
    var firstName: String? = null
    var surname: String? = null
    var personalNo: String? = null
    var issuedBy: String? = null
    var dateIssue: String? = null
    var dateExpiry: String? = null
    var dateBirth: String? = null
    var sex: String? = null
    var nationality: String? = null
    var surnameAtBirth: String? = null
    var placeOfBirth: String? = null
    var addressBottomRow: String? = null
    var addressTopRow: String? = null
    // If a key repeats, each occurrence overwrites the earlier one, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here rather than stored, because all fifteen fields are non-null
        // strings.
        0 -> resultCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("resultCode", "resultCode", reader)
        1 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> firstName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        3 -> surname = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("surname", "surname", reader)
        4 -> personalNo = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("personalNo", "personalNo", reader)
        5 -> issuedBy = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("issuedBy", "issuedBy", reader)
        6 -> dateIssue = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dateIssue", "dateIssue", reader)
        7 -> dateExpiry = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dateExpiry", "dateExpiry", reader)
        8 -> dateBirth = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dateBirth", "dateBirth", reader)
        9 -> sex = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sex", "sex", reader)
        10 -> nationality = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nationality", "nationality", reader)
        11 -> surnameAtBirth = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("surnameAtBirth", "surnameAtBirth", reader)
        12 -> placeOfBirth = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("placeOfBirth", "placeOfBirth", reader)
        13 -> addressBottomRow = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("addressBottomRow", "addressBottomRow", reader)
        14 -> addressTopRow = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("addressTopRow", "addressTopRow", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the next hasNext call
          // starts at the following name.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before construction, so that every key has been seen before the
    // missing-field checks run.
    reader.endObject()
    // The checks run in argument order. For example, JSON that lacks both "sex" and "id" is
    // reported as missing "id", because that check comes first.
    return GetIdCardDataResp(
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "resultCode", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        surname = surname ?: throw Util.missingProperty("surname", "surname", reader),
        personalNo = personalNo ?: throw Util.missingProperty("personalNo", "personalNo", reader),
        issuedBy = issuedBy ?: throw Util.missingProperty("issuedBy", "issuedBy", reader),
        dateIssue = dateIssue ?: throw Util.missingProperty("dateIssue", "dateIssue", reader),
        dateExpiry = dateExpiry ?: throw Util.missingProperty("dateExpiry", "dateExpiry", reader),
        dateBirth = dateBirth ?: throw Util.missingProperty("dateBirth", "dateBirth", reader),
        sex = sex ?: throw Util.missingProperty("sex", "sex", reader),
        nationality = nationality ?: throw Util.missingProperty("nationality", "nationality",
            reader),
        surnameAtBirth = surnameAtBirth ?: throw Util.missingProperty("surnameAtBirth",
            "surnameAtBirth", reader),
        placeOfBirth = placeOfBirth ?: throw Util.missingProperty("placeOfBirth", "placeOfBirth",
            reader),
        addressBottomRow = addressBottomRow ?: throw Util.missingProperty("addressBottomRow",
            "addressBottomRow", reader),
        addressTopRow = addressTopRow ?: throw Util.missingProperty("addressTopRow",
            "addressTopRow", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetIdCardDataResp?) {
    // Null is refused here; callers that need null output must wrap this adapter with nullSafe,
    // which handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table, whatever order the input had.
    writer.beginObject()
    writer.name("resultCode")
    stringAdapter.toJson(writer, value_.resultCode)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("surname")
    stringAdapter.toJson(writer, value_.surname)
    writer.name("personalNo")
    stringAdapter.toJson(writer, value_.personalNo)
    writer.name("issuedBy")
    stringAdapter.toJson(writer, value_.issuedBy)
    writer.name("dateIssue")
    stringAdapter.toJson(writer, value_.dateIssue)
    writer.name("dateExpiry")
    stringAdapter.toJson(writer, value_.dateExpiry)
    writer.name("dateBirth")
    stringAdapter.toJson(writer, value_.dateBirth)
    writer.name("sex")
    stringAdapter.toJson(writer, value_.sex)
    writer.name("nationality")
    stringAdapter.toJson(writer, value_.nationality)
    writer.name("surnameAtBirth")
    stringAdapter.toJson(writer, value_.surnameAtBirth)
    writer.name("placeOfBirth")
    stringAdapter.toJson(writer, value_.placeOfBirth)
    writer.name("addressBottomRow")
    stringAdapter.toJson(writer, value_.addressBottomRow)
    writer.name("addressTopRow")
    stringAdapter.toJson(writer, value_.addressTopRow)
    writer.endObject()
  }
}
