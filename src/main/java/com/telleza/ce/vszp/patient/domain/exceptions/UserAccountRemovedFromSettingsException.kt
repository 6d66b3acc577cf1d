/*
 * Marker exception with no fields, so callers tell it apart only by its type.
 */
package com.telleza.ce.vszp.patient.domain.exceptions

class UserAccountRemovedFromSettingsException : Exception()
