package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16

/**
 * Screen with a fixed top bar, a scrolling centred icon and title above the caller's content, and
 * an optional footer pinned below the scrolling area.
 */
@Composable
fun IconTitleScreen(
	title: String,
	@DrawableRes iconRes: Int,
	scaffoldState: ScaffoldState,
	topBar: @Composable () -> Unit,
	content: @Composable () -> Unit,
	modifier: Modifier = Modifier,
	footer: @Composable (() -> Unit)? = null,
	state: LoadingState<*>? = null,
	error: ErrorHolder? = null,
	onErrorCleared: (() -> Unit)? = null,
	titleStyle: TextStyle = MaterialTheme.typography.h1
) {
	Scaffold(
		modifier = Modifier.fillMaxSize(),
		scaffoldState = scaffoldState,
	) { padding ->
		Column(
			modifier = Modifier
				.fillMaxSize()
				.padding(padding)
				.systemBarsPadding()
				.imePadding()
		) {
			topBar()

			// The caller's modifier applies only to this scrolling column. weight(1f) gives it all
			// height left after the top bar and footer, so a long content scrolls instead of
			// pushing the footer off screen.
			Column(
				modifier = modifier
					.padding(24.dp)
					.weight(1f)
					.verticalScroll(rememberScrollState())
			) {
				Spacer16()
				BasicIcon(
					iconRes,
					modifier = Modifier.align(Alignment.CenterHorizontally),
					contentDescription = "Title icon"
				)
				Spacer16()
				PlainText(
					title,
					titleStyle,
					modifier = Modifier.align(Alignment.CenterHorizontally),
					textAlign = TextAlign.Center
				)
				Spacer16()
				content()
			}

			// The footer sits outside the scroll, so it always stays visible. Its top padding is
			// zero because the column above already ends with 24dp.
			footer?.let {
				Box(modifier = Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp)) {
					it()
				}
			}
		}
		// Drawn after the column so these overlay the content rather than taking layout space.
		ErrorBar(error, onErrorCleared)
		// A null state never shows the loading bar.
		if (state?.isLoading == true) {
			LoadingBar(state)
		}
	}
}

@Preview(showBackground = true, showSystemUi = true, device = Devices.PIXEL_4_XL)
@Composable
fun TextPreview() {
	val state = rememberScaffoldState()
	VszpTheme {
		IconTitleScreen(
			"My Registration",
			R.drawable.ic_baseline_info_24,
			state,
			topBar = { TopBarCloseAndHelp() },
			content = { }
		)
	}
}
