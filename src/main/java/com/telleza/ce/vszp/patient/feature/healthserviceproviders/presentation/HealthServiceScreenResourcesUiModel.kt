/*
 * Holds string resource ids for a health service screen; the app bar one may be null.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.presentation

import androidx.annotation.StringRes

data class HealthServiceScreenResourcesUiModel(
	@StringRes val appBarRes: Int?,
	@StringRes val titleRes: Int,
	@StringRes val subtitleRes: Int,
)
