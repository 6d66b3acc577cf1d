/*
 * Builds the welcome-benefit detail screen in Compose from a contract State, a user State and an
 * optional effect Flow. The top-level composable starts one effect collector, turns user actions
 * into event callbacks, and picks a failure view or a scrollable data view by the state's subtype.
 * The data view stacks sections in a fixed order, each filled from string resources, and several
 * of them collapse through ExpandableSection, which keeps its own open flag. Shared helpers
 * (SectionColumn, SectionTitle, SectionSeparator, ListContent) give the sections the same 20dp
 * text inset and 12dp separator spacing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeBold
import com.telleza.ce.vszp.patient.presentation.theme.dividerColor
import com.telleza.ce.vszp.patient.presentation.theme.headlineSmall
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.FaqVopTextButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer20
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.MainTwoLinesCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.RotatingArrowIcon
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.BenefitCardPinkCircle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Entry composable; the back action is remembered per onEffect, while the reload, apply, branch
 * and link actions are built again on every recomposition from the current state and onEventSent.
 */
@Composable
fun WelcomeBenefitDetailScreen(
    state: WelcomeBenefitDetailContract.State,
    userState: State<UserModel?>,
    effectFlow: Flow<WelcomeBenefitDetailContract.Effect>?,
    onEffect: (WelcomeBenefitDetailContract.Effect) -> Unit,
    onEventSent: (event: WelcomeBenefitDetailContract.Event) -> Unit,
    onNavigation: (Phase2Screen) -> Unit,
) {
    // Forwards every effect emitted by the view model for the lifetime of the screen
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // The key is a constant, so this collector starts once when the screen enters composition,
        // keeps the effectFlow and onEffect it first saw, and is cancelled when the screen leaves;
        // a null effectFlow makes the block finish at once without collecting anything.
        effectFlow?.onEach { onEffect(it) }?.collect()
    }

    // The state is passed to EmptyScreen as well as read by the content lambda below, so both are
    // driven by the same instance.
    EmptyScreen(
        contentPaddingValues = PaddingValues(),
        topBar = {
            TitleAppBar(
                title = stringResource(id = R.string.welcome_benefit_detail_toolbar_title),
                onBackPressed = remember(onEffect) { NavigateBackAction(onEffect) },
                trailingIcon = { ChatbotCircleContent(onNavigation) },
            )
        },
        floatingActionButton = {
            AnimatedVisibility(visible = !state.isLoading) {
                // The call returns a value that is invoked at once with the AnimatedVisibility
                // scope as its argument, so the button fades in and out as state.isLoading
                // changes; the FAB is hidden for as long as loading is true.
                WelcomeBenefitDetailAnimatedFab(onEventSent, 0, userState)(this)
            }
        },
        state = state,
        content = {
            WelcomeBenefitDetailScreenAnyContent(
                state = state,
                onFullReloadClicked = FullReloadAction(onEventSent),
                onApplyClick = OpenButtonAction(state, onEventSent),
                onSearchBranchClick = BranchesButtonAction(onEventSent),
                handleLink = LinkClickedAction(onEventSent)
            )
        }
    )
}

/**
 * Chooses what goes in the content slot by the runtime type of state.
 */
@Composable
private fun WelcomeBenefitDetailScreenAnyContent(
    state: WelcomeBenefitDetailContract.State,
    onFullReloadClicked: () -> Unit,
    onApplyClick: () -> Unit,
    onSearchBranchClick: () -> Unit,
    handleLink: (link: String) -> Unit,
) {
    // The when has no else branch, so any state that is neither FailedState nor DataState leaves
    // the content slot empty.
    when {
        state is WelcomeBenefitDetailContract.State.FailedState -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp, horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The reload callback is passed first and the state's error last; pressing reload
                // goes to FullReloadAction built from onEventSent.
                ContentNotAvailable(
                    onFullReloadClicked,
                    false,
                    state.error
                )
            }
        }

        state is WelcomeBenefitDetailContract.State.DataState -> {
            WelcomeBenefitDetailScreenDataContent(
                state = state,
                onApplyClick = onApplyClick,
                onSearchBranchClick = onSearchBranchClick,
                handleLink = handleLink,
            )
        }
    }
}


@Composable
private fun WelcomeBenefitDetailScreenDataContent(
    state: WelcomeBenefitDetailContract.State.DataState,
    onApplyClick: () -> Unit,
    onSearchBranchClick: () -> Unit,
    handleLink: (link: String) -> Unit,
) {
    // The whole section stack scrolls as one column, and rememberScrollState keeps the scroll
    // position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer12()
        // Only the WelcomeBonus subtype shows the available sum and the separator after it; every
        // other DataState opens directly with the conditions.
        if (state is WelcomeBenefitDetailContract.State.DataState.WelcomeBonus) {
            AvailableSumSection(state)
            SectionSeparator()
        }
        ConditionsSection()
        // No separator comes after the apply card, because ApplyButtonSection adds its own 12dp
        // spacing above and below.
        ApplyButtonSection(onApplyClick)
        UsageSection()
        SectionSeparator()
        AboutSection()
        SectionSeparator()
        GuideSection(onSearchBranchClick)
        SectionSeparator()
        SummarySection()
        SectionSeparator()
        // The link section comes last and is followed by 24dp of space at the bottom of the
        // scroll.
        LinkSection(handleLink)
        Spacer24()
    }

}

