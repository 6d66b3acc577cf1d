/*
 * Maps branch data between three shapes: the network response, the domain model, and the database
 * rows grouped in a BranchEntityWrapper. Remote data enters through BranchResponse.toModel. It is
 * saved through toEntityWrapper, which splits one model into a branch row plus child rows tied to
 * it by a generated id. It is read back through BranchEntityWrapper.toModel. Both read paths
 * compute the distance from the caller's location at mapping time. Only the entity side keeps
 * normalized copies of names and address parts next to the originals.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.mapper

import android.location.Location

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.getDistance
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.AddressEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchFlagEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OfficeHourEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OpeningHourEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.AddressBranchResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.BranchFlagResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.BranchResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.local.BranchLocalSrc.BranchEntityWrapper
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.AddressBranchModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.AdditionalInformationModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchFlagModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.ContactInformationModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HoursModel
import com.telleza.ce.vszp.patient.utils.normalize

import java.util.UUID

fun BranchModel.toEntityWrapper(): BranchEntityWrapper {
    // Each call makes a new id, even for a branch that was saved before. Every child row below
    // gets this same uuid as its branchId, and that link is how the rows are grouped under this
    // branch.
    val uuid = UUID.randomUUID().toString()

    return BranchEntityWrapper(
        branchEntity = BranchEntity(
            id = uuid,
            branchCode = branchCode,
            expositureCode = officeCode,
            branchName = branchName,
            normalizedBranchName = branchName.normalize(),
            expositureName = officeName,
            normalizedExpositureName = officeName.normalize(),
            regionNumber = regionNumber,
            regionName = regionName,
            normalizedRegionName = regionName.normalize(),
            null,
            isOpened = isOpened,
            isContactPlace = isContactPlace,
            isDoctorIn = isDoctorIn,
            address = address?.toEntity(),
        ),
        branchFlags = branchFlags.map { it.toEntity(uuid) },
        officeHours = officeHours.map { it.toOfficeHourEntity(uuid) },
        openingHours = openingHours.map { it.toOpeningHourEntity(uuid) },
        additionalInformation = additionalInformation.map { it.toEntity(uuid) },
        contactInformation = contactInformation.map { it.toEntity(uuid) }
    )
}

/**
 * Null texts become empty strings, null lists become empty lists, and a null isContactPlace
 * becomes false, so callers of the model need no null checks for these. distanceInMeters stays
 * null if either the location or the address is null. Otherwise it is getDistance from the
 * location to the address coordinates.
 */
fun BranchResponse.toModel(location: Location?) = BranchModel(
    branchCode ?: "",
    officeCode ?: "",
    branchName ?: "",
    officeName ?: "",
    address?.toModel(),
    regionNumber ?: "",
    regionName ?: "",
    distanceInMeters = address?.let { address ->
        location?.getDistance(address.latitude, address.longitude)
    },
    isOpened,
    isDoctorIn,
    contactInformation?.map { it.toModel() } ?: emptyList(),
    openingHours?.map { it.toModel() } ?: emptyList(),
    officeHours?.map { it.toModel() } ?: emptyList(),
    branchFlags?.map { it.toModel() } ?: emptyList(),
    additionalInformation?.map { it.toModel() } ?: emptyList(),
    isContactPlace ?: false
)

/**
 * The child lists arrive already converted, so only the branch row's own columns are mapped here.
 * expositureCode and expositureName become officeCode and officeName.
 */
fun BranchEntity.toModel(
    location: Location?,
    openingHours: List<HoursModel>,
    officeHours: List<HoursModel>,
    branchFlags: List<BranchFlagModel>,
    additionalInformation: List<AdditionalInformationModel>,
    contactInformation: List<ContactInformationModel>
): BranchModel {
    // Distance uses the stored address and the location passed now, so the same cached row yields
    // a different distance after the user moves.
    return BranchModel(
        branchCode = this.branchCode,
        officeCode = this.expositureCode,
        branchName = this.branchName,
        officeName = this.expositureName,
        address = this.address?.toModel(),
        regionNumber = this.regionNumber,
        regionName = this.regionName,
        distanceInMeters = address?.let { address ->
            location?.getDistance(address.latitude, address.longitude)
        },
        isOpened = this.isOpened,
        isDoctorIn = this.isDoctorIn,
        contactInformation = contactInformation,
        openingHours = openingHours,
        officeHours = officeHours,
        branchFlags = branchFlags,
        additionalInformation = additionalInformation,
        isContactPlace = this.isContactPlace
    )
}

/**
 * city and street each get a normalized copy next to the original. The other fields are copied
 * unchanged.
 */
private fun AddressBranchModel.toEntity() = AddressEntity(
    city = this.city,
    normalizedCity = city.normalize(),
    street = this.street,
    normalizedStreet = street.normalize(),
    streetNumber = this.streetNumber,
    postcode = this.postcode,
    longitude = this.longitude,
    latitude = this.latitude,
    urlToReservation = this.urlToReservation
)

/**
 * A missing reservation URL becomes an empty string, so the model and the entity made from it hold
 * "" rather than null.
 */
private fun AddressBranchResponse.toModel() = AddressBranchModel(
    city = this.city,
    street = this.street,
    streetNumber = this.streetNumber,
    postcode = this.postcode,
    longitude = this.longitude,
    latitude = this.latitude,
    urlToReservation = this.urlToReservation ?: ""
)

/**
 * Reverse of the entity mapping above; the normalized copies are left out of the model.
 */
private fun AddressEntity.toModel() = AddressBranchModel(
    city = this.city,
    street = this.street,
    streetNumber = this.streetNumber,
    postcode = this.postcode,
    longitude = this.longitude,
    latitude = this.latitude,
    urlToReservation = this.urlToReservation
)

/**
 * branchId must be the id of the parent BranchEntity; toEntityWrapper passes its generated uuid.
 */
fun BranchFlagModel.toEntity(branchId: String) = BranchFlagEntity(
    branchFlag = this.flag, description = this.description, branchId = branchId
)

fun BranchFlagResponse.toModel(): BranchFlagModel = BranchFlagModel(
    flag = this.flag, description = this.description
)

fun BranchFlagEntity.toModel(): BranchFlagModel = BranchFlagModel(
    flag = this.branchFlag, description = this.description
)

/**
 * Only four of the model's values are stored, plus the owner id.
 */
fun HoursModel.toOfficeHourEntity(branchId: String) = OfficeHourEntity(
    day = day, dayShort = dayShort, timeFrom = timeFrom, timeTo = timeTo, branchId = branchId
)

/**
 * The fifth HoursModel value is null on this path because the entity keeps nothing for it; the
 * same holds for opening hours below.
 */
fun OfficeHourEntity.toModel() = HoursModel(day, dayShort, timeFrom, timeTo, null)

fun OpeningHourEntity.toModel() = HoursModel(day, dayShort, timeFrom, timeTo, null)

/**
 * Converts each child list of the wrapper and passes them to BranchEntity.toModel. This undoes
 * toEntityWrapper except for the generated id and the normalized names, which the model does not
 * carry.
 */
fun BranchEntityWrapper.toModel(
    location: Location?
) = branchEntity.toModel(
    location,
    openingHours.map { it.toModel() },
    officeHours.map { it.toModel() },
    branchFlags.map { it.toModel() },
    additionalInformation.map { it.toModel() },
    contactInformation.map { it.toModel() }
)
