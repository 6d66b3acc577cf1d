/*
 * Renders a full-screen introduction to the tutorial: a cropped background image with a
 * bottom-aligned column of label chips and a row offering two exits. The screen keeps no state and
 * only forwards taps to the two caller-supplied callbacks, either skipping to the main screen or
 * navigating into the tutorial. A preview shows it inside the app theme.
 */
package com.telleza.ce.vszp.patient.presentation.ui.tutorial.introduction

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Chip
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView

/**
 * The caller owns navigation: goToMainScreen leaves the tutorial entirely, while onNavigation
 * receives the Screen to route to.
 */
@Composable
fun TutorialIntroductionScreen(
    onNavigation: (Screen) -> Unit,
    goToMainScreen: () -> Unit
) {
    // The Scaffold's paddingValues are applied to the Box so the image and content stay inside the
    // area the Scaffold reserves.
    Scaffold { paddingValues ->
        Box(Modifier.fillMaxSize().padding(paddingValues)) {
            // Declared before the column so it is drawn beneath it; Crop fills the box while
            // keeping the aspect ratio by trimming edges, and the null description leaves it out
            // of accessibility.
            Image(
                painter = painterResource(id = R.drawable.login_registration_image1),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Arrangement.Bottom pushes every child to the bottom edge, leaving the image visible
            // above them.
            Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Chip(backgroundColor = MaterialTheme.colors.primaryVariant) {
                    TextParagraph(stringResource(R.string.show_me_how_it_works))
                }
                Spacer4()
                Chip(backgroundColor = MaterialTheme.colors.primaryVariant) {
                    TextParagraph(stringResource(R.string.notifications))
                }
                Spacer4()
                Chip(backgroundColor = MaterialTheme.colors.primaryVariant) {
                    TextParagraph("Odpoj√Ωt")
                }
                // The two spacers stack their heights to separate the chips from the action row.
                Spacer48()
                Spacer4()
                // SpaceBetween pins the skip text to the start edge and the circle to the end
                // edge.
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    // Because clickable comes before padding, the 12 dp vertical padding is part
                    // of the tappable area.
                    TextH4(stringResource(R.string.general_skip),
                        Modifier
                            .clickable(onClick = goToMainScreen)
                            .padding(vertical = 12.dp),
                        style = MaterialTheme.typography.h4)
                    // Tapping the circle requests Screen.Tutorial(true) through onNavigation
                    // rather than navigating by itself.
                    CircleView(64.dp, color = Color.White, onClick = {
                        onNavigation(Screen.Tutorial(true))
                    }) {
                        Icon(Icons.Rounded.Check, stringResource(R.string.content_description_show_me_how_it_works))
                    }
                }
                Spacer24()
            }
        }
    }
}

@Preview
@Composable
fun TutorialIntroductionScreenPreview() {
    VszpTheme {
        // Named arguments allow any order, and the empty lambdas make taps in the preview do
        // nothing.
        TutorialIntroductionScreen(goToMainScreen = {},
            onNavigation = {}
        )
    }
}
