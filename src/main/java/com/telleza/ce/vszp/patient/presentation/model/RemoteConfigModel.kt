/*
 * Converts remote config into a screen model for one language. The first language block whose code
 * matches is mapped. Age-restricted items are dropped for children, and a button is built only
 * when both action and label are non-blank.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.general.remoteconfig.model.RemoteConfigItemModel
import com.telleza.ce.vszp.patient.general.remoteconfig.model.RemoteConfigModel

fun RemoteConfigModel.toUiModelForLanguage(
    language: LanguageModel,
    isChild: Boolean? = null,
): ScreenDataUiModel? {
    // The return inside forEach exits the whole function at the first match, so later blocks for
    // the same language are ignored. If the match maps to null, null is returned without trying
    // other blocks. A null or unmatched languageProperties falls through to null.
    languageProperties?.forEach { properties ->
        if (properties.language == language.code) {
            return properties.toUiModel(isChild = isChild)
        }
    }

    return null
}

private fun RemoteConfigItemModel.toUiModel(isChild: Boolean?): ScreenDataUiModel? {
    // The restriction applies only when isChild is known and minAge is exactly 15 or 18. For
    // example, minAge 16 or a null isChild takes the else branch and always yields a model.
    return if (
        isChild != null &&
        minAge != null &&
        listOf(15, 18).contains(minAge)
    ) {
        // Age-restricted items are not shown to children
        if (isChild) return null

        ScreenDataUiModel(
            title = title,
            message = message,
            button = if (action.isNullOrBlank() || buttonTitle.isNullOrBlank()) {
                null
            } else {
                ScreenDataButtonUiModel(
                    buttonLabel = buttonTitle!!,
                    action = if (action == "benefits") "vszp://goToview=13" else action!!
                )
            }
        )
    } else {
        // This builds the same model as the restricted branch. The two branches differ only in the
        // early null for children.
        ScreenDataUiModel(
            title = title,
            message = message,
            button = if (action.isNullOrBlank() || buttonTitle.isNullOrBlank()) {
                null
            } else {
                ScreenDataButtonUiModel(
                    buttonLabel = buttonTitle!!,
                    action = if (action == "benefits") "vszp://goToview=13" else action!!
                )
            }
        )
    }
}
