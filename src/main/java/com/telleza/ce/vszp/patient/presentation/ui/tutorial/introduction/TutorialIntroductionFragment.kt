/*
 * Hosts the tutorial introduction screen in a fragment and wires both of its callbacks to
 * navigation away from Screen.TutorialIntroduction, with the use case injected through Koin.
 */
package com.telleza.ce.vszp.patient.presentation.ui.tutorial.introduction

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowTutorialUseCase
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import org.koin.android.ext.android.inject

class TutorialIntroductionFragment : BaseComposeFragment() {

    private val shouldShowTutorial: ShouldShowTutorialUseCase by inject()

    @Composable
    override fun SetContent() {
        TutorialIntroductionScreen(
            onNavigation = { screen: Screen ->
                this.navigate(from = Screen.TutorialIntroduction, to = screen)
            },
            goToMainScreen = {
                shouldShowTutorial.execute()
                this.navigate(from = Screen.TutorialIntroduction, to = Screen.MainActivity)
            }
        )
    }
}
