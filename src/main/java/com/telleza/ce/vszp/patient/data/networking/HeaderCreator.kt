/*
 * Declares how a Basic authorization header value is built from a login and a password.
 */
package com.telleza.ce.vszp.patient.data.networking

interface HeaderCreator {
    fun getHeaderParamBasicOauth(login: String, password: String): String

}
