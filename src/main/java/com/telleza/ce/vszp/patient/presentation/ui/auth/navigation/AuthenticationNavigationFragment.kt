/*
 * Shows the sign-in entry screen, or sends an already authenticated user on to the tutorial
 * introduction. The screen's callbacks are wired to navigation, opening links and switching
 * language. An error code held by the hosting EntryActivity is turned into a message in onCreate
 * and passed to the screen through a channel, which the screen reads once it is composed.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import android.os.Bundle
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import com.telleza.ce.vszp.patient.domain.usecase.SendFirebaseEventUseCase
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.LanguageType
import com.telleza.ce.vszp.patient.presentation.model.NetworkErrorCodeUi
import com.telleza.ce.vszp.patient.presentation.model.toModel
import com.telleza.ce.vszp.patient.presentation.model.toType
import com.telleza.ce.vszp.patient.presentation.ui.EntryActivity
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.InfoDialogBuilder
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import com.telleza.ce.vszp.patient.presentation.utils.extension.saveLanguageAndRestartActivity
import com.telleza.ce.vszp.patient.presentation.utils.extension.selectedLanguage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticationNavigationFragment : BaseComposeFragment() {

    private val viewModel: AuthenticationNavigationViewModel by viewModel()
    private val sendFirebaseEventUseCase: SendFirebaseEventUseCase by inject()

    /**
     * Created with no buffer, so a send waits until the screen receives the message; an error
     * raised before composition is held rather than dropped.
     */
    private val networkErrorCodeChannel = Channel<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? EntryActivity)?.error?.also { error ->
            launch {
                // The error code is mapped to a string resource and resolved with the fragment's
                // current locale before it is sent.
                networkErrorCodeChannel.send(NetworkErrorCodeUi.getStringRes(error).let(::getString))
            }
        }
    }

    @Composable
    override fun SetContent() {
        // Comparing with true means a null value is treated like false and shows the sign-in
        // screen.
        if (viewModel.isAuthenticated == true) {
            // Every navigation call here passes this screen as the second argument.
            navigate(
                Screen.TutorialIntroduction,
                Screen.AuthenticationNavigation
            )
        } else {
            // The white window background is set only on the branch that shows the screen.
            activity?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.white_screen_background)
            )
            AuthenticationNavigationScreen(
                onNavigationEvent = { screen: Screen ->
                    this@AuthenticationNavigationFragment.navigate(screen, Screen.AuthenticationNavigation)
                },
                onOpenWeb = { webUrlType: WebUrlType ->
                    val url: String = when(webUrlType) {
                        // Each link type has its own source: the benefits URL comes from the view
                        // model, the privacy policy from string resources, and the guide from
                        // remote config.
                        WebUrlType.BENEFIT -> viewModel.loadBenefitsUrl()
                        WebUrlType.PRIVACY_POLICY -> R.string.privacy_policy_link.run(::getString)
                        WebUrlType.PATIENT_ASSISSTANT -> RemoteConfigManager.patientGuideUrl()
                    }

                    context?.let { context: Context -> context.openLink(url) }
                },
                onLanguageClicked = ::setLocales,
                currentLanguage = selectedLanguage.toType(),
                infoMessageChannel = networkErrorCodeChannel
            )
        }
    }

    @VisibleForTesting
    fun setLocales(languageType: LanguageType) {
        // Choosing the language that is already selected does nothing, so there is no restart and
        // no dialog.
        if (selectedLanguage.toType() != languageType) {
            activity?.saveLanguageAndRestartActivity(
                languageModel = languageType.toModel(),
                sendFirebaseEventUseCase = sendFirebaseEventUseCase
            )
            // The info dialog follows the restart request for every language except Slovak, and
            // only while a context is available.
            if (context != null && languageType != LanguageType.SLOVAK) {
                showLanguageDialog()
            }
        }
    }

    private fun showLanguageDialog() {
        InfoDialogBuilder().newInstance().show(parentFragmentManager, "INFO_DIALOG_REQUEST")
    }

    /**
     * The screen reports which external link it wants opened, and onOpenWeb turns that into a URL.
     */
    enum class WebUrlType {
        BENEFIT, PRIVACY_POLICY, PATIENT_ASSISSTANT
    }
}
