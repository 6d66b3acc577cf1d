/*
 * Renders the detail tab of a waiting-list entry from its content state. An empty state draws
 * nothing, a failed state shows an unavailable view that can trigger a reload, and a data state
 * shows a scrolling column of labelled values. The public entry point picks the branch, and the
 * private content function lays out the rows in a fixed order. Plain rows go through a value-item
 * helper that substitutes a default text for missing values, while a non-blank instruction goes
 * through a collapsible markdown item. Link taps from that markdown go back out through
 * onLinkClick, and the reload callback reaches only the failure view.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.detailTab

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.mediumGray
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.ShowMoreTextButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailContract

@Composable
fun WaitingListDetailScreenDetailTabAnyContent(
    state: WaitingListDetailContract.DetailContentState,
    onFullReloadClicked: () -> Unit,
    onLinkClick: (link: String) -> Unit,
) {
    when (state) {
        // EmptyContent draws nothing, so the tab stays blank until the state changes to one of the
        // other two branches.
        WaitingListDetailContract.DetailContentState.EmptyContent -> {}
        is WaitingListDetailContract.DetailContentState.FailedContent -> {
            // Arguments are passed by position: the reload callback, a false flag and the error
            // carried by the failed state.
            ContentNotAvailable(
                onFullReloadClicked,
                false,
                state.error
            )
        }
        is WaitingListDetailContract.DetailContentState.DataContent -> {
            WaitingListDetailScreenDetailTabContent(
                content = state,
                onLinkClick = onLinkClick
            )
        }
    }
}

@Composable
private fun WaitingListDetailScreenDetailTabContent(
    content: WaitingListDetailContract.DetailContentState.DataContent,
    onLinkClick: (link: String) -> Unit,
) {
    val data = content.data
    // Padding comes before verticalScroll in the modifier chain, so the scrolling area itself is
    // inset by 20dp on each side rather than scrolling its padding.
    Column(
        modifier = Modifier
            .padding(PaddingValues(horizontal = 20.dp))
            .verticalScroll(rememberScrollState())
    ) {
        Spacer24()

        // Inside with(data), provider, expertise, state and the other bare names below are fields
        // of the entry, not locals or parameters.
        with(data) {
            WaitingListDetailScreenDetailTabValueItem(
                firstLine = stringResource(R.string.waiting_list_detail_label_provider),
                secondLine = provider
            )

            // One spacer call separates consecutive rows, and each separator gets a spacer on both
            // sides; the top and bottom of the column use Spacer24 instead.
            WaitingListDetailScreenDetailTabSpacer()

            WaitingListDetailScreenDetailTabValueItem(
                firstLine = stringResource(R.string.waiting_list_detail_label_expertise),
                secondLine = expertise
            )

            WaitingListDetailScreenDetailTabSpacer()

            WaitingListDetailScreenDetailTabValueItem(
                firstLine = stringResource(R.string.waiting_list_detail_label_service),
                secondLine = service
            )

            WaitingListDetailScreenDetailTabSpacer()

            WaitingListDetailScreenDetailTabValueItem(
                firstLine = stringResource(R.string.waiting_list_detail_label_diagnosis),
                secondLine = diagnosis
            )

            WaitingListDetailScreenDetailTabSpacer()

            WaitingListDetailScreenDetailTabSeparator()

            WaitingListDetailScreenDetailTabSpacer()

            WaitingListDetailScreenDetailTabValueItem(
                firstLine = stringResource(R.string.waiting_list_detail_label_id),
                secondLine = id
            )

            // This state is the entry's own nullable field, since this function has no parameter
            // of that name; the row and its leading spacer appear only when it is non-null.
            state?.let {
                WaitingListDetailScreenDetailTabSpacer()

                WaitingListDetailScreenDetailTabValueItem(
                    firstLine = stringResource(R.string.waiting_list_detail_label_state),
                    secondLine = state
                )
            }

            WaitingListDetailScreenDetailTabSpacer()

            // A null or blank instruction goes through the plain value item, which shows the
            // default text. Only real text reaches the collapsible markdown item, which is why
            // instruction can be passed there as non-null.
            if (instruction.isNullOrBlank()) {
                WaitingListDetailScreenDetailTabValueItem(
                    firstLine = stringResource(R.string.waiting_list_detail_label_instruction),
                    secondLine = instruction
                )
            } else {
                WaitingListDetailScreenDetailTabInstructionItem(
                    instruction = instruction,
                    onLinkClick = onLinkClick
                )
            }

            WaitingListDetailScreenDetailTabSpacer()

            WaitingListDetailScreenDetailTabSeparator()

            // Two spacer calls in a row give twice the usual row gap before the date rows.
            WaitingListDetailScreenDetailTabSpacer()
            WaitingListDetailScreenDetailTabSpacer()

            WaitingListDetailScreenDetailTabValueItem(
                firstLine = stringResource(R.string.waiting_list_detail_label_date_created),
                secondLine = dateCreated
            )

            // The planned date and agreement rows are optional, and each brings its own leading
            // spacer, so no extra gap is left when the value is null.
            datePlanned?.let {
                WaitingListDetailScreenDetailTabSpacer()

                WaitingListDetailScreenDetailTabValueItem(
                    firstLine = stringResource(R.string.waiting_list_detail_label_date_planned),
                    secondLine = datePlanned
                )
            }

            agreement?.let {
                WaitingListDetailScreenDetailTabSpacer()

                // agreement holds a string resource id, resolved to text here, and not a display
                // string.
                WaitingListDetailScreenDetailTabValueItem(
                    firstLine = stringResource(R.string.waiting_list_detail_label_agreement),
                    secondLine = stringResource(it)
                )
            }

            WaitingListDetailScreenDetailTabSpacer()

            WaitingListDetailScreenDetailTabSeparator()

            WaitingListDetailScreenDetailTabSpacer()

            // A header row for the contact section, made of an icon, a small gap and a label,
            // placed above the phone and email rows.
            Row(modifier = Modifier.fillMaxWidth()) {
                BasicIcon(resId = R.drawable.ic_phone_pink_24)
                Spacer8()
                TextLabel1(
                    text = stringResource(R.string.waiting_list_detail_section_contact),
                    textStyle = label1.copy(color = deepDarkGreen),
                )
            }

            WaitingListDetailScreenDetailTabSpacer()

            WaitingListDetailScreenDetailTabValueItem(
                firstLine = stringResource(R.string.waiting_list_detail_label_phone),
                secondLine = phone
            )

            WaitingListDetailScreenDetailTabSpacer()

            WaitingListDetailScreenDetailTabValueItem(
                firstLine = stringResource(R.string.waiting_list_detail_label_email),
                secondLine = email
            )
        }

        Spacer24()
    }
}

/**
 * Draws a label line above a value line. A null, empty or whitespace-only value is replaced by the
 * default text; for example, secondLine = "  " shows waiting_list_detail_default_value.
 */
