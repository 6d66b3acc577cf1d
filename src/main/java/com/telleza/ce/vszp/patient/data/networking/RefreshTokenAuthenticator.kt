/*
 * Retries requests the server rejected, using a fresh access token: OkHttp passes the failed
 * response to authenticate, and returning null gives up. It handles only requests that carried a
 * Bearer header, and only while a token is stored. refreshTokenIfNecessary runs under a mutex and
 * compares the token the request sent with the stored one before asking AuthRepository for a new
 * token. Any new token is copied into a rebuilt request.
 */
package com.telleza.ce.vszp.patient.data.networking

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.KeyStore
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

internal class RefreshTokenAuthenticator(private val keyStore: KeyStore) :
    Authenticator,
    KoinComponent {

    private val mutex = Mutex()

    private val authRepository: AuthRepository by inject()

    override fun authenticate(route: Route?, response: Response): Request? {
        val accessToken = keyStore.getAccessToken()
        if (accessToken.isNullOrEmpty()) return null

        if (!isRequestWithAccessToken(response)) return null

        // Authenticator is synchronous, so runBlocking holds OkHttp's calling thread until the
        // suspending refresh finishes.
        return runBlocking {
            Timber.d("Invoke refresh token from a request")
            val currentAccessToken = getAccessTokenFromHeader(response.request)
            val newAccessToken = refreshTokenIfNecessary(currentAccessToken)

            if (newAccessToken != null) {
                newRequestWithAccessToken(response.request, newAccessToken)
            } else {
                null
            }
        }
    }

    private suspend fun refreshTokenIfNecessary(prevAccessToken: String?): String? {
        mutex.withLock {
            val accessToken = keyStore.getAccessToken()

            // When the stored token differs from the one sent, it is returned without another
            // refresh. For example, two calls sent with token A both fail; if the stored token has
            // become B by the time the second holds the lock, that call retries with B.
            if (prevAccessToken != accessToken) {
                Timber.d("Token has been already refreshed.")
                return accessToken
            }
            // A failed refresh is logged and yields null, so authenticate returns null and the
            // failed response stands.
            return when (val result = authRepository.accessToken()) {
                is Result.Success -> result.value.accessToken
                is Result.Failure -> {
                    Timber.e(result.cause, "Refresh token failed")
                    null
                }
            }
        }
    }

    private fun isRequestWithAccessToken(response: Response): Boolean {
        val header = response.request.header("Authorization")
        return header != null && header.startsWith("Bearer")
    }

    private fun newRequestWithAccessToken(
        request: Request,
        accessToken: String
    ): Request {
        return request.newBuilder().header("Authorization", "Bearer $accessToken").build()
    }

    private fun getAccessTokenFromHeader(request: Request): String? {
        // Removes the Bearer prefix and surrounding whitespace, so "Bearer abc" becomes "abc" for
        // comparison with the stored token.
        return request.header("Authorization")?.replace("Bearer", "")?.trim()
    }

}
