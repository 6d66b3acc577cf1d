/*
 * Builds a standard onboarding page on OnboardingScaffold: a top bar whose back icon calls
 * onClosePressed, then the title, the body and the optional extra content in one column with 24 dp
 * side margins.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.ui.theme.p2

/**
 * A general onboarding page: an app bar with back, the title, the body and any additional content
 * below them.
 */
@Composable
fun OnboardingGeneralPageLayout(
    pageTitle: String,
    pageBody: String,
    additionContent: @Composable () -> Unit = {},
    onClosePressed: () -> Unit
) {
    OnboardingScaffold(topBar = { AppBar(onBackPressed = onClosePressed, navigationIcon = { BackIcon() }) }) {
        // The scaffold's inner padding is applied first, so the column clears the top bar before
        // the side margins are added.
        Column(modifier = Modifier.padding(it).padding(horizontal = 24.dp)) {
            Text(text = pageTitle, style = MaterialTheme.typography.h5)
            // 12 dp separates title and body; 24 dp sets the extra content apart from the body.
            Spacer(modifier = Modifier.size(12.dp))
            Text(text = pageBody, style = p2())
            Spacer(modifier = Modifier.size(24.dp))
            additionContent()
        }
    }
}
