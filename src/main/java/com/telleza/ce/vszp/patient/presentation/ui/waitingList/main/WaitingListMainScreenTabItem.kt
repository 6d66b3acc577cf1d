/*
 * Represents a tab-bar entry for one year, titled with that year's digits. A Saver lets a
 * MutableState holding the entry persist as a bare Int and be rebuilt on restore.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope

import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TabBarItem

data class WaitingListMainScreenTabItem(
    val year: Int
): TabBarItem {

    @Composable
    override fun getTabTitle(): String {
        return year.toString()
    }


    object Saver: androidx.compose.runtime.saveable.Saver<MutableState<WaitingListMainScreenTabItem>, Int> {
        /**
         * Storing only the year is enough, because it is the class's only field.
         */
        override fun SaverScope.save(value: MutableState<WaitingListMainScreenTabItem>): Int? {
            return value.value.year
        }

        /**
         * The rebuilt item equals the saved one under data class equality.
         */
        override fun restore(value: Int): MutableState<WaitingListMainScreenTabItem>? {
            return mutableStateOf(
                WaitingListMainScreenTabItem(value)
            )
        }
    }
}
