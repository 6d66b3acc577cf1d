/*
 * Converts PostIdCardDataReq to and from a JSON object with Moshi, treating all fourteen
 * properties as required non-null strings. Reading walks the object key by key and matches each
 * name against a fixed option table, whose index chooses which local variable to fill. The object
 * is built only after the closing brace, once every property has been seen. Writing emits the same
 * fourteen names in a fixed order through one shared String adapter.
 */
package com.telleza.onboarding.data.model.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostIdCardDataReqJsonAdapter(moshi: Moshi) : JsonAdapter<PostIdCardDataReq>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * must stay in step with this list: "dateExpiry" sits at position 6 and is handled by branch 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "surname",
      "personalNo", "issuedBy", "dateIssue", "dateExpiry", "dateBirth", "sex", "nationality",
      "surnameAtBirth", "placeOfBirth", "addressBottomRow", "addressTopRow")

  /**
   * A single String adapter is shared by all fourteen properties, because each one is a plain
   * string on both read and write.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(PostIdCardDataReq)"

  /**
   * Each local starts as null so that a key absent from the input can be told apart from one that
   * was read; if a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): PostIdCardDataReq {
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
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, while a key that never appears
        // is caught later by missingProperty, so the two cases give different errors.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        2 -> surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname",
            "surname", reader)
        3 -> personalNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personalNo",
            "personalNo", reader)
        4 -> issuedBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuedBy",
            "issuedBy", reader)
        5 -> dateIssue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateIssue",
            "dateIssue", reader)
        6 -> dateExpiry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateExpiry",
            "dateExpiry", reader)
        7 -> dateBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateBirth",
            "dateBirth", reader)
        8 -> sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex", reader)
        9 -> nationality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nationality",
            "nationality", reader)
        10 -> surnameAtBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surnameAtBirth",
            "surnameAtBirth", reader)
        11 -> placeOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeOfBirth",
            "placeOfBirth", reader)
        12 -> addressBottomRow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressBottomRow",
            "addressBottomRow", reader)
        13 -> addressTopRow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressTopRow",
            "addressTopRow", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so unknown
          // keys are ignored: {"id":"a","extra":1,...} reads without error.
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before any check for absent properties, so a missing-field
    // error is raised only after the closing brace has been read.
    reader.endObject()
    // The checks run in constructor order, so when several properties are absent, the error names
    // the first absent one in this list.
    return PostIdCardDataReq(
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

  override fun toJson(writer: JsonWriter, value_: PostIdCardDataReq?) {
    // A null value is rejected here rather than written as JSON null; callers that need nulls must
    // wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // These names must match the strings in options exactly, or output written here would not read
    // back through fromJson.
    writer.beginObject()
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
