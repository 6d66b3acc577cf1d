/*
 * Lays out one fixed set of sport-program items in a scrollable column: a challenge card, a
 * two-line tile, an active-challenge card and three article cards, with a Spacer16 between each
 * pair. Every value is a literal except the challenge dates, so the screen reads no state, data
 * source or view model, and what it shows changes only by editing these arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.model.SportProgramDurationUiModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramArticleCategory
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

import java.time.LocalDateTime

internal object SportProgramItemsSampleContent {

    @Composable
    public fun Content() {
        // verticalScroll comes before padding, so the 12.dp inset sits inside the scrolled content
        // and moves with it; rememberScrollState keeps the offset across recompositions, and
        // without the scroll the six stacked items would be cut off once they exceed the available
        // height.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // from and to each call now() separately, so the two values may differ by a
            // tiny amount.
            ChallengeCard(
                type = SportProgramChallengeType.DISTANCE,
                level = SportProgramChallengeLevel.HARD,
                title = "Letné kalorické spalovanie pre tvrďákov",
                description = "Spáliť 5 400 kalórií",
                from = LocalDateTime.now(),
                to = LocalDateTime.now(),
                hasGift = false
            )

            // Each Spacer16 goes between two items, never before the first or after the last, so
            // Arrangement.Top adds no gap of its own.
            Spacer16()

            // secondLine is a preformatted string, so the space in 4 578 is shown as typed and no
            // number formatting happens here.
            TwoLineTile(
                firstLine = "Kroky",
                secondLine = "4 578"
            )

            Spacer16()

            // The progress 5000.56 stays below the goal 10500.55, about 48 percent of it; position
            // is passed as null, so this call relies on that parameter accepting no value.
            ActiveChallengeCard(
                type = SportProgramChallengeType.DISTANCE,
                level = SportProgramChallengeLevel.MEDIUM,
                title = "Letné kalorické spalovanie pre tvrďákov",
                challengeGoal = 10500.55,
                currentProgress = 5000.56,
                units = "km",
                position = null,
                duration = SportProgramDurationUiModel(0, 3)
            )

            Spacer16()

            // The three ArticleCards repeat title, description and both URLs and differ only in
            // category, so any visible difference between them comes from NUTRITION,
            // BODY_PREVENTION and HEALTH_TIPS.
            ArticleCard(
                category = SportProgramArticleCategory.NUTRITION,
                title = "Jesť chutne a zdravo sa dá aj v zamestnaní",
                description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard simply printing text of the printing and typesetting",
                imageUrl = "https://imageio.forbes.com/specials-images/imageserve/5d35eacaf1176b0008974b54/0x0.jpg?format=jpg&crop=4560,2565,x790,y784,safe&width=1200",
                articleUrl = "https://hernazona.aktuality.sk/clanok/MxrBTD7/toto-tu-este-nebolo-baldurs-gate-3-pride-na-xboxy-skor-ale-za-cenu-chybajuceho-obsahu/"
            )

            Spacer16()

            ArticleCard(
                category = SportProgramArticleCategory.BODY_PREVENTION,
                title = "Jesť chutne a zdravo sa dá aj v zamestnaní",
                description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard simply printing text of the printing and typesetting",
                imageUrl = "https://imageio.forbes.com/specials-images/imageserve/5d35eacaf1176b0008974b54/0x0.jpg?format=jpg&crop=4560,2565,x790,y784,safe&width=1200",
                articleUrl = "https://hernazona.aktuality.sk/clanok/MxrBTD7/toto-tu-este-nebolo-baldurs-gate-3-pride-na-xboxy-skor-ale-za-cenu-chybajuceho-obsahu/"
            )

            Spacer16()

            ArticleCard(
                category = SportProgramArticleCategory.HEALTH_TIPS,
                title = "Jesť chutne a zdravo sa dá aj v zamestnaní",
                description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard simply printing text of the printing and typesetting",
                imageUrl = "https://imageio.forbes.com/specials-images/imageserve/5d35eacaf1176b0008974b54/0x0.jpg?format=jpg&crop=4560,2565,x790,y784,safe&width=1200",
                articleUrl = "https://hernazona.aktuality.sk/clanok/MxrBTD7/toto-tu-este-nebolo-baldurs-gate-3-pride-na-xboxy-skor-ale-za-cenu-chybajuceho-obsahu/"
            )
        }
    }

}
