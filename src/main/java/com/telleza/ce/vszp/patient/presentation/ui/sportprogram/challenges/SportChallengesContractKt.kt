/*
 * Converts between a map of tab type to Compose list scroll state and a list of saveable records
 * holding each tab's first visible index and offset. toDataMap rebuilds the map from what
 * toParcelable produced.
 */
@file:JvmName("SportChallengesContractKt")

package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.foundation.lazy.LazyListState

import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType

fun Map<SportChallengesScreenTabType, LazyListState>.toParcelable() =
    map {
        LazyListStateMapSaveable(
            selectedState = it.key,
            listStateItemIndex = it.value.firstVisibleItemIndex,
            listStateScrollOffset = it.value.firstVisibleItemScrollOffset,
        )
    }

/**
 * If tab types repeat, associate keeps the last record; a record with index 3 and offset 40
 * becomes LazyListState(3, 40).
 */
fun List<LazyListStateMapSaveable>.toDataMap() =
    associate { savedState ->
        savedState.selectedState to
                LazyListState(
                    savedState.listStateItemIndex,
                    savedState.listStateScrollOffset
                )
    }.toMutableMap()
