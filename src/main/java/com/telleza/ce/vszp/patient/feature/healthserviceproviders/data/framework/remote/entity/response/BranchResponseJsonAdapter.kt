/*
 * Converts BranchResponse to and from a JSON object whose keys are kodPobocka, adresa and the
 * other names listed in options. Each value is handed to a nested Moshi adapter, and those
 * adapters are obtained once, when this adapter is constructed. fromJson accepts the keys in any
 * order, collects them into locals, and then builds the object either directly or through a cached
 * reflective constructor, depending on whether adresa appeared. toJson writes the same keys back
 * in a fixed order. Every property is read as nullable, so a missing or null key gives null
 * instead of an error, except adresa, whose absence is tracked so the object's declared default
 * can apply.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BranchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BranchResponse>() {
  /**
   * Caches the reflective defaults constructor, which is looked up the first time an object lacks
   * adresa. It is volatile so that, once written, other threads see it; concurrent first calls may
   * each perform the lookup, and the last write is the one kept.
   */
  @Volatile
  private var constructorRef: Constructor<BranchResponse>? = null

  /**
   * Order matters here: selectName returns a key's position in this list, and fromJson's branches
   * 0 to 15 depend on it. Any added or reordered name must be mirrored there; a key not in the
   * list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kodPobocka", "kodExpozitura",
      "nazovPobocka", "nazovExpozitura", "adresa", "nazovKraj", "cisloKraj", "vzdialenost",
      "priznakOtvorena", "priznakLekarPritomny", "priznakKontaktneMiesto", "kontaktneUdaje",
      "otvaracieHodiny", "ordinacneHodiny", "priznakyPobocky", "doplnujuceInformacie")

  /**
   * One nullable String adapter serves all seven String properties, and JSON null decodes to null
   * rather than throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "branchCode")

  private val nullableAddressBranchResponseAdapter: JsonAdapter<AddressBranchResponse?> =
      moshi.adapter(AddressBranchResponse::class.java, emptySet(), "address")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "distance")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isOpened")

  private val nullableListOfContactInformationResponseAdapter:
      JsonAdapter<List<ContactInformationResponse>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
              ContactInformationResponse::class.java), emptySet(), "contactInformation")

  /**
   * Shared by openingHours (otvaracieHodiny) and officeHours (ordinacneHodiny), since both hold
   * lists of BranchHoursResponse.
   */
  private val nullableListOfBranchHoursResponseAdapter: JsonAdapter<List<BranchHoursResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BranchHoursResponse::class.java),
          emptySet(), "openingHours")

  private val nullableListOfBranchFlagResponseAdapter: JsonAdapter<List<BranchFlagResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BranchFlagResponse::class.java),
          emptySet(), "branchFlags")

  private val nullableListOfAdditionalInformationResponseAdapter:
      JsonAdapter<List<AdditionalInformationResponse>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, AdditionalInformationResponse::class.java), emptySet(),
      "additionalInformation")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BranchResponse").append(')') }

  override fun fromJson(reader: JsonReader): BranchResponse {
    reader.beginObject()
    var branchCode: String? = null
    var officeCode: String? = null
    var branchName: String? = null
    var officeName: String? = null
    var address: AddressBranchResponse? = null
    var regionName: String? = null
    var regionNumber: String? = null
    var distance: Double? = null
    var isOpened: Boolean? = null
    var isDoctorIn: Boolean? = null
    var isContactPlace: Boolean? = null
    var contactInformation: List<ContactInformationResponse>? = null
    var openingHours: List<BranchHoursResponse>? = null
    var officeHours: List<BranchHoursResponse>? = null
    var branchFlags: List<BranchFlagResponse>? = null
    var additionalInformation: List<AdditionalInformationResponse>? = null
    // Mask for the defaults constructor: it starts with every bit set (-1), and a set bit asks for
    // the declared default. Only bit 0x10, for the fifth parameter, address, is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             branchCode = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
             officeCode = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
             branchName = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
             officeName = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
             address = nullableAddressBranchResponseAdapter.fromJson(reader)
             // The bit is cleared even when adresa holds JSON null, so an explicit null is passed
             // on rather than replaced by the default: -1 and inv(0x10) gives -17.
             mask0 = mask0 and 0x10.inv()
        }
        5 -> {
             regionName = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
             regionNumber = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
             distance = nullableDoubleAdapter.fromJson(reader)
        }
        8 -> {
             isOpened = nullableBooleanAdapter.fromJson(reader)
        }
        9 -> {
             isDoctorIn = nullableBooleanAdapter.fromJson(reader)
        }
        10 -> {
             isContactPlace = nullableBooleanAdapter.fromJson(reader)
        }
        11 -> {
             contactInformation = nullableListOfContactInformationResponseAdapter.fromJson(reader)
        }
        12 -> {
             openingHours = nullableListOfBranchHoursResponseAdapter.fromJson(reader)
        }
        13 -> {
             officeHours = nullableListOfBranchHoursResponseAdapter.fromJson(reader)
        }
        14 -> {
             branchFlags = nullableListOfBranchFlagResponseAdapter.fromJson(reader)
        }
        15 -> {
             additionalInformation =
                 nullableListOfAdditionalInformationResponseAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array as a whole, so unknown keys with
          // structured values are also passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -17 means adresa was seen, so every argument is known and the primary constructor
    // is called directly. A key repeated in the input simply overwrites its local, so the last
    // value wins.
    return if (mask0 == -17) {
      BranchResponse(branchCode, officeCode, branchName, officeName, address, regionName,
          regionNumber, distance, isOpened, isDoctorIn, isContactPlace, contactInformation,
          openingHours, officeHours, branchFlags, additionalInformation)
    } else {
      // Otherwise the constructor that takes the sixteen values, an Int mask and Moshi's marker
      // type is found by reflection. It is kept in constructorRef so that later objects without
      // adresa skip the lookup.
      val localConstructor: Constructor<BranchResponse> = this.constructorRef ?:
          BranchResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, AddressBranchResponse::class.java,
          String::class.java, String::class.java, Double::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the marker parameter. mask0 still has 0x10 set here, so address
      // receives BranchResponse's default instead of the null local.
      localConstructor.newInstance(branchCode, officeCode, branchName, officeName, address,
          regionName, regionNumber, distance, isOpened, isDoctorIn, isContactPlace,
          contactInformation, openingHours, officeHours, branchFlags, additionalInformation,
          mask0, null)
    }
  }

  /**
   * Writes all sixteen keys in options order, whatever the input looked like. Null properties are
   * emitted or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BranchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kodPobocka")
    nullableStringAdapter.toJson(writer, value_.branchCode)
    writer.name("kodExpozitura")
    nullableStringAdapter.toJson(writer, value_.officeCode)
    writer.name("nazovPobocka")
    nullableStringAdapter.toJson(writer, value_.branchName)
    writer.name("nazovExpozitura")
    nullableStringAdapter.toJson(writer, value_.officeName)
    writer.name("adresa")
    nullableAddressBranchResponseAdapter.toJson(writer, value_.address)
    writer.name("nazovKraj")
    nullableStringAdapter.toJson(writer, value_.regionName)
    writer.name("cisloKraj")
    nullableStringAdapter.toJson(writer, value_.regionNumber)
    writer.name("vzdialenost")
    nullableDoubleAdapter.toJson(writer, value_.distance)
    writer.name("priznakOtvorena")
    nullableBooleanAdapter.toJson(writer, value_.isOpened)
    writer.name("priznakLekarPritomny")
    nullableBooleanAdapter.toJson(writer, value_.isDoctorIn)
    writer.name("priznakKontaktneMiesto")
    nullableBooleanAdapter.toJson(writer, value_.isContactPlace)
    writer.name("kontaktneUdaje")
    nullableListOfContactInformationResponseAdapter.toJson(writer, value_.contactInformation)
    writer.name("otvaracieHodiny")
    nullableListOfBranchHoursResponseAdapter.toJson(writer, value_.openingHours)
    writer.name("ordinacneHodiny")
    nullableListOfBranchHoursResponseAdapter.toJson(writer, value_.officeHours)
    writer.name("priznakyPobocky")
    nullableListOfBranchFlagResponseAdapter.toJson(writer, value_.branchFlags)
    writer.name("doplnujuceInformacie")
    nullableListOfAdditionalInformationResponseAdapter.toJson(writer, value_.additionalInformation)
    writer.endObject()
  }
}
