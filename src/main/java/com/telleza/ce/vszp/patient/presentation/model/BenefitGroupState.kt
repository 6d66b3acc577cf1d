/*
 * Screen state for a benefit group, combining summary, optional group data, member lists and mini
 * benefit info.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class BenefitGroupState(
    val summaryState: SummaryState,
    val groupState: GroupState?,
    val lists: List<MemberListState>?,
    val benefitMiniState: BenefitMiniState?,
) {
    /**
     * True when the insurance action is set, there is no group, or the group's wallet is inactive;
     * a null isActionInsurance counts as false.
     */
    val showWalletMini: Boolean =
        summaryState.isActionInsurance == true || groupState == null || !groupState.activeWallet
}
