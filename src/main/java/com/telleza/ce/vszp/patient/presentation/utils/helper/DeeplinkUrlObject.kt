/*
 * Holds one nullable deeplink URL in a mutable process-wide singleton.
 */
package com.telleza.ce.vszp.patient.presentation.utils.helper

object DeeplinkUrlObject {
    var deeplinkUrl: String? = null
}
