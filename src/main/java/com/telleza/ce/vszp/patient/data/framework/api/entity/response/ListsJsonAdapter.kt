/*
 * Converts between a JSON object keyed by Slovak field names and the Lists model, mapping each key
 * to one Kotlin property. Reading walks the object once and matches each key against a fixed
 * option table by position. It parses each value with a per-type delegate adapter and keeps it in
 * a local variable; the Lists is built only after the closing brace, when required properties are
 * checked. Writing names all twenty-six keys in the same order as the option table. The delegate
 * adapters are taken once from the Moshi instance given to the constructor and are shared by every
 * call.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Keeps no mutable state after construction, so one instance can serve repeated reads and writes.
 * The Moshi argument is used only to look up the delegate adapters below.
 */
class ListsJsonAdapter(moshi: Moshi) : JsonAdapter<Lists>() {

    /**
     * Position in this list is the contract with fromJson. selectName returns the index of a
     * matched key, so "id" yields 0 and "sumaZdielatelna" yields 25, and each index has its own
     * branch. Inserting or reordering a name shifts every later index and routes values into the
     * wrong variables unless the when branches change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "poistenecId",
            "meno",
            "priezvisko",
            "priznakSpravca",
            "priznakVlastnikKonta",
            "priznakMojeDieta",
            "stavKod",
            "stav",
            "stavPrihlaskyKod",
            "stavPrihlasky",
            "stavPoisteniaKod",
            "stavPoistenia",
            "datumPridania",
            "akciaPotvrdit",
            "akciaOdobrat",
            "prislusnostSkupina",
            "menoSpravca",
            "priezviskoSpravca",
            "text",
            "identifikatorSkupiny",
            "priznakAkciaPoistenie",
            "textDetail",
            "sumaClen",
            "datumUkoncenia",
            "sumaZdielatelna")

    /**
     * There is one adapter per value type, not per property: this Long adapter parses both id and
     * datumPridania. The third argument only labels the lookup for Moshi's error reporting, so its
     * name need not match every field that uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Boxed Long type, so a JSON null is accepted and returned as null; poistenecId and
     * datumUkoncenia both use it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "insurerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAdministrator")

    /**
     * Looked up for the same String class as stringAdapter. What differs is the branches that use
     * it, which keep a null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "stateApplicationCode")

    /**
     * Used only for identifikatorSkupiny. A number outside Int range, or one with a fractional
     * part such as 2.5, is rejected by the reader rather than truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupIdentification")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInsuranceAction")

    /**
     * Carries sumaClen and sumaZdielatelna; an integer in the JSON, such as 10, is read as 10.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "memberAmount")

    /**
     * Gives a fixed label naming the target type when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Lists)"
    }

    /**
     * Returns a Lists or throws; nothing is built from a partly read object. Required fields fail
     * in two distinct ways. A key present with JSON null throws unexpectedNull inside the loop,
     * while a key that never appears throws missingProperty after endObject. For example, {"meno":
     * null} fails as soon as meno is read, but an object lacking "meno" fails only once the whole
     * object is consumed.
     */
    override fun fromJson(reader: JsonReader): Lists {
        // Every local starts null so that a key not yet seen can be told apart from a parsed
        // value. Optional properties keep that null when their key is absent and also when it is
        // explicitly null, so the result cannot tell these two cases apart.
        var id: Long? = null
        var insurerId: Long? = null
        var name: String? = null
        var surname: String? = null
        var isAdministrator: Boolean? = null
        var isAccountOwner: Boolean? = null
        var isMyChild: Boolean? = null
        var stateCode: String? = null
        var state: String? = null
        var stateApplicationCode: String? = null
        var stateApplication: String? = null
        var stateInsuranceCode: String? = null
        var stateInsurance: String? = null
        var dateOfAddition: Long? = null
        var confirmationAction: Boolean? = null
        var removeAction: Boolean? = null
        var affiliationGroup: Boolean? = null
        var administratorName: String? = null
        var administratorSurname: String? = null
        var text: String? = null
        var groupIdentification: Int? = null
        var isInsuranceAction: Boolean? = null
        var textDetail: String? = null
        var memberAmount: Double? = null
        var dateOfTermination: Long? = null
        var shareableAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A key repeated in the payload is parsed again, and the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // Both the Kotlin property name and the JSON key are passed to the error
                    // helper, so a failure can name either side of the mapping.
                    id = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id",
                            "id", reader)
                }
                1 -> {
                    // poistenecId is optional: null or absent both leave insurerId null without
                    // error.
                    insurerId = nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name",
                            "meno", reader)
                }
                3 -> {
                    surname = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("surname",
                            "priezvisko", reader)
                }
                4 -> {
                    isAdministrator = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isAdministrator",
                            "priznakSpravca", reader)
                }
                5 -> {
                    isAccountOwner = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isAccountOwner",
                            "priznakVlastnikKonta", reader)
                }
                6 -> {
                    isMyChild = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isMyChild",
                            "priznakMojeDieta", reader)
                }
                7 -> {
                    stateCode = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("stateCode",
                            "stavKod", reader)
                }
                8 -> {
                    state = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("state",
                            "stav", reader)
                }
                9 -> {
                    stateApplicationCode = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    stateApplication = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    stateInsuranceCode = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    stateInsurance = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    // datumPridania is required and read as a whole Long, while datumUkoncenia at
                    // index 24 goes through the nullable adapter and may be missing.
                    dateOfAddition = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("dateOfAddition",
                            "datumPridania", reader)
                }
                14 -> {
                    confirmationAction = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("confirmationAction",
                            "akciaPotvrdit", reader)
                }
                15 -> {
                    removeAction = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("removeAction",
                            "akciaOdobrat", reader)
                }
                16 -> {
                    affiliationGroup = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("affiliationGroup",
                            "prislusnostSkupina", reader)
                }
                17 -> {
                    administratorName = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    administratorSurname = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    // A required Int. A value like 3 is stored as is, and JSON null throws here.
                    groupIdentification = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("groupIdentification",
                            "identifikatorSkupiny", reader)
                }
                21 -> {
                    // Unlike the other flag keys, which all throw on null, priznakAkciaPoistenie
                    // may be null or absent.
                    isInsuranceAction = nullableBooleanAdapter.fromJson(reader)
                }
                22 -> {
                    textDetail = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    // Both amount keys are optional, so a payload without "sumaClen" yields
                    // memberAmount null, while "sumaClen": 12.5 yields 12.5.
                    memberAmount = nullableDoubleAdapter.fromJson(reader)
                }
                24 -> {
                    dateOfTermination = nullableLongAdapter.fromJson(reader)
                }
                25 -> {
                    shareableAmount = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // -1 means the key is not in options. Both the name and its whole value,
                    // including any nested object or array, are consumed so that the next hasNext
                    // sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-property checks below run only after this, so a missing key is reported
        // only after the object has been fully read.
        reader.endObject()
        return Lists(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id",
                        reader),
                insurerId = insurerId,
                name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name",
                        "meno", reader),
                surname = surname ?: throw com.squareup.moshi.internal.Util.missingProperty("surname",
                        "priezvisko", reader),
                isAdministrator = isAdministrator ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("isAdministrator",
                                "priznakSpravca", reader),
                isAccountOwner = isAccountOwner ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("isAccountOwner",
                                "priznakVlastnikKonta", reader),
                isMyChild = isMyChild ?: throw com.squareup.moshi.internal.Util.missingProperty("isMyChild",
                        "priznakMojeDieta", reader),
                stateCode = stateCode ?: throw com.squareup.moshi.internal.Util.missingProperty("stateCode",
                        "stavKod", reader),
                state = state ?: throw com.squareup.moshi.internal.Util.missingProperty("state",
                        "stav", reader),
                stateApplicationCode = stateApplicationCode,
                stateApplication = stateApplication,
                stateInsuranceCode = stateInsuranceCode,
                stateInsurance = stateInsurance,
                dateOfAddition = dateOfAddition ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("dateOfAddition",
                                "datumPridania", reader),
                confirmationAction = confirmationAction ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("confirmationAction",
                                "akciaPotvrdit", reader),
                removeAction = removeAction ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("removeAction",
                                "akciaOdobrat", reader),
                affiliationGroup = affiliationGroup ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("affiliationGroup",
                                "prislusnostSkupina", reader),
                administratorName = administratorName,
                administratorSurname = administratorSurname,
                text = text,
                groupIdentification = groupIdentification ?:
                        throw com.squareup.moshi.internal.Util.missingProperty("groupIdentification",
                                "identifikatorSkupiny", reader),
                isInsuranceAction = isInsuranceAction,
                textDetail = textDetail,
                memberAmount = memberAmount,
                dateOfTermination = dateOfTermination,
                shareableAmount = shareableAmount
        )
    }

    /**
     * Writes every property from the value. Required ones always produce a value, while each
     * nullable one goes through its nullable adapter, and whether a null keeps its key in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Lists?) {
        // A null Lists itself is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output key order is fixed to the option table order, whatever order fromJson received
        // the keys in.
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("poistenecId")
        nullableLongAdapter.toJson(writer, value.insurerId)
        writer.name("meno")
        stringAdapter.toJson(writer, value.name)
        writer.name("priezvisko")
        stringAdapter.toJson(writer, value.surname)
        writer.name("priznakSpravca")
        booleanAdapter.toJson(writer, value.isAdministrator)
        writer.name("priznakVlastnikKonta")
        booleanAdapter.toJson(writer, value.isAccountOwner)
        writer.name("priznakMojeDieta")
        booleanAdapter.toJson(writer, value.isMyChild)
        writer.name("stavKod")
        stringAdapter.toJson(writer, value.stateCode)
        writer.name("stav")
        stringAdapter.toJson(writer, value.state)
        writer.name("stavPrihlaskyKod")
        nullableStringAdapter.toJson(writer, value.stateApplicationCode)
        writer.name("stavPrihlasky")
        nullableStringAdapter.toJson(writer, value.stateApplication)
        writer.name("stavPoisteniaKod")
        nullableStringAdapter.toJson(writer, value.stateInsuranceCode)
        writer.name("stavPoistenia")
        nullableStringAdapter.toJson(writer, value.stateInsurance)
        writer.name("datumPridania")
        longAdapter.toJson(writer, value.dateOfAddition)
        writer.name("akciaPotvrdit")
        booleanAdapter.toJson(writer, value.confirmationAction)
        writer.name("akciaOdobrat")
        booleanAdapter.toJson(writer, value.removeAction)
        writer.name("prislusnostSkupina")
        booleanAdapter.toJson(writer, value.affiliationGroup)
        writer.name("menoSpravca")
        nullableStringAdapter.toJson(writer, value.administratorName)
        writer.name("priezviskoSpravca")
        nullableStringAdapter.toJson(writer, value.administratorSurname)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("identifikatorSkupiny")
        intAdapter.toJson(writer, value.groupIdentification)
        writer.name("priznakAkciaPoistenie")
        nullableBooleanAdapter.toJson(writer, value.isInsuranceAction)
        writer.name("textDetail")
        nullableStringAdapter.toJson(writer, value.textDetail)
        writer.name("sumaClen")
        nullableDoubleAdapter.toJson(writer, value.memberAmount)
        writer.name("datumUkoncenia")
        nullableLongAdapter.toJson(writer, value.dateOfTermination)
        writer.name("sumaZdielatelna")
        nullableDoubleAdapter.toJson(writer, value.shareableAmount)
        writer.endObject()
    }
}
