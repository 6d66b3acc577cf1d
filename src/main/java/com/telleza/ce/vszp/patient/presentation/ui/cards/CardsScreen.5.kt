package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telleza.ce.vszp.patient.domain.model.DataSourceType
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.google.accompanist.pager.rememberPagerState

/**
 * Content of the screen that is showing for data session.
 *
 * @param state current screenState of the screen.
 * @param insuranceCardState data state of the screen
 * @param onDetailClick Action for interaction with insurance card id in your account
 */
@Composable
private fun InsuranceCardSessionDataContent(
    state: ScreenState,
    insuranceCardState: InsuranceCardState.InsuranceCardDataState,
    onDetailClick: (InsuranceCardModel, InsuranceCardState.InsuranceCardDataState) -> Unit,
) {
    val insuranceCards = insuranceCardState.data
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Pager count equals the card count, so an empty list gives zero pages and only the text
        // sections below are shown.
        val pagerState = rememberPagerState()
        HorizontalPager(
            count = insuranceCards.size,
            state = pagerState,
        ) { page ->
            val nameMaxTextSize = mutableStateOf(20.sp)
            val nameMinTextSize = mutableStateOf(20.sp)
            val addressMaxTextSize = mutableStateOf(20.sp)
            val addressMinTextSize = mutableStateOf(20.sp)
            // Page runs from 0 until the card count, so elementAt stays in range.
            val card = insuranceCardState.data.elementAt(page)
            // The same lambda goes to the background and the content, so both report the same card
            // and state.
            val onClick = { onDetailClick(card, insuranceCardState) }

            InsuranceCardBackground(
                onClick = onClick,
            ) {
                insuranceCardContent(card, nameMaxTextSize, nameMinTextSize, addressMaxTextSize, addressMinTextSize, onClick)
            }
        }

        // Checked first, so the no-data text appears only when the claim flag is false. When the
        // flag is true, the type-specific text is shown even if cards exist.
        if (insuranceCards.isEmpty() && !insuranceCardState.hasNotClaimForIdCard) {
            InsuranceCardTextSection {
                TextParagraph2(
                    text = stringResource(
                        id = R.string.card_screen_insurance_no_data,
                        "${state.selectedUser?.firstName} ${state.selectedUser?.lastName}",
                        "${state.selectedUser?.birthNumber}"
                    )
                )
            }
        } else if (insuranceCardState.hasNotClaimForIdCard) {
            InsuranceCardTextSection {
                TextParagraph2(
                    text = stringResource(
                        id = R.string.card_screen_insurance_no_data_type_o,
                        "${state.selectedUser?.firstName} ${state.selectedUser?.lastName}",
                        "${state.selectedUser?.birthNumber}"
                    )
                )
            }
        }

        // Local data always shows this line, even when showInsuranceLevelOnCardsScreen is false.
        // It then shows the offline text instead of insuranceLevelString.
        if (insuranceCardState.showInsuranceLevelOnCardsScreen || insuranceCardState.dataSourceType == DataSourceType.Local) {
            Spacer16()
            // Lets the user select and copy the level text.
            SelectionContainer {
                TextParagraph2(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                            when (insuranceCardState.dataSourceType) {
                                DataSourceType.Remote -> append(insuranceCardState.insuranceLevelString)
                                DataSourceType.Local -> append(stringResource(id = R.string.card_screen_insurance_level_offline_data))
                            }
                        }
                        // An empty time skips the whole "updated at" suffix, so no bare label is
                        // shown.
                        if (insuranceCardState.insuranceLevelUpdatedTime.isNotEmpty()) {
                            append(" ${stringResource(id = R.string.card_screen_insurance_level_updated_at)}: ${insuranceCardState.insuranceLevelUpdatedTime}")
                        }
                    },
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
                )
            }
        }
    }
}
