/*
 * Builds a Compose snapshot list pre-filled with the given elements, in their order.
 */
@file:JvmName("MutableStateListKt")

package com.telleza.ce.vszp.patient.presentation.ui.compose.state

import androidx.compose.runtime.snapshots.SnapshotStateList

fun <T> mutableStateListOf(
    elements: List<T>
): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(elements) }
