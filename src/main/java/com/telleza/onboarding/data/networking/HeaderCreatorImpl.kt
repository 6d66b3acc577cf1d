/*
 * Builds a Basic Authorization value from the UTF-8 bytes of "login:password" in Base64. For
 * example, login "a" and password "b" give "Basic YTpi".
 */
package com.telleza.onboarding.data.networking

import android.util.Base64
import java.nio.charset.StandardCharsets

class HeaderCreatorImpl : HeaderCreator {
    companion object {
        val CLIENT_ID = "android"
    }

    override fun getHeaderParamBasicOauth(
        login: String,
        password: String
    ): String {
        return "Basic ${getCredentialsBase64(login, password)}" // basic auth
    }

    /**
     * NO_WRAP keeps the encoded value free of line breaks, because a newline inside a header value
     * would split the header.
     */
    private fun getCredentialsBase64(username: String, password: String): String =
        Base64.encodeToString(
            "$username:$password".toByteArray(StandardCharsets.UTF_8),
            Base64.NO_WRAP
        )
}
