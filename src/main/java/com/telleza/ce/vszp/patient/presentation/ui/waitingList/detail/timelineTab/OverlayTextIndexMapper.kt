/*
 * Maps an index to itself as a nullable Int and never returns null.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.timelineTab

private object OverlayTextIndexMapper : (Int) -> Int? {
    override fun invoke(index: Int): Int? = index
}
