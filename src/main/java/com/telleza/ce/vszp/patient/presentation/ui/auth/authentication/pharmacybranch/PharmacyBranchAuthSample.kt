/*
 * Shows BarCodeCard in the Compose preview with fixed sample data. Each value sits in a remembered
 * MutableState, so the card gets state holders rather than plain values.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PharmacyBranchAuthSample() {
    // remember keeps each sample value across recompositions of the preview instead of recreating
    // it.
    val barcode = remember { mutableStateOf("253987556465465455456") }
    val firstName = remember { mutableStateOf("Jozko") }
    val lastName = remember { mutableStateOf("Mrkvicka") }
    val birthNumber = remember { mutableStateOf("900101/2589") }
    val insuranceNumber = remember { mutableStateOf("9046444737") }
    val barcodeTime = remember { mutableStateOf(800000L) }

    BarCodeCard(
        barCode = barcode,
        name = firstName,
        surname = lastName,
        birthNumber = birthNumber,
        timeLeft = insuranceNumber,
        barcodeTime = barcodeTime,
        onDetailClicked = { }
    )
}
