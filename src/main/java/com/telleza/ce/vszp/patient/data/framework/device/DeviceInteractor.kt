package com.telleza.ce.vszp.patient.data.framework.device

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.DecodedAddressModel

/**
 * Interactor handling tasks specific for device.
 */
interface DeviceInteractor {
  /**
   * Decodes location into a human address using the device geocoder.
   * Runs on IO thread.
   */
  suspend fun decodeGoogleGpsLocation(latitude: Double, longitude: Double): Result<DecodedAddressModel?>

  /**
   * Checks if device has Google Mobile Services.
   */
  fun hasGoogleServices(): Boolean

  /**
   * Checks if device has Huawei Mobile Services.
   */
  fun hasHuaweiServices(): Boolean
}
