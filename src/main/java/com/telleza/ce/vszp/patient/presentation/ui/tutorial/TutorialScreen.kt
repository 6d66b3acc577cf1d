/*
 * Shows a tutorial as a sequence of steps, each an HTML page in a WebView over a background
 * colour, with a sliced progress bar above it. One SlicedProgressBarData state holds the current
 * step, its animation duration and a pressed flag. The tap handlers and the lambda given to
 * SlicedProgressBar replace that state through newInstance or copy, and each recomposition reads
 * the step model from its currentStep. HtmlText creates the WebView, loads the HTML string into it
 * and reports each finished load, which is when the background colour is updated.
 */
package com.telleza.ce.vszp.patient.presentation.ui.tutorial

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SlicedProgressBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SlicedProgressBarData
import com.telleza.ce.vszp.patient.presentation.utils.extension.parse

/**
 * Renders nothing when the tutorial list is empty. startingPosition must be a valid index into
 * state.tutorial, because it is used to read the first step's duration. goToApp decides whether
 * the close button calls goToAppCallback or navigates back.
 */
@Composable
fun TutorialScreen(
    goToApp: Boolean,
    state: TutorialContract.State,
    onNavigation: (navigationCommand: Screen) -> Unit,
    startingPosition: Int = 0,
    goToAppCallback: () -> Unit
) {
    if (state.tutorial.isNotEmpty()) {
        val stepsCount = state.tutorial.size
        // The remember has no keys, so this is built only on the first composition. Later changes
        // to startingPosition or to the tutorial list do not reset it.
        var slicedData by
            remember {
                mutableStateOf(
                    SlicedProgressBarData(
                        stepsCount,
                        startingPosition,
                        animationDuration = state.tutorial[startingPosition].duration.toLong()
                    )
                )
            }

        // At the last step nothing happens. For example, with 3 steps and currentStep 2, nextStep
        // is 3, which is not below 3, so the state is left as it is. Otherwise the duration is
        // taken from the next step's model.
        val goToNextScreen: () -> Unit = {
            val nextStep = slicedData.currentStep + 1

            if (nextStep < slicedData.steps) {
                slicedData = slicedData.newInstance(
                    currentStep = nextStep,
                    animationDuration = state.tutorial[nextStep].duration.toLong()
                )
            }
        }

        // Step 0 always maps to 0. For example, on step 2 with percent 0.4 this goes to step 1,
        // but with percent 1f it stays on step 2. A new instance is assigned even when the step
        // does not change.
        val goToPreviousScreen: () -> Unit = {
            val previousStep = slicedData.currentStep - 1

            // A finished step restarts instead of going back
            val currentStep = if (previousStep < 0) 0 else {
                if (slicedData.percent.value != 1f) {
                    previousStep
                } else {
                    slicedData.currentStep
                }
            }

            slicedData = slicedData.newInstance(
                currentStep = currentStep,
                animationDuration = state.tutorial[currentStep].duration.toLong()
            )
        }

        // Reading slicedData here ties this composable to step changes, so the HTML shown always
        // follows currentStep.
        val tutorialModel = state.tutorial[slicedData.currentStep]

        // Starts with the colour of the first step shown and is not recomputed from tutorialModel.
        // It changes only in onPageFinished, so the colour switches after the new page has loaded.
        var backgroundColor by remember {
            mutableStateOf(Color.parse(tutorialModel.backgroundColorHex))
        }

        Column(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxSize()
                .systemBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SlicedProgressBar(slicedData) { goToNextScreen() }
            // Display tutorial content
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // The overlay Box is declared after HtmlText, so it is drawn above the WebView and
                // receives the taps.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    // Display HTML content in WebView
                    HtmlText(
                        html = tutorialModel.text,
                        modifier = Modifier.fillMaxSize(),
                        onPageFinished = {
                            // Update the background color when the page is loaded
                            backgroundColor =
                                Color.parse(state.tutorial[slicedData.currentStep].backgroundColorHex)
                        }
                    )
                    // Transparent overlay to handle gestures
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .pointerInput(Unit) {
                                // Sets isPressed for as long as the finger is down, then times the
                                // press. Only presses shorter than 200 ms navigate; longer holds
                                // just toggle isPressed. The result of tryAwaitRelease is ignored,
                                // so a cancelled press is timed the same way.
                                detectTapGestures(
                                    onPress = { offset ->
                                        val width = size.width
                                        val start = System.currentTimeMillis()
                                        slicedData = slicedData.copy(isPressed = true)
                                        tryAwaitRelease()
                                        val diff = System.currentTimeMillis() - start

                                        // A short tap navigates; the left quarter goes back
                                        if (diff < 200) {
                                            // width / 4 is integer division. For example, with
                                            // width 1080 the limit is 270: a tap at x 300 goes
                                            // forward and a tap at x 200 goes back.
                                            if (offset.x > width / 4) {
                                                goToNextScreen()
                                            } else {
                                                goToPreviousScreen()
                                            }
                                        }
                                        slicedData = slicedData.copy(isPressed = false)
                                    }
                                )
                            }
                    )
                }

                // The close button leaves the tutorial at any step, without waiting for the last
                // one.
                CircleView(
                    size = 54.dp,
                    color = Color.White,
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    onClick = {
                        if (goToApp) {
                            goToAppCallback()
                        } else {
                            onNavigation(Screen.Back)
                        }
                    }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = "Close Icon")
                }
                Spacer32()
            }
        }
    }
}

/**
 * Wraps a WebView so Compose can show an HTML string and be told when each load has finished.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    onPageFinished: () -> Unit
) {
    // factory builds and configures the WebView once. update makes the background transparent and
    // loads html as data with a null base URL and no history URL, and each load ends in
    // onPageFinished.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context, null).apply {
                // Enable JavaScript
                settings.javaScriptEnabled = true
                // Zoom out to fit the content to the screen width
                settings.loadWithOverviewMode = true
                // Disable caching
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // Enable DOM storage
                settings.domStorageEnabled = true

                // Set the WebViewClient to handle page load events
                webViewClient = object : WebViewClient() {
                    // This forwards to the onPageFinished lambda captured when factory ran.
                    // TutorialScreen's lambda reads the step from state at call time, so it still
                    // picks the current colour.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Call the callback when the page is fully loaded
                        onPageFinished()
                    }
                }
                // Enable scrollbar fading
                isScrollbarFadingEnabled = true

                // Use a hardware layer
                setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null)
            }
        },
        update = { webView ->
            webView.setBackgroundColor(0x00000000) // Make background transparent
            webView.loadDataWithBaseURL(
                null,
                html,
                "text/html",
                "UTF-8",
                null
            )
        }
    )
}
