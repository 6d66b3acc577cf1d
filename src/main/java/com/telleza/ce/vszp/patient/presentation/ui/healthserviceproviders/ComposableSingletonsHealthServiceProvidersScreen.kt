/*
 * Holds a shared composable lambda that draws one branch or pharmacy entry as a loyalty partner
 * row with a fixed house icon.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import androidx.compose.runtime.Composable

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.LoyaltyProgramPartnerItemRow

/**
 * The row hands the item itself to the click callback, so callers can tell which entry was tapped.
 */
val branchPharmacyItemContent: @Composable (BranchPharmacyState, (BranchPharmacyState) -> Unit) -> Unit = { item: BranchPharmacyState, onItemClicked: (BranchPharmacyState) -> Unit ->
    LoyaltyProgramPartnerItemRow(item = item, onItemClicked = onItemClicked, icon = { BasicIcon(resId = R.drawable.ic_full_house_plus_24) })
}
