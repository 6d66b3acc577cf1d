/*
 * Shows a scrolling summary of permission types as expandable cards, followed by a privacy-policy
 * link and a Next button. It also passes navigation effects from a flow to the caller.
 * PermissionsSummaryScreen collects the effect flow once, reports button taps as Event.Next
 * through onEvent, and lays out one PermissionCard per list entry. Each PermissionCard keeps two
 * pieces of its own state: an expanded flag and an overflow flag. The body text's layout callback
 * updates the overflow flag. The preview passes a null flow, so no effects are collected there.
 */
package com.telleza.ce.vszp.patient.presentation.ui.permissions.summary

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer20
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH5
import com.ireward.htmlcompose.HtmlText

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Collapsed cards show at most this many body lines, ending with an ellipsis.
 */
private const val MAX_LINES = 3

@Composable
fun PermissionsSummaryScreen(
    permissionTypes: List<PermissionType>,
    flow: Flow<PermissionsSummaryContract.Effect>?,
    onEvent: (event: PermissionsSummaryContract.Event) -> Unit,
    onNavigation: (screen: Screen) -> Unit,
    onOpenPrivacyPolicy: () -> Unit
) {

    // The key is a constant string, so the block starts once while the screen stays in
    // composition, and recomposing with new arguments does not restart it.
    LaunchedEffect("launch-listen-to-effects") {
        // With a null flow the safe calls skip collection and the effect finishes at once.
        // Otherwise collect() suspends until the flow completes or the screen leaves composition
        // and the effect is cancelled.
        flow?.onEach { effect ->
            when (effect) {
                is PermissionsSummaryContract.Effect.Navigate -> onNavigation(effect.screen)
            }
        }?.collect()
    }

    // Insets are handled by the column's own systemBarsPadding and imePadding modifiers rather
    // than the Scaffold's content padding.
    Scaffold { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .systemBarsPadding()
                .imePadding()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextH2(id = R.string.permissions_summary_title, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            Spacer20()

            // Cards follow list order. An empty list leaves only the title, the link and the
            // button.
            for (permissionType in permissionTypes) {
                PermissionCard(permissionType)
                Spacer16()
            }
            // Together with the Spacer16 after the last card, this leaves 32 dp above the
            // privacy-policy link.
            Spacer16()

            TextH5(
                text = stringResource(R.string.permissions_summary_privacy_policy),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(onClick = onOpenPrivacyPolicy),
                style = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.primary,
                    textDecoration = TextDecoration.Underline
                )
            )

            Spacer16()
            Spacer(modifier = Modifier.weight(1f))
            // The screen never navigates by itself. It only reports Event.Next, and navigation
            // reaches it only as a Navigate effect on the flow.
            BasicButton(
                text = stringResource(R.string.general_next),
                onClick = { onEvent(PermissionsSummaryContract.Event.Next) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun PermissionCard(type: PermissionType) {

    // Every card starts collapsed. The flag lives only while this card stays in composition.
    var isExpanded by remember { mutableStateOf(false) }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = cardShape,
        elevation = 8.dp
    ) {
        // Set from the text layout callback. It is true when the collapsed body is cut at
        // MAX_LINES. When expanded, maxLines is Int.MAX_VALUE, so layout reports no overflow and
        // the toggle stays visible only through isExpanded.
        var hasVisualOverflow by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextH3(text = stringResource(type.title), style = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.primary))
            Spacer4()
            // The body string resource is rendered as HTML markup rather than plain text.
            HtmlText(
                text = stringResource(type.body),
                style = paragraph3.copy(color = MaterialTheme.colors.primary),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isExpanded) Int.MAX_VALUE else MAX_LINES,
                onTextLayout = { textLayoutResult -> hasVisualOverflow = textLayoutResult.hasVisualOverflow }
            )

            // Toggle is shown only when the body is truncated or already expanded
            if (hasVisualOverflow || isExpanded) {
                // The label switches between the "less" and "more" strings. Tapping flips
                // isExpanded, which changes maxLines, and animateContentSize animates the
                // resulting height change.
                TextH4(
                    text = stringResource(if (isExpanded) R.string.permissions_summary_less else R.string.permissions_summary_more),
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable(onClick = { isExpanded = !isExpanded }),
                    style = MaterialTheme.typography.h4.copy(color = MaterialTheme.colors.secondary)
                )
            }
        }
    }
}

/**
 * Renders the screen in the theme with the full PermissionType.items list and no-op callbacks.
 */
@Composable
@Preview
fun PermissionSummaryPreview() {
    VszpTheme {
        PermissionsSummaryScreen(
            permissionTypes = PermissionType.items,
            flow = null,
            onEvent = {},
            onNavigation = {},
            onOpenPrivacyPolicy = {}
        )
    }
}