@Composable
private fun WaitingListDetailScreenDetailTabValueItem(
    firstLine: String,
    secondLine: String?,
) {
    val displayValue = if (secondLine.isNullOrBlank()) {
        stringResource(R.string.waiting_list_detail_default_value)
    } else {
        secondLine
    }

    Column {
        TextParagraph2(
            text = firstLine,
            textStyle = paragraph2.copy(color = neutral50)
        )

        Spacer4()

        TextLabel1(
            text = displayValue,
            textStyle = label1.copy(color = deepDarkGreen),
        )
    }
}

/**
 * Shows the instruction as markdown limited to two lines, adding a show more/show less toggle only
 * if the two-line layout actually overflowed. It relies on MarkdownFormattedText reporting layouts
 * through onTextLayout to discover overflow.
 */
@Composable
private fun WaitingListDetailScreenDetailTabInstructionItem(
    instruction: String,
    onLinkClick: (link: String) -> Unit,
) {
    // animateContentSize animates the height change when maxLines switches, and a damping ratio of
    // 1 gives a settle with no bounce.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = spring(dampingRatio = 1f, stiffness = 400f))
    ) {
        // Stays null until the collapsed text is found to overflow; only then is the toggle button shown.
        var isExpanded: Boolean? by rememberSaveable { mutableStateOf<Boolean?>(null) }

        // Both null and false keep the text to two lines; only true lifts the limit.
        val maxLines = when (isExpanded) {
            true -> Integer.MAX_VALUE
            else -> 2
        }

        TextParagraph2(
            text = stringResource(R.string.waiting_list_detail_label_instruction),
            textStyle = paragraph2.copy(color = neutral50)
        )

        Spacer4()

        MarkdownFormattedText(
            text = if (instruction.isBlank()) {
                stringResource(R.string.waiting_list_detail_default_value)
            } else {
                instruction
            },
            style = label1.copy(color = deepDarkGreen),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            onTextLayout = {
                val isRebuilding = isExpanded == null
                if (isRebuilding && it.didOverflowHeight) {
                    // This flips to false only on an overflowing layout while the state is still
                    // null. Later layouts leave it alone, including the non-overflowing expanded
                    // one, so the button survives expansion. For example, a five-line instruction
                    // first laid out at two lines overflows, which sets false and shows "show
                    // more"; a tap sets true, removes the limit and shows "show less". Because the
                    // state is saveable, it survives configuration changes without re-measuring.
                    isExpanded = false
                }
                Unit
            },
            onLinkClick = onLinkClick,
        )

        // While the state is still null the text fitted in two lines, so no toggle button is
        // drawn.
        isExpanded?.let { expanded ->
            val text = if (expanded) {
                stringResource(R.string.waiting_list_detail_button_show_less)
            } else {
                stringResource(R.string.waiting_list_detail_button_show_more)
            }

            // The lambda toggles from the value captured in this composition; the recomposition
            // that follows builds a fresh lambda with the new value.
            val onClick = { isExpanded = !expanded }

            ShowMoreTextButton(
                text = text,
                onClick = onClick
            )
        }
    }
}

/**
 * Draws a 2dp divider with vertical padding, 4dp above and below by default, used between the
 * groups of rows.
 */
@Composable
private fun WaitingListDetailScreenDetailTabSeparator(
    verticalPadding: PaddingValues = PaddingValues(vertical = 4.dp),
) {
    Column(modifier = Modifier.padding(verticalPadding)) {
        Divider(
            thickness = 2.dp,
            color = mediumGray
        )
    }
}

/**
 * A single place for the gap between rows. Changing it alters every row gap in the tab, but not
 * the Spacer24 at the top and bottom of the column.
 */
@Composable
private fun WaitingListDetailScreenDetailTabSpacer() {
    Spacer12()
}
