package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingContentBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.LevelDots
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel

// General info section of the sport challenge detail screen: the challenge image with its
// loading bar and surface, the challenge icon, the level dots and the level text.
@Composable
private fun ChallengeGeneralInfoSection(
    imageUrl: String?,
    challengeIconResId: Int,
    challengeLevelString: String,
    level: SportProgramChallengeLevel,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The image box exists only when imageUrl is non-null. Without it, the constraint box
            // holds only the icon.
            imageUrl?.let {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 36.dp)
                            .height(
                                if (maxWidth > 500.dp) {
                                    258.dp
                                } else {
                                    172.dp
                                },
                            ).align(Alignment.TopStart)
                            .zIndex(1F),
                ) {
                    LoadingContentBar(
                        modifier =
                            Modifier
                                .zIndex(1f)
                                .align(Alignment.Center)
                                .fillMaxWidth()
                                .height(100.dp),
                    )
                    // Starts false, so the surface is transparent and the loading bar beneath
                    // shows through until the content reports a new state.
                    var state by remember { mutableStateOf(false) }

                    // zIndex 2 draws the surface above the loading bar (zIndex 1) inside the same
                    // box.
                    Surface(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .zIndex(2F),
                        shape = RoundedCornerShape(12.dp),
                        color = if (state) softGreen else Color.Transparent,
                    ) {
                        // The content updates the state that drives the surface color.
                        ChallengeGeneralInfoSurfaceContent(
                            imageUrl = it,
                            onStateChange = { newState -> state = newState },
                        )
                    }
                }
            }

            BasicIcon(
                iconResId = challengeIconResId,
                modifier =
                    Modifier
                        .zIndex(2F)
                        .align(
                            Alignment.BottomCenter,
                        ),
            )
        }

        Spacer12()

        LevelDots(level = level)

        Spacer8()

        TextParagraph2(
            text = challengeLevelString,
            style = paragraph2.copy(color = neutral50),
        )
    }
}
