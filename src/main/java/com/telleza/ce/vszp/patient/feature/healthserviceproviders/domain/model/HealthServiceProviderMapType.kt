/*
 * Maps the string tag of a map item to POI or CLUSTER.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

enum class HealthServiceProviderMapType(val value: String)
{
  POI(value = "POI"),
  CLUSTER(value = "CLUSTER");

  companion object
  {
    // Compares exactly against each value and returns null for unknown text, so "poi" gives null.
    fun get(value: String): HealthServiceProviderMapType?
    {
      values().forEach {
        if (it.value == value)
          return it
      }

      return null
    }
  }
}
