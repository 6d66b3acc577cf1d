/*
 * Wraps the auth navigation pager in a composable function object, so it can be passed where
 * content is expected. Invoking it renders AuthNavigationHorizontalPager with the held pager state
 * and the shared language MutableState objects. The pager and any other holder of those same state
 * objects read and write the same values.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.telleza.ce.vszp.patient.presentation.model.LanguageType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.google.accompanist.pager.PagerState

internal class AuthNavigationPagerContent(
    private val pagerState: PagerState,
    private val onNavigationEvent: (Screen) -> Unit,
    private val showLanguageList: MutableState<Boolean>,
    private val onLanguageClicked: (LanguageType) -> Unit,
    private val languageList: MutableState<List<LanguageType>>,
    private val selectedLanguage: MutableState<LanguageType>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The click handler is remembered with onNavigationEvent as its key. Recompositions reuse
        // the same OpenTutorialAction until a different callback instance is passed. When the
        // pager calls it, it requests Screen.Tutorial(false).
        AuthNavigationHorizontalPager(
            state = pagerState,
            onClick = remember(onNavigationEvent) { OpenTutorialAction(onNavigationEvent) },
            showLanguageList = showLanguageList,
            onLanguageClicked = onLanguageClicked,
            languageList = languageList,
            selectedLanguage = selectedLanguage
        )
    }
}
