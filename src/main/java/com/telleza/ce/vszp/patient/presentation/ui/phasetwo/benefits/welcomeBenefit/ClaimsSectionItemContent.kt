/*
 * Composable that draws the top of the claims area: the general benefit info, then a padded column
 * with the claims title, the applied-claims subheading and one clickable ClaimCard per applied
 * item, and last only the subheading for finished claims. Each applied card gets a
 * NavigateToDetailAction, which sends a NavigateToDetail event with that item's domain model
 * through onEventSent, so all navigation goes back to the caller's event handler.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.WelcomeBenefitMainItemModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3Neutral50
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SectionTitleItem

@Composable
internal fun appliedClaimsItems(
    state: WelcomeBenefitMainContract.State.DataState,
    onApplyBenefitClick: () -> Unit,
    appliedList: List<WelcomeBenefitMainItemModel>,
    finishedRequests: List<WelcomeBenefitMainItemModel>,
    onEventSent: (WelcomeBenefitMainContract.Event) -> Unit
) {
    GeneralInfo(
        benefitModel = state.benefitModel,
        onApplyBenefitClick = onApplyBenefitClick
    )
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title checks the lists held in state, not the appliedList and finishedRequests
        // parameters, so it appears whenever either state list has entries.
        if (state.appliedRequests.isNotEmpty() || state.finishedRequests.isNotEmpty()) {
            SectionTitleItem(
                icon = R.drawable.ic_checked_box_pink_32,
                title = R.string.welcome_benefit_main_claims_label,
            )
        }

        if (appliedList.isNotEmpty()) {
            Spacer12()
            TextH3Neutral50(
                text = stringResource(R.string.welcome_benefit_main_claims_applied),
                modifier = Modifier.padding(horizontal = 4.dp),
            )
            // Cards follow list order, each after a 12 dp spacer; three applied items give the
            // heading and then three spacer-card pairs.
            appliedList.forEach { item ->
                Spacer12()
                ClaimCard(
                    uiModel = item.uiModel,
                    onClick = NavigateToDetailAction(onEventSent, item)
                )
            }

            // This closing spacer is skipped along with the heading when appliedList is empty.
            Spacer4()
        }
        // Only the header here; the finished claims themselves are emitted as separate lazy items
        if (finishedRequests.isNotEmpty()) {
            Spacer12()
            TextH3Neutral50(
                text = stringResource(R.string.welcome_benefit_main_claims_finished),
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
    }
}
