package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60

// Width to height ratio of the insurance card.
private const val insuranceCardRatioWidth = 545
private const val insuranceCardRatioHeight = 341

/**
 * Full-screen overlay showing one insurance card over a tinted backdrop; back handling is left to
 * InsuranceCard.
 */
@Composable
fun InsuranceCardDetailScreen(
    insuranceCardModel: InsuranceCardModel,
    updateTime: String,
    headline: String,
    onBackClicked: () -> Unit,
    ) {
    // CenterStart centres the card vertically and pins it to the start edge, which flips in
    // right-to-left layouts.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = neutral50Alpha60),
        contentAlignment = Alignment.CenterStart
    ) {
        // Arguments are positional, and updateTime and headline are both Strings, so swapping them
        // would still compile.
        InsuranceCard(
            insuranceCardModel,
            updateTime,
            headline,
            onBackClicked,
        )
    }
}
