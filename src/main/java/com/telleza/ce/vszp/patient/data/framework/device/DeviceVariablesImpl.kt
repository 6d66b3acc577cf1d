/*
 * Supplies the app version given at construction and reads the other values from android.os.Build
 * fields on each access.
 */
package com.telleza.ce.vszp.patient.data.framework.device

import android.os.Build

class DeviceVariablesImpl(override val appVersion: String) : DeviceVariables {
  override val model: String get() = Build.MODEL
  override val product: String get() = Build.PRODUCT
  override val brand: String get() = Build.BRAND
  override val manufacturer: String get() = Build.MANUFACTURER
}
