/*
 * Turns a raw HTTP error body, possibly null, into a NetworkErrorCode, with one method for each
 * expected body shape.
 */
package com.telleza.ce.vszp.patient.data.networking.error.parser

import com.telleza.ce.core.NetworkErrorCode

interface ErrorBodyParser {

    fun parseErrorBody(errorBody: String?): NetworkErrorCode
    fun parseListErrorBody(errorBody: String?): NetworkErrorCode
    fun parseErrorCode(errorBody: String?): NetworkErrorCode
}
