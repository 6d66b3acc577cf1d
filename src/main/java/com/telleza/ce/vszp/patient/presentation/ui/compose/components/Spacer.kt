/*
 * Fixed-gap composables: each places an empty Spacer whose width and height both equal the dp
 * number in its name, so one function separates items in a Row or a Column alike.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Inside a Column the width still counts when measuring, so a Column whose other children are
 * narrower than the spacer grows to match it, up to 128 dp for Spacer128.
 */
@Composable
fun Spacer2() {
    Spacer(Modifier.size(2.dp))
}

@Composable
fun Spacer4() {
    Spacer(Modifier.size(4.dp))
}

@Composable
fun Spacer6() {
    Spacer(Modifier.size(6.dp))
}

@Composable
fun Spacer8() {
    Spacer(Modifier.size(8.dp))
}

@Composable
fun Spacer12() {
    Spacer(Modifier.size(12.dp))
}

@Composable
fun Spacer16() {
    Spacer(Modifier.size(16.dp))
}

@Composable
fun Spacer20() {
    Spacer(Modifier.size(20.dp))
}

@Composable
fun Spacer24() {
    Spacer(Modifier.size(24.dp))
}

@Composable
fun Spacer32() {
    Spacer(Modifier.size(32.dp))
}

@Composable
fun Spacer48() {
    Spacer(Modifier.size(48.dp))
}

@Composable
fun Spacer64() {
    Spacer(Modifier.size(64.dp))
}

@Composable
fun Spacer72() {
    Spacer(Modifier.size(72.dp))
}

@Composable
fun Spacer80() {
    Spacer(Modifier.size(80.dp))
}

@Composable
fun Spacer112() {
    Spacer(Modifier.size(112.dp))
}

@Composable
fun Spacer128() {
    Spacer(Modifier.size(128.dp))
}
