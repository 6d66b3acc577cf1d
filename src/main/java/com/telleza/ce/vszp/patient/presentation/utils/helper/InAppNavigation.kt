package com.telleza.ce.vszp.patient.presentation.utils.helper

import android.content.Context
import com.telleza.ce.vszp.patient.domain.usecase.IsUserChildUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements KoinComponent so that both use cases below can be resolved with Koin's lazy inject()
 * delegate rather than passed in by callers.
 */
class InAppNavigation: KoinComponent {
    private val isUserChildUseCase: IsUserChildUseCase by inject()
    private val userAuthenticatedUseCase: UserAuthenticatedUseCase by inject()

    fun inAppNavigate(url: String?, onNavigation: (Phase2Screen) -> Unit, context: Context): Boolean {
        // Both flags are read even when the url falls to the else branch, where neither is used.
        val isChild = isUserChildUseCase.execute()
        val isAuthenticated = userAuthenticatedUseCase.isUserAuthenticated()
        when (url) {
            "vszp://goToview=0" -> {
                DeeplinkNavigate("vszp://sos-card", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=1" -> {
                DeeplinkNavigate("vszp://cards", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=2" -> {
                // DeeplinkNavigate receives the route plus both flags, so any gating by child or
                // login state takes place there and not in this table.
                DeeplinkNavigate("vszp://home", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=3" -> {
                DeeplinkNavigate("vszp://cards", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=4" -> {
                DeeplinkNavigate("vszp://prevention", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=5" -> {
                DeeplinkNavigate("vszp://examinations", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=6" -> {
                DeeplinkNavigate("vszp://wallet", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=7" -> {
                DeeplinkNavigate("vszp://blood-donor", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=8" -> {
                DeeplinkNavigate("vszp://prescriptions", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=9" -> {
                DeeplinkNavigate("vszp://nearby", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=10" -> {
                DeeplinkNavigate("vszp://claims-requests", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=11" -> {
                DeeplinkNavigate("vszp://payments", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=12" -> {
                DeeplinkNavigate("vszp://payers", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=13" -> {
                DeeplinkNavigate("vszp://benefits", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=14" ->   {
                // The route keeps its own segment "e-pobocka" as written and is not translated to
                // an English path.
                DeeplinkNavigate("vszp://e-pobocka", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=15" ->   {
                DeeplinkNavigate("vszp://contacts", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=16" ->   {
                DeeplinkNavigate("vszp://vaccine-calendar", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=17" -> {
                DeeplinkNavigate("vszp://change-language", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=18" -> {
                DeeplinkNavigate("vszp://waiting-list", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=19" -> {
                // This is the only nested route, under "benefits", and it must stay in sync with
                // however DeeplinkNavigate parses paths.
                DeeplinkNavigate("vszp://benefits/loyalty-program", onNavigation, isChild, isAuthenticated)
                return true
            }
            "vszp://goToview=20" -> {
                DeeplinkNavigate("vszp://doctors", onNavigation, isChild, isAuthenticated)
                return true
            }
            else ->
                url?.let { context.openLink(it) }
        }
        // The result is true for routed views, for external links and for null, so a caller cannot
        // use it to tell whether anything was handled.
        return true
    }
}