@Composable
private fun AvailableSumSection(
    bonus: WelcomeBenefitDetailContract.State.DataState.WelcomeBonus
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp, horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f, fill = false) the text column may take at most the width left over by
        // the circle without being stretched, so long titles wrap while the circle keeps its own
        // size.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PlainText(
                text = stringResource(R.string.welcome_benefit_detail_available_section_title),
                textStyle = bodyLargeBold,
                textAlign = TextAlign.Start,
            )
            Spacer4()
            TextParagraph2(stringResource(R.string.welcome_benefit_detail_available_section_subtitle))
        }

        Spacer16()

        // Shows bonus.availableSum with the remaining label; this is the only place the screen
        // reads data from the state.
        BenefitCardPinkCircle(
            labelResId = R.string.welcome_benefit_detail_available_section_remaining_label,
            amount = bonus.availableSum,
        )
    }
}

@Composable
private fun ConditionsSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitle(text = stringResource(R.string.welcome_benefit_detail_section_conditions))
        Spacer16()
        // Condition resources are numbered 0 to 4, five items with 16dp between them, each drawn
        // as a check-icon row.
        ListContent(
            list = listOf(
                R.string.welcome_benefit_detail_section_conditions_condition_0,
                R.string.welcome_benefit_detail_section_conditions_condition_1,
                R.string.welcome_benefit_detail_section_conditions_condition_2,
                R.string.welcome_benefit_detail_section_conditions_condition_3,
                R.string.welcome_benefit_detail_section_conditions_condition_4,
            ),
            spacing = 16.dp,
            content = { ConditionItem(it) },
        )
    }
}

@Composable
private fun ConditionItem(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The same check drawable is used for condition rows, the apply card and the about items.
        BasicIcon(resId = R.drawable.ic_check_deep_dark_green_24)
        Spacer16()
        TextParagraph2(text)
    }
}

@Composable
private fun ApplyButtonSection(
    onClick: () -> Unit,
) {
    Spacer12()
    Box(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the right-icon click is wired, to onClick, which is OpenButtonAction built from the
        // state and onEventSent.
        MainTwoLinesCard(
            title = stringResource(R.string.welcome_benefit_detail_apply_button_title),
            onRightIconClicked = onClick,
            leftIconRes = R.drawable.ic_check_deep_dark_green_24,
        )
    }
    Spacer12()
}

@Composable
private fun UsageSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitle(text = stringResource(R.string.welcome_benefit_detail_section_usage))
        Spacer16()
        ListContent(
            list = listOf(
                R.string.welcome_benefit_detail_section_usage_item_1,
                R.string.welcome_benefit_detail_section_usage_item_2,
                R.string.welcome_benefit_detail_section_usage_item_3,
                R.string.welcome_benefit_detail_section_usage_item_4,
                R.string.welcome_benefit_detail_section_usage_item_5,
                R.string.welcome_benefit_detail_section_usage_item_6,
            ),
            spacing = 8.dp,
            content = { UsageItem(it) },
        )
    }
}

@Composable
private fun UsageItem(
    text: String,
) {
    // The 8 is used for both the dot's size and its vertical padding, so the box is 8 + 8 + 8 =
    // 24dp tall and the dot sits 8dp below the row's top edge.
    val circleSide = 8
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier.padding(vertical = circleSide.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            CircleView(
                size = circleSide.dp,
                color = mediumGreen,
            )
        }

        Spacer12()

        TextParagraph2(text)
    }
}

@Composable
private fun AboutSection() {
    // Each item is drawn as a row identical to ConditionItem: check icon, 16dp gap, paragraph
    // text.
    SectionColumn {
        ExpandableSection(title = stringResource(R.string.welcome_benefit_detail_section_about)) {
            ListContent(
                listOf(
                    R.string.welcome_benefit_detail_section_about_item_1,
                    R.string.welcome_benefit_detail_section_about_item_2,
                    R.string.welcome_benefit_detail_section_about_item_3,
                    R.string.welcome_benefit_detail_section_about_item_4,
                    R.string.welcome_benefit_detail_section_about_item_5,
                    R.string.welcome_benefit_detail_section_about_item_6,
                ),
                8.dp,
                { text ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        BasicIcon(resId = R.drawable.ic_check_deep_dark_green_24)
                        Spacer16()
                        TextParagraph2(text)
                    }
                }
            )
        }
    }
}


@Composable
private fun GuideSection(
    onClick: () -> Unit,
) {
    SectionColumn {
        ExpandableSection(
            title = stringResource(R.string.welcome_benefit_detail_section_guide),
        ) {
            // onClick here is onSearchBranchClick, which becomes BranchesButtonAction in the
            // top-level composable.
            GuideSectionContent(onClick)
        }
    }
}

