/*
 * Converts LoyaltyProgramListItemResponse to and from a JSON object whose keys differ from the
 * Kotlin property names. fromJson reads the object once, matches each key by its index in the
 * options table, and decodes the value with a typed delegate adapter into a local. After the
 * closing brace it builds the response, throwing if any of the five required fields never arrived.
 * toJson writes all fourteen keys in one fixed order. The delegate adapters are created once from
 * the given Moshi and reused on every call.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoyaltyProgramListItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoyaltyProgramListItemResponse>() {
  /**
   * selectName returns a key's position in this list, so each branch in fromJson is tied to this
   * order; inserting a key here shifts every later index. For example, "benefitType" is index 3
   * and fills loyaltyProgramLevel.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priznakNeplatic",
      "vernostnyProgramRegistracia", "aktivaciaDostupna", "benefitType", "datumSplneniaPodmienok",
      "dobaDoSplneniaPodmienok", "podmienkaVekRoky", "podmienkaVekRokyDo", "podmienkaVekSplnena",
      "narokVekDoPrekroceny", "narokVekDoAktivneRokyPrekroceny", "pocetRokovNarok",
      "pocetRokovNarokSplneny", "benefitName")

  /**
   * Shared by the three required flag keys. The last argument only labels the lookup in Moshi's
   * error messages. Null results are rejected by the callers in fromJson, not by this adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDebtor")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loyaltyProgramLevel")

  /**
   * javaObjectType gives the boxed Long class, so a JSON null decodes to null instead of failing;
   * both date-related keys use this one adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "dateWhenConditionsAreMetInMillis")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ageCondition")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAgeConditionMet")

  /**
   * Primitive Int adapter, used only for the required pocetRokovNarok key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numberOfYearsToHaveEntitlementToBenefit")

  /**
   * Same String type as stringAdapter. It is kept separate because benefitName may be null, while
   * benefitType is checked for null by its caller.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "benefitName")

  /**
   * The capacity 52 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 30 for
   * the class name and 1 for ")".
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("LoyaltyProgramListItemResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LoyaltyProgramListItemResponse {
    // Each local stays null until its key is read. For required fields, null after the loop means
    // the key was absent.
    var isDebtor: Boolean? = null
    var isAlreadyRegisteredToLoyaltyProgram: Boolean? = null
    var isActivationAvailable: Boolean? = null
    var loyaltyProgramLevel: String? = null
    var dateWhenConditionsAreMetInMillis: Long? = null
    var dateCountUntilConditionsAreMetInDays: Long? = null
    var ageCondition: Int? = null
    var ageUntilCondition: Int? = null
    var isAgeConditionMet: Boolean? = null
    var ageUntilOver: Boolean? = null
    var ageUntilActiveYearsOver: Boolean? = null
    var numberOfYearsToHaveEntitlementToBenefit: Int? = null
    var isNumberOfYearsToHaveEntitlementToBenefitMet: Boolean? = null
    var benefitName: String? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here with unexpectedNull. An absent key
          // fails later with missingProperty.
          isDebtor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDebtor",
              "priznakNeplatic", reader)
        }

        1 -> {
          isAlreadyRegisteredToLoyaltyProgram =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAlreadyRegisteredToLoyaltyProgram",
              "vernostnyProgramRegistracia", reader)
        }

        2 -> {
          isActivationAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isActivationAvailable", "aktivaciaDostupna", reader)
        }

        3 -> {
          loyaltyProgramLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyaltyProgramLevel",
              "benefitType", reader)
        }

        // Optional keys treat JSON null and an absent key alike: the local ends up null either
        // way.
        4 -> dateWhenConditionsAreMetInMillis = nullableLongAdapter.fromJson(reader)
        5 -> dateCountUntilConditionsAreMetInDays = nullableLongAdapter.fromJson(reader)
        6 -> ageCondition = nullableIntAdapter.fromJson(reader)
        7 -> ageUntilCondition = nullableIntAdapter.fromJson(reader)
        8 -> isAgeConditionMet = nullableBooleanAdapter.fromJson(reader)
        9 -> ageUntilOver = nullableBooleanAdapter.fromJson(reader)
        10 -> ageUntilActiveYearsOver = nullableBooleanAdapter.fromJson(reader)
        11 -> {
          // This is the only required numeric field; a null here throws just like the required
          // flags.
          numberOfYearsToHaveEntitlementToBenefit =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfYearsToHaveEntitlementToBenefit",
              "pocetRokovNarok", reader)
        }

        12 -> isNumberOfYearsToHaveEntitlementToBenefitMet =
            nullableBooleanAdapter.fromJson(reader)
        13 -> benefitName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown key and its value must be consumed, or the next hasNext/selectName
          // would read the stray value as a name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so an enclosing array reader is positioned at the next
    // element.
    reader.endObject()
    // Named arguments are evaluated in written order, so the first missing required field is the
    // one reported. For example, {"priznakNeplatic":true} throws missingProperty for
    // isAlreadyRegisteredToLoyaltyProgram with key vertnostnyProgramRegistracia.
    return LoyaltyProgramListItemResponse(
        isDebtor = isDebtor ?: throw Util.missingProperty("isDebtor", "priznakNeplatic", reader),
        isAlreadyRegisteredToLoyaltyProgram = isAlreadyRegisteredToLoyaltyProgram ?:
            throw Util.missingProperty("isAlreadyRegisteredToLoyaltyProgram", "vernostnyProgramRegistracia", reader),
        isActivationAvailable = isActivationAvailable ?:
            throw Util.missingProperty("isActivationAvailable", "aktivaciaDostupna", reader),
        loyaltyProgramLevel = loyaltyProgramLevel ?: throw Util.missingProperty("loyaltyProgramLevel",
        "benefitType", reader),
        dateWhenConditionsAreMetInMillis = dateWhenConditionsAreMetInMillis,
        dateCountUntilConditionsAreMetInDays = dateCountUntilConditionsAreMetInDays,
        ageCondition = ageCondition, ageUntilCondition = ageUntilCondition,
        isAgeConditionMet = isAgeConditionMet, ageUntilOver = ageUntilOver,
        ageUntilActiveYearsOver = ageUntilActiveYearsOver,
        numberOfYearsToHaveEntitlementToBenefit = numberOfYearsToHaveEntitlementToBenefit ?:
            throw Util.missingProperty("numberOfYearsToHaveEntitlementToBenefit", "pocetRokovNarok", reader),
        isNumberOfYearsToHaveEntitlementToBenefitMet = isNumberOfYearsToHaveEntitlementToBenefitMet,
        benefitName = benefitName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyProgramListItemResponse?) {
    // Null values are rejected outright; callers that need to write null must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, with no dependence on which values
    // are set.
    writer.beginObject()
    writer.name("priznakNeplatic")
    booleanAdapter.toJson(writer, value_.isDebtor)
    writer.name("vernostnyProgramRegistracia")
    booleanAdapter.toJson(writer, value_.isAlreadyRegisteredToLoyaltyProgram)
    writer.name("aktivaciaDostupna")
    booleanAdapter.toJson(writer, value_.isActivationAvailable)
    writer.name("benefitType")
    stringAdapter.toJson(writer, value_.loyaltyProgramLevel)
    writer.name("datumSplneniaPodmienok")
    // Nullable properties go through the nullable adapters, which accept null instead of throwing.
    nullableLongAdapter.toJson(writer, value_.dateWhenConditionsAreMetInMillis)
    writer.name("dobaDoSplneniaPodmienok")
    nullableLongAdapter.toJson(writer, value_.dateCountUntilConditionsAreMetInDays)
    writer.name("podmienkaVekRoky")
    nullableIntAdapter.toJson(writer, value_.ageCondition)
    writer.name("podmienkaVekRokyDo")
    nullableIntAdapter.toJson(writer, value_.ageUntilCondition)
    writer.name("podmienkaVekSplnena")
    nullableBooleanAdapter.toJson(writer, value_.isAgeConditionMet)
    writer.name("narokVekDoPrekroceny")
    nullableBooleanAdapter.toJson(writer, value_.ageUntilOver)
    writer.name("narokVekDoAktivneRokyPrekroceny")
    nullableBooleanAdapter.toJson(writer, value_.ageUntilActiveYearsOver)
    writer.name("pocetRokovNarok")
    intAdapter.toJson(writer, value_.numberOfYearsToHaveEntitlementToBenefit)
    writer.name("pocetRokovNarokSplneny")
    // The last two keys are optional in the response; they are emitted whether or not they hold a
    // value.
    nullableBooleanAdapter.toJson(writer, value_.isNumberOfYearsToHaveEntitlementToBenefitMet)
    writer.name("benefitName")
    nullableStringAdapter.toJson(writer, value_.benefitName)
    writer.endObject()
  }
}
