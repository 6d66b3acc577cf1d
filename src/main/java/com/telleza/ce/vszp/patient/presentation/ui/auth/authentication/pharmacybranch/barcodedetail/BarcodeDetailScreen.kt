/*
 * Shows a card with a name, birth number, barcode text and a countdown to an expiry time, and
 * leaves the screen when that countdown runs out or the close button is tapped.
 * BarcodeDetailScreen owns the countdown state and updates it once a second; BarCodeCard only
 * reads it. Both ways out send the same Navigate(Screen.Back) effect through onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.barcodedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.utils.TimeFormatter

import kotlinx.coroutines.delay

@Composable
fun BarcodeDetailScreen(
    barcode: String,
    name: String,
    birthNumber: String,
    time: Long,
    onEffect: (BarcodeDetailContract.Effect) -> Unit,
) {
    // Kept across recompositions and empty until the first tick, so the first frame shows no time.
    val timeLeft = remember { mutableStateOf("") }
    // Updates the remaining time every second and navigates back once it has run out.
    LaunchedEffect(Unit, block = {
        while (true) {
            // time is an absolute epoch timestamp in milliseconds, so an expiry five seconds ahead
            // gives 5000 here.
            val millisToTime = time - System.currentTimeMillis()
            timeLeft.value = with(TimeFormatter) { millisToTime.formatTime() }
            delay(1000)
            // The check uses the value measured before the delay, so with 0 left the text shows
            // the zero value for one second and then navigation fires.
            if (millisToTime < 1) onEffect(BarcodeDetailContract.Effect.Navigate(Screen.Back))
        }
    })

    // The second background is drawn over the white one, so neutral50Alpha60 is seen against white
    // rather than whatever lies behind the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .background(neutral50Alpha60),
        contentAlignment = Alignment.TopStart
    ) {
        // The trailing lambda is the card's onBackClicked, so the close icon navigates back the
        // same way the timer does.
        BarCodeCard(barcode, name, birthNumber, timeLeft) {
            onEffect(BarcodeDetailContract.Effect.Navigate(Screen.Back))
        }
    }
}

/**
 * Reading timeLeft.value inside the composition makes the card recompose each time the screen
 * writes a new time.
 */
@Composable
fun BarCodeCard(
    barCode: String,
    fullName: String,
    birthNumber: String,
    timeLeft: MutableState<String>,
    onBackClicked: () -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(vertical = 24.dp, horizontal = 140.dp)
            .fillMaxSize(),
        shape = RoundedCornerShape(20.dp),
        elevation = 5.dp
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .padding(vertical = 32.dp, horizontal = 24.dp)
                .fillMaxSize()
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(text = timeLeft.value)
                    IconButton(onClick = { onBackClicked() }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
                Text(text = fullName)
                Text(text = birthNumber)
                Text(text = barCode)
            }
        }
    }
}

/**
 * With time = 0L the remaining time is negative from the first tick, so the preview starts out
 * already expired.
 */
@Preview(showBackground = false)
@Composable
fun BarcodeDetailPreview() {
    VszpTheme {
        BarcodeDetailScreen(
            barcode = "0000000000",
            name = "Jane Example",
            birthNumber = "000000/0000",
            time = 0L,
            onEffect = {}
        )
    }
}