@Composable
private fun SummarySection(
) {
    SectionColumn {
        ExpandableSection(
            title = stringResource(R.string.welcome_benefit_detail_section_summary),
        ) {
            ListContent(
                list = listOf(
                    R.string.welcome_benefit_detail_section_summary_item_1,
                    R.string.welcome_benefit_detail_section_summary_item_2,
                    R.string.welcome_benefit_detail_section_summary_item_3,
                    R.string.welcome_benefit_detail_section_summary_item_4,
                ),
                spacing = 16.dp,
                content = { data ->
                    TextParagraph2(text = data)
                }
            )
            // This paragraph sits outside ListContent, so it does not get that helper's 20dp
            // horizontal padding.
            TextParagraph2(stringResource(R.string.welcome_benefit_detail_section_summary_description))
        }
    }
}

@Composable
private fun LinkSection(
    onLinkClicked: (link: String) -> Unit,
) {
    // The only section given an outer 16dp horizontal padding; the others get their inset from
    // SectionTitle and ListContent.
    SectionColumn(
        padding = PaddingValues(
            vertical = 12.dp,
            horizontal = 16.dp,
        )
    ) {
        // Each button gets a display label, a link string taken from resources, and the shared
        // callback, which leads to LinkClickedAction built from onEventSent.
        FaqVopTextButton(
            text = stringResource(R.string.welcome_benefit_detail_VOP),
            link = stringResource(R.string.welcome_benefit_tems),
            onClick = onLinkClicked,
        )
        Spacer8()
        FaqVopTextButton(
            text = stringResource(R.string.welcome_benefit_detail_drugs_search),
            link = stringResource(R.string.welcome_benefit_meds_database_url),
            onClick = onLinkClicked,
        )
        Spacer8()
        FaqVopTextButton(
            text = stringResource(R.string.welcome_benefit_detail_FAQ),
            link = stringResource(R.string.welcome_benefit_faq),
            onClick = onLinkClicked,
        )
    }
}

// Renders each string resource through content, separated by spacers of the given size
@Composable
internal fun ColumnScope.ListContent(
    list: List<Int>,
    spacing: Dp,
    content: @Composable (String) -> Unit = {
        TextParagraph2(text = it, modifier = Modifier)
    }
) {
    // The 20dp horizontal padding here is what lines list text up with section titles, which
    // SectionTitle pads by the same 20dp.
    Column(
        modifier = Modifier.padding(PaddingValues(horizontal = 20.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A spacer goes only before items after the first, so n items get n − 1 gaps; three items
        // at 8dp add 16dp in total, and an empty list draws an empty padded column.
        list.forEachIndexed { index, id ->
            if (index != 0) Spacer(Modifier.size(spacing))
            // The resource id is turned into text during composition, so content always receives a
            // finished String.
            content(stringResource(id))
        }
    }
}

/**
 * Shared full-width, top-start column; with the default padding it adds no space of its own.
 */
@Composable
private fun SectionColumn(
    padding: PaddingValues = PaddingValues(),
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

@Composable
private fun ExpandableSection(
    title: String,
    defaultExpandedValue: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // remember without keys reads defaultExpandedValue only on first composition and does not
    // persist the flag, so it resets to that default once the section leaves composition.
    var isExpanded by remember { mutableStateOf(defaultExpandedValue) }
    // animateContentSize animates the height change when content is added or removed, using a
    // spring with no bounce and medium-low stiffness.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessMediumLow,
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A click on the title flips isExpanded, and the new value both recomposes the body and is
        // passed back down to rotate the title arrow.
        ExpandableSectionTitle(
            title = title,
            isExpanded = isExpanded
        ) { isExpanded = !isExpanded }

        // When collapsed, the section is only the title row; when expanded, 12dp spacers frame the
        // content.
        if (isExpanded) {
            Spacer12()
            content()
            Spacer12()
        }
    }
}

@Composable
private fun ExpandableSectionTitle(
    title: String,
    isExpanded: Boolean,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the touch area and click feedback cover the 12dp vertical
    // padding as well as the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the remaining width, pushing the arrow to the end of the
        // row.
        SectionTitle(Modifier.weight(1f), title)

        RotatingArrowIcon(
            isExpanded = isExpanded,
            drawableResId = R.drawable.ic_chevron_up_dark_green_24
        )

        // The trailing 20dp spacer gives the arrow the same right margin as the 20dp text inset on
        // the left.
        Spacer20()
    }
}

@Composable
private fun SectionTitle(modifier: Modifier = Modifier, text: String) {
    // The 20dp padding is chained after the caller's modifier, so a weight passed in is kept and
    // the padding applies within the weighted space.
    PlainText(
        text = text,
        textStyle = headlineSmall,
        modifier = modifier.padding(horizontal = 20.dp),
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun SectionSeparator() {
    // Leaves 12dp above and below a 0.5dp divider, so each separator adds 24.5dp of height between
    // sections.
    SectionColumn(padding = PaddingValues(vertical = 12.dp)) {
        HorizontalDivider(color = dividerColor, thickness = 0.5.dp)
    }
}
