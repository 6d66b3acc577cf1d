/*
 * Defines how to build an HTTP Basic Authorization header value from login and password.
 */
package com.telleza.onboarding.data.networking

interface HeaderCreator {
    fun getHeaderParamBasicOauth(login: String, password: String): String
}
