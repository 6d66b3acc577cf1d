/*
 * Describes the app version and hardware identity values a device exposes.
 */
package com.telleza.ce.vszp.patient.data.framework.device

interface DeviceVariables {
  /**
   * Application version
   */
  val appVersion: String

  val model: String

  val product: String

  val brand: String

  val manufacturer: String
}
