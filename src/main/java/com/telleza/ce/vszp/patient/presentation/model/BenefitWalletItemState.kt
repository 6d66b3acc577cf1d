/*
 * Holds the fixed content for the two benefit wallet cards, mini and maxi, as string and drawable
 * resource ids. Each singleton passes its description, labels, two highlighted benefits and an
 * "other benefits" text to the sealed base. Screens can therefore read the same properties from
 * either card without branching on its type.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R

/**
 * mini is the only field that is not a resource id; it is true for MiniWalletItemState and false
 * for MaxiWalletItemState.
 */
sealed class BenefitWalletItemState(
    val mini: Boolean,
    @StringRes val description: Int,
    @StringRes val navigationLabel: Int,
    @StringRes val collapseLabel: Int,
    val benefits: List<BenefitDetailItem>,
    @StringRes val otherBenefits: Int
) {
    /**
     * Each object is one shared instance, so its benefit list is built once and reused everywhere
     * the card appears.
     */
    object MiniWalletItemState : BenefitWalletItemState(
        mini = true,
        description = R.string.benefits_mini_description,
        navigationLabel = R.string.benefits_mini_navigation,
        collapseLabel = R.string.benefits_mini_collapse_label,
        benefits = listOf(
            BenefitDetailItem(
                iconRes = R.drawable.ic_pills_green_56,
                benefitDescription = R.string.benefits_mini_pills
            ),
            BenefitDetailItem(
                iconRes = R.drawable.ic_baby_green_56,
                benefitDescription = R.string.benefits_mini_baby
            ),
        ),
        otherBenefits = R.string.benefits_mini_other
    )

    object MaxiWalletItemState : BenefitWalletItemState(
        mini = false,
        description = R.string.benefits_maxi_description,
        navigationLabel = R.string.benefits_maxi_navigation,
        collapseLabel = R.string.benefits_maxi_collapse_label,
        benefits = listOf(
            BenefitDetailItem(
                iconRes = R.drawable.ic_glasses_green_56,
                benefitDescription = R.string.benefits_maxi_glasses
            ),
            BenefitDetailItem(
                iconRes = R.drawable.ic_stroller_green_56,
                benefitDescription = R.string.benefits_maxi_stroller
            )
        ),
        otherBenefits = R.string.benefits_maxi_other
    )
}
