/*
 * Converts between JSON objects with Slovak key names and UserGeneralInfoResponse, whose
 * properties have English names, using Moshi's streaming JsonReader and JsonWriter. The
 * constructor gets one delegate adapter per value type from the supplied Moshi instance. fromJson
 * matches each incoming key against the options table, passes the value to the delegate for its
 * type, and holds the results in local variables until the JSON object closes, then builds the
 * response. Six properties (dateOfBirth, name, insuredUserId, surname, personalBirthId, subjectId)
 * must be present and non-null, and all others may be absent or null. toJson writes every property
 * back under the same keys, in table order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserGeneralInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserGeneralInfoResponse>() {

    /**
     * The position of each key in this table is the index selectName returns, so the numbered when
     * branches in fromJson depend on this exact order. Inserting or reordering a key without
     * renumbering those branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bezSposobilosti", "cipovyOp", "datumNarodenia", "ico",
            "kodPobockaPlatitela", "kodPobockaPoistenca", "meno", "nazovPlatitela",
            "neplatic", "platitelId", "pohlavie", "poistenecId", "priezvisko",
            "rodneCislo", "rodnePriezvisko", "stavPoistenosti", "subjektId",
            "titulPredMenom", "titulZaMenom", "vs", "nemaNarokNaPreukaz")

    /**
     * A boxed Boolean lets a JSON null or a missing key stay null; the four optional flags share
     * this delegate.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isIncompetent")

    /**
     * Typed as non-null Long for dateOfBirth, insuredUserId and subjectId. JsonAdapter.fromJson
     * still returns a nullable result, so each call in fromJson is guarded by an elvis throw.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "dateOfBirth")

    /**
     * Shared by the nine optional text properties, whose JSON null or absence is stored as null
     * without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "citizenIdentificationNumber")

    /**
     * Used only for the three required text properties: name, surname and personalBirthId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Used only for idOfPayer, the one optional numeric property.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "idOfPayer")

    /**
     * Gender is decoded by whatever adapter the Moshi instance provides for GenderResponse, so its
     * JSON form is defined there and not here.
     */
    private val nullableGenderResponseAdapter: JsonAdapter<GenderResponse?> =
        moshi.adapter(GenderResponse::class.java, emptySet(), "gender")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("UserGeneralInfoResponse").append(')') }

    /**
     * Every property starts in a nullable local so that a value that was never seen can be told
     * apart from one that was set. A repeated key overwrites the earlier value, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): UserGeneralInfoResponse {
        var isIncompetent: Boolean? = null
        var hasChipInIdCard: Boolean? = null
        var dateOfBirth: Long? = null
        var citizenIdentificationNumber: String? = null
        var payerBranchCode: String? = null
        var insuredUserBranchCode: String? = null
        var name: String? = null
        var nameOfPayer: String? = null
        var isRegisteredAsNotPaying: Boolean? = null
        var idOfPayer: Long? = null
        var gender: GenderResponse? = null
        var insuredUserId: Long? = null
        var surname: String? = null
        var personalBirthId: String? = null
        var birthSurname: String? = null
        var stateOfInsurance: String? = null
        var subjectId: Long? = null
        var titleBeforeName: String? = null
        var titleAfterName: String? = null
        var bankConnectionVariableSymbol: String? = null
        var hasNotClaimForIdCard: Boolean? = null

        // The reader must be positioned at the start of an object; any other token makes
        // beginObject fail before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not in the table.
            // The -1 branch skips both the name and its whole value, so an extra "x":{"a":1} is
            // consumed and ignored and the loop moves on to the next key.
            when (reader.selectName(options)) {
                0 -> isIncompetent = nullableBooleanAdapter.fromJson(reader)
                1 -> hasChipInIdCard = nullableBooleanAdapter.fromJson(reader)
                // A required property fails here only when its JSON value is an explicit null. The
                // error names both dateOfBirth and datumNarodenia, so it points to the Kotlin
                // property and to the JSON key.
                2 -> dateOfBirth = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateOfBirth", "datumNarodenia", reader)
                3 -> citizenIdentificationNumber = nullableStringAdapter.fromJson(reader)
                4 -> payerBranchCode = nullableStringAdapter.fromJson(reader)
                5 -> insuredUserBranchCode = nullableStringAdapter.fromJson(reader)
                // Same pattern as dateOfBirth: an explicit "meno": null throws here, while a
                // missing "meno" is caught only after the loop.
                6 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "meno", reader)
                7 -> nameOfPayer = nullableStringAdapter.fromJson(reader)
                8 -> isRegisteredAsNotPaying = nullableBooleanAdapter.fromJson(reader)
                9 -> idOfPayer = nullableLongAdapter.fromJson(reader)
                10 -> gender = nullableGenderResponseAdapter.fromJson(reader)
                11 -> insuredUserId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("insuredUserId", "poistenecId", reader)
                12 -> surname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("surname", "priezvisko", reader)
                13 -> personalBirthId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("personalBirthId", "rodneCislo", reader)
                14 -> birthSurname = nullableStringAdapter.fromJson(reader)
                15 -> stateOfInsurance = nullableStringAdapter.fromJson(reader)
                16 -> subjectId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subjectId", "subjektId", reader)
                17 -> titleBeforeName = nullableStringAdapter.fromJson(reader)
                18 -> titleAfterName = nullableStringAdapter.fromJson(reader)
                19 -> bankConnectionVariableSymbol = nullableStringAdapter.fromJson(reader)
                20 -> hasNotClaimForIdCard = nullableBooleanAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Required values are checked only here, after the whole object has been read. For
        // example, JSON that lacks "subjektId" parses every other key and then throws
        // missingProperty("subjectId", "subjektId"). Optional locals pass through unchanged, as
        // null when their key never appeared.
        return UserGeneralInfoResponse(
            isIncompetent = isIncompetent,
            hasChipInIdCard = hasChipInIdCard,
            dateOfBirth = dateOfBirth
                ?: throw Util.missingProperty("dateOfBirth", "datumNarodenia", reader),
            citizenIdentificationNumber = citizenIdentificationNumber, payerBranchCode =
            payerBranchCode, insuredUserBranchCode = insuredUserBranchCode, name =
            name ?: throw Util.missingProperty("name", "meno", reader), nameOfPayer =
            nameOfPayer, isRegisteredAsNotPaying = isRegisteredAsNotPaying, idOfPayer =
            idOfPayer, gender = gender, insuredUserId = insuredUserId ?: throw
            Util.missingProperty("insuredUserId", "poistenecId", reader), surname =
            surname ?: throw Util.missingProperty("surname", "priezvisko", reader),
            personalBirthId = personalBirthId ?: throw Util.missingProperty("personalBirthId",
                "rodneCislo", reader), birthSurname = birthSurname, stateOfInsurance =
            stateOfInsurance, subjectId = subjectId ?: throw
            Util.missingProperty("subjectId", "subjektId", reader), titleBeforeName =
            titleBeforeName, titleAfterName = titleAfterName,
            bankConnectionVariableSymbol = bankConnectionVariableSymbol, hasNotClaimForIdCard =
            hasNotClaimForIdCard)
    }

    /**
     * A null response is rejected with NullPointerException; callers that need to write null must
     * wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: UserGeneralInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, one per property. A response
        // read by fromJson and written here keeps all of its known keys, but unknown input keys
        // skipped while reading are not reproduced.
        writer.beginObject()
        writer.name("bezSposobilosti")
        nullableBooleanAdapter.toJson(writer, value_.isIncompetent)
        writer.name("cipovyOp")
        nullableBooleanAdapter.toJson(writer, value_.hasChipInIdCard)
        writer.name("datumNarodenia")
        longAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("ico")
        nullableStringAdapter.toJson(writer, value_.citizenIdentificationNumber)
        writer.name("kodPobockaPlatitela")
        nullableStringAdapter.toJson(writer, value_.payerBranchCode)
        writer.name("kodPobockaPoistenca")
        nullableStringAdapter.toJson(writer, value_.insuredUserBranchCode)
        writer.name("meno")
        stringAdapter.toJson(writer, value_.name)
        writer.name("nazovPlatitela")
        nullableStringAdapter.toJson(writer, value_.nameOfPayer)
        writer.name("neplatic")
        nullableBooleanAdapter.toJson(writer, value_.isRegisteredAsNotPaying)
        writer.name("platitelId")
        nullableLongAdapter.toJson(writer, value_.idOfPayer)
        writer.name("pohlavie")
        nullableGenderResponseAdapter.toJson(writer, value_.gender)
        writer.name("poistenecId")
        longAdapter.toJson(writer, value_.insuredUserId)
        writer.name("priezvisko")
        stringAdapter.toJson(writer, value_.surname)
        writer.name("rodneCislo")
        stringAdapter.toJson(writer, value_.personalBirthId)
        writer.name("rodnePriezvisko")
        nullableStringAdapter.toJson(writer, value_.birthSurname)
        writer.name("stavPoistenosti")
        nullableStringAdapter.toJson(writer, value_.stateOfInsurance)
        writer.name("subjektId")
        longAdapter.toJson(writer, value_.subjectId)
        writer.name("titulPredMenom")
        nullableStringAdapter.toJson(writer, value_.titleBeforeName)
        writer.name("titulZaMenom")
        nullableStringAdapter.toJson(writer, value_.titleAfterName)
        writer.name("vs")
        nullableStringAdapter.toJson(writer, value_.bankConnectionVariableSymbol)
        writer.name("nemaNarokNaPreukaz")
        nullableBooleanAdapter.toJson(writer, value_.hasNotClaimForIdCard)
        writer.endObject()
    }
}
