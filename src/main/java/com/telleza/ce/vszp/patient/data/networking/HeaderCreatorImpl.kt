/*
 * Builds an HTTP Basic authorization value by joining login and password with a colon, encoding
 * the result as UTF-8 bytes, Base64-encoding those bytes on one line and placing the word Basic in
 * front.
 */
package com.telleza.ce.vszp.patient.data.networking

import android.util.Base64
import java.nio.charset.StandardCharsets

class HeaderCreatorImpl : HeaderCreator {

    companion object {
        val CLIENT_ID = "android"
    }

    override fun getHeaderParamBasicOauth(login: String, password: String): String {
        // Example: login "a" and password "b" give the credentials "a:b", and the method returns
        // "Basic YTpi".
        return "${"Basic"} ${getCredentialsBase64(login, password)}"
    }

    private fun getCredentialsBase64(username: String, password: String): String {
        val credentials =
            "$username:$password"
        // NO_WRAP matters here, because the other android.util.Base64 flags can add line
        // terminators, and those must not appear inside a header value.
        return Base64.encodeToString(
            credentials.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP
        )
    }
}
