/*
 * Implements DeviceInteractor by handing the two service checks to Context extension functions and
 * by reverse-geocoding coordinates with Android's Geocoder on the IO dispatcher. The first
 * geocoder match is turned into one line of text by formatLocationAddress and wrapped in
 * DecodedAddressModel.
 */
package com.telleza.ce.vszp.patient.data.framework.device

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.utils.hasGoogleServices
import com.telleza.ce.vszp.patient.data.utils.hasHuaweiServices
import com.telleza.ce.vszp.patient.domain.model.DecodedAddressModel
import kotlinx.coroutines.withContext
import timber.log.Timber

class DeviceInteractorImpl(
  private val context: Context,
  private val appDispatchers: AppDispatchers
) : DeviceInteractor {
  override suspend fun decodeGoogleGpsLocation(
    latitude: Double,
    longitude: Double
  ): Result<DecodedAddressModel?> = withContext(appDispatchers.io) {
    // When there is no geocoder backend or the list of matches is empty, execution falls through
    // to success(null) rather than to a failure.
    if (Geocoder.isPresent()) {
      val geocoder = Geocoder(context)
      try {
        // Asking for at most one result means only the best match is used; this call blocks, which
        // is why the body runs on appDispatchers.io.
        val list = geocoder.getFromLocation(latitude, longitude, 1)
        if (!list.isNullOrEmpty()) {
          val address = list[0]
          val streetName = formatLocationAddress(address)
          return@withContext Result.success(DecodedAddressModel(streetName))
        }
      } catch (e: Exception) {
        // Any exception from the geocoder is logged as a warning and returned as generalFailure.
        Timber.w(e)
        return@withContext Result.generalFailure<DecodedAddressModel>(e)
      }
    }
    Result.success(null)
  }

  override fun hasGoogleServices(): Boolean {
    return context.hasGoogleServices()
  }

  override fun hasHuaweiServices(): Boolean {
    return context.hasHuaweiServices()
  }

  /**
   * Appends each non-null part in turn, choosing separators by which parts exist. For example,
   * thoroughfare "Main", featureName "5", postalCode "81101" and countryName "Austria", with the
   * rest null, give "Main 5, 81101 Austria".
   */
  private fun formatLocationAddress(address: Address): String {
    val streetBuilder = StringBuilder()
    address.thoroughfare?.let {
      streetBuilder.append(it)
      streetBuilder.append(if (address.featureName == null) ", " else " ")
    }
    address.featureName?.let {
      streetBuilder.append(it)
      streetBuilder.append(", ")
    }
    address.premises?.let {
      streetBuilder.append(it)
      streetBuilder.append("/")
    }
    address.postalCode?.let {
      streetBuilder.append(it)
      if (address.countryName != null || address.subLocality != null) {
        streetBuilder.append(" ")
      }
    }
    address.subLocality?.let {
      streetBuilder.append(it)
      if (address.countryName != null) {
        streetBuilder.append(", ")
      }
    }
    address.countryName?.let {
      streetBuilder.append(it)
    }
    return streetBuilder.toString()
  }
}
