/*
 * Maps an onboarding OutputError, or a missing one, to the string resource id shown to the user.
 * The when has no else branch, so the compiler demands that every OutputError case and null be
 * handled, and a new case fails to compile until it is mapped here.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import androidx.annotation.StringRes

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.data.model.OutputError.*

@StringRes
fun OutputError?.getErrorString(): Int =
    when (this) {
        // A null error falls back to the app-wide general message, not the onboarding-specific one
        // used for GENERAL_ERROR.
        null -> R.string.error_code_general
        GENERAL_ERROR -> R.string.error_code_onboarding_general_error
        NETWORK_FAILED -> R.string.error_code_onboarding_network_failed
        DOT_NOT_INITIALIZED -> R.string.error_code_onboarding_dot_not_initialized
        USER_CANCELED -> R.string.error_code_onboarding_user_canceled
        CAMERA_FAILED_PERMISSION -> R.string.error_code_onboarding_camera_failed_permission
        ID_CARD_CHECK_FAILED_UNRECOVERABLE -> R.string.error_code_onboarding_id_card_check_failed_unrecoverable
        FACE_CHECK_FAILED_UNRECOVERABLE -> R.string.error_code_onboarding_face_check_failed_unrecoverable
        ID_CARD_DATA_TOO_MANY_ATTEMPTS -> R.string.error_code_onboarding_id_card_data_too_many_attempts
        ID_CARD_DATA_FAILED -> R.string.error_code_onboarding_id_card_data_failed
        ID_CARD_DATA_SERVICE_DOWN -> R.string.error_code_onboarding_id_card_data_service_down
        BIOMETRIC_SERVICE_DOWN -> R.string.error_code_onboarding_biometric_service_down
        BIOMETRIC_CHECKS_FAILED -> R.string.error_code_onboarding_biometric_checks_failed
        MV_SERVICE_TIMEOUT -> R.string.error_code_onboarding_service_timeout
    }
