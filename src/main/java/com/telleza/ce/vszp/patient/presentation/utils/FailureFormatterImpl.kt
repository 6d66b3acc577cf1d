/*
 * Turns failures, throwables and string resource ids into user-facing text. Every resource is read
 * through a context rebuilt for the language selected in the app, not the device locale. Network
 * error codes are mapped to string resources through NetworkErrorCodeUi. A failure's or
 * throwable's own localized message is preferred when it has one, with the GENERAL error text as
 * the fallback.
 */
package com.telleza.ce.vszp.patient.presentation.utils

import android.content.Context
import android.content.res.Configuration

import androidx.annotation.StringRes

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.error.NetworkErrorCodeException
import com.telleza.ce.vszp.patient.presentation.model.NetworkErrorCodeUi
import com.telleza.ce.vszp.patient.presentation.utils.extension.selectedLanguage

import java.util.Locale

class FailureFormatterImpl(private val context: Context) : FailureFormatter {

    /**
     * The when is an expression without an else, so it must cover every Result.Failure subtype and
     * a new subtype needs its own branch here.
     */
    override fun format(failure: Result.Failure): String {
        return when (failure) {
            is Result.Failure.GeneralFailure -> {
                failure.cause.localizedMessage
                    ?: localizedContext().getString(NetworkErrorCodeUi.getStringRes(NetworkErrorCode.GENERAL))
            }
            is Result.Failure.RemoteFailure.ConnectionFailure -> {
                localizedContext().getString(NetworkErrorCodeUi.getStringRes(failure.errorCode))
            }
            is Result.Failure.RemoteFailure.HttpFailure -> {
                localizedContext().getString(NetworkErrorCodeUi.getStringRes(failure.errorCode))
            }
        }
    }

    override fun format(throwable: Throwable): String {
        return if (throwable is NetworkErrorCodeException) {
            localizedContext().getString(NetworkErrorCodeUi.getStringRes(throwable.networkErrorCode))
        } else {
            throwable.localizedMessage
                ?: localizedContext()
                    .getString(NetworkErrorCodeUi.getStringRes(NetworkErrorCode.GENERAL))
        }
    }

    override fun format(@StringRes messageRes: Int): String =
        localizedContext().getString(messageRes)

    /**
     * Copies the current configuration instead of changing it, so the shared context keeps its own
     * locale; a new context is built on every call.
     */
    private fun localizedContext(): Context {
        val configuration: Configuration = context.resources.configuration
        val configurationWithLanguage = Configuration(configuration)
        configurationWithLanguage.setLocale(Locale(selectedLanguage.code))
        return context.createConfigurationContext(configurationWithLanguage)
    }
}
