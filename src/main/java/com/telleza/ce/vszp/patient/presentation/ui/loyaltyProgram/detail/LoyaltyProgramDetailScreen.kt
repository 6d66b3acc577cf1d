/*
 * Renders the detail page for one loyalty-program benefit from a screen State and forwards user
 * actions to two callbacks. LoyaltyProgramDetailScreen collects a one-shot Effect flow. It shows
 * errors and registration success in two separate snackbar hosts and passes navigation and URL
 * effects up through onEffect. For a DataState, the item's type picks one of five per-benefit
 * layouts. Each layout stacks shared sections: title, conditions, an activation card or a validity
 * explanation, descriptions, links and sponsor. Clicks on links, back, the chatbot circle and the
 * activation card become Effects or Events through small handler factories at the end.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail

import kotlinx.coroutines.CoroutineScope
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment.HealthServiceProvidersScreenType
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import androidx.compose.foundation.clickable
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemType
import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemUiModel
import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemValidity
import com.telleza.ce.vszp.patient.presentation.model.conditionString
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeRegular
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.paragraph1
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.paragraphHero
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AnnotatedClickableText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer64
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TwoLinesCard
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailContract.State
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main.LoyaltyProgramItemRequirement
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main.LoyaltyProgramItemValidity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Entry composable for the screen. It owns no business state: everything shown comes from state,
 * and every interaction leaves through onEffect or onEventSent. The flow may be null, in which
 * case no effects are collected and snackbars are never triggered from here.
 */
@Composable
fun LoyaltyProgramDetailScreen(
    state: State,
    flow: Flow<Effect>?,
    onEffect: (Effect) -> Unit,
    onEventSent: (Event) -> Unit
) {
    // Two hosts are kept so that error messages and the registration-success message go to
    // different snackbar slots. Both are handed to EmptyScreen and to the effect handler, which
    // picks the host per effect.
    val snackbarHostState = remember { SnackbarHostState() }
    val successSnackbarHostState = remember { SnackbarHostState() }
    // The effect handler passes this scope to showErrorSnackbar together with a host, so a
    // snackbar has a scope that lives as long as this screen.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // The constant key means collection starts once when the screen enters composition and keeps
    // running until it leaves. Recomposing with a different flow or onEffect instance does not
    // restart it.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // Each emitted Effect goes through the suspend lambda built by
        // loyaltyProgramDetailEffectHandler, and collect() keeps the coroutine suspended for as
        // long as the flow stays open. With a null flow the safe calls skip both steps and the
        // effect finishes at once.
        flow?.onEach(
            loyaltyProgramDetailEffectHandler(
                coroutineScope,
                snackbarHostState,
                context,
                successSnackbarHostState,
                onEffect
            )
        )?.collect()
    }

    // The scroll modifier is given to EmptyScreen, so all benefit sections scroll together. The
    // content lambda draws only for State.DataState. For any other state it adds nothing, and what
    // appears is left to EmptyScreen, which also receives the state.
    EmptyScreen(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        state = state,
        topBar = {
            TitleAppBar(
                title = stringResource(id = R.string.loyalty_program_detail_toolbar_title),
                onBackPressed = remember(onEffect) { backClickHandler(onEffect) },
                trailingIcon = { toolbarActions(state, onEffect) },
            )
        },
        content = {
            when (state) {
                is State.DataState -> {
                    // The click lambdas are remembered against the values they capture.
                    // urlClickHandler only needs onEffect. registerClickHandler also reads
                    // state.uiModel.type, so it is keyed on state too, and a new DataState yields
                    // a handler that sees the current item.
                    LoyaltyProgramDetailScreenAnyContent(
                        item = state.uiModel,
                        onUrlClicked = remember(onEffect) { urlClickHandler(onEffect) },
                        onRegisterClicked = remember(onEventSent, state, onEffect) {
                            registerClickHandler(onEventSent, state, onEffect)
                        }
                    )
                }
                else -> Unit
            }
        },
        successSnackbarHostState = successSnackbarHostState,
        snackbarHostState = snackbarHostState,
    )
}

/**
 * Turns the UI model into display pairs and dispatches to the layout for its type. Each condition
 * becomes (text, isConditionMet), and mapNotNull drops any condition whose conditionString() is
 * null. For example, three conditions where the second has no text give a two-element list, and
 * only two requirement rows are drawn.
 */
@Composable
private fun LoyaltyProgramDetailScreenAnyContent(
    item: LoyaltyProgramItemUiModel,
    onUrlClicked: (String?) -> Unit,
    onRegisterClicked: () -> Unit
) {
    // conditions
    val conditions = item.conditions.mapNotNull { condition ->
        condition.conditionString()?.let { it to condition.isConditionMet }
    }
    // Types outside these five cases fall to the else branch and render nothing in the content
    // area, although the title bar and any chatbot action are still shown.
    when (item.type) {
        LoyaltyProgramItemType.SPORT -> LoyaltyProgramDetailScreenSportContent(
            item.benefitName,
            item.validity,
            conditions,
            onUrlClicked,
            onRegisterClicked
        )
        LoyaltyProgramItemType.DOCTOR -> LoyaltyProgramDetailScreenDoctorContent(
            item.benefitName,
            item.validity,
            conditions,
            onUrlClicked,
            onRegisterClicked
        )
        LoyaltyProgramItemType.BOOKING -> LoyaltyProgramDetailScreenBookingContent(
            item.benefitName,
            item.validity,
            conditions,
            onUrlClicked,
            onRegisterClicked
        )
        LoyaltyProgramItemType.PSYCHOLOGIST -> LoyaltyProgramDetailScreenPsychologistContent(
            item.benefitName,
            item.validity,
            conditions,
            onUrlClicked,
            onRegisterClicked
        )
        LoyaltyProgramItemType.PREVENTION -> LoyaltyProgramDetailScreenPreventionContent(
            item.benefitName,
            item.validity,
            conditions,
            onUrlClicked,
            onRegisterClicked
        )
        else -> Unit
    }
}

/**
 * Layout for the SPORT benefit. It stacks the title, conditions, the activation card or validity
 * explanation, two description blocks, four links and the sponsor row. A 24 dp spacer separates
 * each section, with 32 dp before the sponsor.
 */
@Composable
private fun LoyaltyProgramDetailScreenSportContent(
    benefitName: String?,
    validity: LoyaltyProgramItemValidity,
    requirements: List<Pair<String, Boolean>>,
    onUrlClicked: (String?) -> Unit,
    onRegisterClicked: () -> Unit
) {
    LoyaltyProgramDetailTitleSection(
        benefitName = benefitName,
        titleResId = R.string.loyalty_program_detail_title_sport,
        icon = R.drawable.ic_loyalty_benefit_sport_76
    )

    // conditions
    LoyaltyProgramDetailRequirementsSection(
        titleResId = R.string.loyalty_program_detail_conditions_section_title_sport,
        requirements = requirements
    )

    Spacer24()

    // Only the Valid variant gets the clickable activation card, so onRegisterClicked can be
    // triggered only while the item is valid. Any other validity value is shown as an explanation
    // instead of a card.
    if (validity is LoyaltyProgramItemValidity.Valid) {
        // activation card
        LoyaltyProgramDetailActivationSection(
            cardString = stringResource(R.string.loyalty_program_detail_activation_label_sport),
            cardSubtitleString = stringResource(R.string.loyalty_program_detail_activation_label2_sport),
            onCardClicked = onRegisterClicked,
            priceString = stringResource(R.string.loyalty_program_detail_activation_price_sport),
            icon = R.drawable.ic_globe_white_24
        )
    }else {
        // activation card placeholder
        LoyaltyProgramDetailUnavailableRegistrationSection(validity)
    }

    Spacer24()

    // description
    LoyaltyProgramDetailDescriptionSection(
        titleResId = R.string.loyalty_program_detail_description_section_title_sport,
        firstTextResId = R.string.loyalty_program_detail_description_text1_sport,
        secondTextResId = R.string.loyalty_program_detail_description_text2_sport
    )

    Spacer24()

    // description / post-activation
    LoyaltyProgramDetailAfterRegistrationDescriptionSection(
        titleResId = R.string.loyalty_program_detail_description2_section_title_sport,
        textResId = R.string.loyalty_program_detail_description2_text_sport
    )

    Spacer24()

    // more info links
    val vopLink = stringResource(R.string.loyalty_program_detail_vop_link)
    val upBalanceaVopLink = stringResource(R.string.loyalty_program_up_balancea_link_vop)
    val faqLink = stringResource(R.string.loyalty_program_detail_active_faq_link)
    val partnerListLink = stringResource(R.string.loyalty_program_detail_sport_partner_list_link)

    // The URLs are resolved above, outside the lambdas, because stringResource is composable and
    // cannot be called inside a click callback. Each pair joins a label resource with a lambda
    // that opens its URL, and the list order is the on-screen order.
    val links = listOf(
        R.string.loyalty_program_detail_link_vop_sport to { onUrlClicked(vopLink) },
        R.string.loyalty_program_detail_link_vop_third_party_sport to { onUrlClicked(upBalanceaVopLink) },
        R.string.loyalty_program_detail_link_faq_sport to { onUrlClicked(faqLink) },
        R.string.loyalty_program_detail_sport_up_balance_partner_list to { onUrlClicked(partnerListLink) }
    )
    // Draws the four sport links with 16 dp between them.
    LoyaltyProgramDetailLinksSection(links)

    Spacer32()

    // sponsor
    LoyaltyProgramDetailSponsorSection(
        iconResId = R.drawable.upbalansea_logo,
        textResId = R.string.loyalty_program_detail_sponsor_text_sport
    )

    Spacer24()
}

/**
 * Layout for the DOCTOR benefit. Its order matches the sport layout, plus a bonus label after the
 * activation block. It has three links instead of four and a different sponsor image and text.
 */
@Composable
private fun LoyaltyProgramDetailScreenDoctorContent(
    benefitName: String?,
    validity: LoyaltyProgramItemValidity,
    conditions: List<Pair<String, Boolean>>,
    onUrlClicked: (String?) -> Unit,
    onRegisterClicked: () -> Unit
) {
    LoyaltyProgramDetailTitleSection(
        benefitName = benefitName,
        titleResId = R.string.loyalty_program_detail_title_doctor,
        icon = R.drawable.ic_loyalty_benefit_doctor_76
    )

    // conditions
    LoyaltyProgramDetailRequirementsSection(
        titleResId = R.string.loyalty_program_detail_conditions_section_title_doctor,
        requirements = conditions
    )

    Spacer24()

    if (validity is LoyaltyProgramItemValidity.Valid) {
        // activation card
        LoyaltyProgramDetailActivationSection(
            cardString = stringResource(R.string.loyalty_program_detail_activation_label_doctor),
            cardSubtitleString = stringResource(R.string.loyalty_program_detail_activation_label2_doctor),
            onCardClicked = onRegisterClicked,
            priceString = stringResource(R.string.loyalty_program_detail_activation_price_doctor),
            icon = R.drawable.ic_mail_white_24
        )
    }else {
        // activation card placeholder
        LoyaltyProgramDetailUnavailableRegistrationSection(validity)
    }
    // The bonus label after this spacer sits outside the validity branch, so it appears whether
    // the activation card or the validity explanation was shown.
    Spacer24()

    // bonus label
    Text(
        text = stringResource(R.string.loyalty_program_detail_activation_bonus_label_doctor),
        style = MaterialTheme.typography.h3
    )

    Spacer24()

    // description
    LoyaltyProgramDetailDescriptionSection(
        titleResId = R.string.loyalty_program_detail_description_section_title_doctor,
        firstTextResId = R.string.loyalty_program_detail_description_text1_doctor,
        secondTextResId = R.string.loyalty_program_detail_description_text2_doctor
    )

    Spacer24()

    // description / post-activation
    LoyaltyProgramDetailAfterRegistrationDescriptionSection(
        titleResId = R.string.loyalty_program_detail_description2_section_title_doctor,
        textResId = R.string.loyalty_program_detail_description2_text_doctor
    )

    Spacer24()

    // The three URLs for the doctor links are read here in composition and captured by the click
    // lambdas below.
    val vopLink = stringResource(R.string.loyalty_program_detail_vop_link)
    val meddiVopLink = stringResource(R.string.loyalty_program_up_meddi_link_vop)
    val faqLink = stringResource(R.string.loyalty_program_detail_active_drnonstop_faq_link)
    val links = listOf(
        R.string.loyalty_program_detail_link_vop_doctor to { onUrlClicked(vopLink) },
        R.string.loyalty_program_detail_link_vop_third_party_doctor to { onUrlClicked(meddiVopLink) },
        R.string.loyalty_program_detail_link_faq_doctor to { onUrlClicked(faqLink) },
    )
    LoyaltyProgramDetailLinksSection(links)

    Spacer32()

    // sponsor
    LoyaltyProgramDetailSponsorSection(
        iconResId = R.drawable.meddi_logo,
        textResId = R.string.loyalty_program_detail_sponsor_text_doctor
    )

    Spacer24()
}

/**
 * Layout for the BOOKING benefit. Unlike the other layouts, it builds its activation card inline,
 * with no price line under it. Its sponsor area is a section title with image logos rather than
 * the shared sponsor row.
 */
@Composable
private fun LoyaltyProgramDetailScreenBookingContent(
    benefitName: String?,
    validity: LoyaltyProgramItemValidity,
    conditions: List<Pair<String, Boolean>>,
    onUrlClicked: (String?) -> Unit,
    onRegisterClicked: () -> Unit
) {
    LoyaltyProgramDetailTitleSection(
        benefitName = benefitName,
        titleResId = R.string.loyalty_program_detail_title_booking,
        icon = R.drawable.ic_loyalty_benefit_booking_76
    )

    // conditions
    LoyaltyProgramDetailRequirementsSection(
        titleResId = R.string.loyalty_program_detail_conditions_section_title_booking,
        requirements = conditions
    )

    Spacer24()

    // The card uses the same TwoLinesCard and 48 dp circle icon as
    // LoyaltyProgramDetailActivationSection but omits the price text. Its click runs
    // onRegisterClicked, which for this type opens the partner list instead of sending an
    // activation event.
    if (validity is LoyaltyProgramItemValidity.Valid) {
        // activation card
        TwoLinesCard(
            firstLineContent = { TextH4(text = stringResource(R.string.loyalty_program_detail_activation_label_booking)) },
            secondLineContent = { Text(
                text = stringResource(R.string.loyalty_program_detail_activation_label2_booking),
                style = bodyLargeRegular
            ) },
            icon = {
                CircleView(
                    size = 48.dp,
                    color = mediumGreen
                ) {
                    BasicIcon(resId = R.drawable.ic_globe_white_24)
                }
            },
            onClick = onRegisterClicked
        )
    }else {
        // activation card placeholder
        LoyaltyProgramDetailUnavailableRegistrationSection(validity)
    }
    Spacer24()

    // description
    LoyaltyProgramDetailDescriptionSection(
        titleResId = R.string.loyalty_program_detail_description_section_title_booking,
        firstTextResId = R.string.loyalty_program_detail_description_text1_booking,
        secondTextResId = R.string.loyalty_program_detail_description_text2_booking
    )

    Spacer24()

    // post activation description
    LoyaltyProgramDetailAfterRegistrationDescriptionSection(
        titleResId = R.string.loyalty_program_detail_description2_section_title_booking,
        textResId = R.string.loyalty_program_detail_description2_text_booking
    )

    Spacer24()

    // more info links
    val vopLink = stringResource(R.string.loyalty_program_detail_vop_link)
    val onlineBookingLink = stringResource(R.string.loyalty_program_online_booking_link)
    val faqLink = stringResource(R.string.loyalty_program_detail_booking_faq_link)

    val links = listOf(
        R.string.loyalty_program_detail_link_vop_booking to { onUrlClicked(vopLink) },
        R.string.loyalty_program_detail_link_vop_third_party_booking to { onUrlClicked(onlineBookingLink) },
        R.string.loyalty_program_detail_link_faq_booking to { onUrlClicked(faqLink) },
    )
    LoyaltyProgramDetailLinksSection(links)

    Spacer32()

    // sponsor section
    LoyaltyProgramSectionTitle(stringResource(R.string.loyalty_program_detail_partner_section_booking))

    Spacer24()

    // A full-width sponsor image comes first, then a centred row of two further logos, 64 dp apart
    // and top-aligned.
    BasicIcon(resId = R.drawable.loyalty_benefit_booking_sponsors, modifier = Modifier.fillMaxWidth())

    Spacer16()

    Row (Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
        BasicIcon(resId = R.drawable.loyalty_benefit_booking_sponsors_rbb)
        Spacer64()
        BasicIcon(resId = R.drawable.loyalty_benefit_booking_sponsors_novamed)
    }

    Spacer24()
}

/**
 * Layout for the PSYCHOLOGIST benefit. The section order matches the sport and doctor layouts. Its
 * title fallback comes from a main-screen string, and its sponsor row is built inline with
 * heading-style text.
 */
@Composable
private fun LoyaltyProgramDetailScreenPsychologistContent(
    benefitName: String?,
    validity: LoyaltyProgramItemValidity,
    conditions: List<Pair<String, Boolean>>,
    onUrlClicked: (String?) -> Unit,
    onRegisterClicked: () -> Unit
) {
    LoyaltyProgramDetailTitleSection(
        benefitName = benefitName,
        titleResId = R.string.loyalty_program_main_screen_item_psychologist_title,
        icon = R.drawable.ic_loyalty_benefit_psychologist_76
    )

    // conditions
    LoyaltyProgramDetailRequirementsSection(
        titleResId = R.string.loyalty_program_detail_conditions_section_title_booking,
        requirements = conditions
    )

    Spacer24()

    if (validity is LoyaltyProgramItemValidity.Valid) {
        // activation card
        LoyaltyProgramDetailActivationSection(
            cardString = stringResource(R.string.loyalty_program_detail_activation_label_psychologist),
            cardSubtitleString = stringResource(R.string.loyalty_program_detail_activation_label2_psychologist),
            onCardClicked = onRegisterClicked,
            priceString = stringResource(R.string.loyalty_program_detail_activation_price_psychologist),
            icon = R.drawable.ic_globe_white_24
        )
    }else {
        // activation card placeholder
        LoyaltyProgramDetailUnavailableRegistrationSection(validity)
    }
    Spacer24()

    // description
    LoyaltyProgramDetailDescriptionSection(
        titleResId = R.string.loyalty_program_detail_description_section_title_psychologist,
        firstTextResId = R.string.loyalty_program_detail_description_text1_psychologist,
        secondTextResId = R.string.loyalty_program_detail_description_text2_psychologist
    )

    Spacer24()

    // description / post-activation
    LoyaltyProgramDetailAfterRegistrationDescriptionSection(
        titleResId = R.string.loyalty_program_detail_description2_section_title_psychologist,
        textResId = R.string.loyalty_program_detail_description2_text_psychologist
    )

    Spacer24()

    // more info links
    val vopLink = stringResource(R.string.loyalty_program_detail_vop_link)
    val psychologistLink = stringResource(R.string.loyalty_program_up_psychologist_link_vop)
    val faqLink = stringResource(R.string.loyalty_program_psychologist_faq_link)
    val links = listOf(
        R.string.loyalty_program_detail_link_vop_psychologist to { onUrlClicked(vopLink) },
        R.string.loyalty_program_detail_link_vop_third_party_psychologist to { onUrlClicked(psychologistLink) },
        R.string.loyalty_program_detail_link_faq_booking to { onUrlClicked(faqLink) },
    )
    LoyaltyProgramDetailLinksSection(links)

    Spacer32()

    // sponsor

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The sponsor logo and a TextH4 label sit in a start-aligned row, centred vertically, with
        // 16 dp between them. The text has no weight modifier, unlike the shared sponsor section.
        BasicIcon(resId = R.drawable.loyalty_benefit_psychologist_sponsor)

        Spacer16()

        TextH4(R.string.loyalty_program_detail_sponsor_text_psychologist)
    }

    Spacer24()
}

/**
 * Layout for the PREVENTION benefit. It follows the psychologist layout but shows a single
 * description paragraph, and its title icon and sponsor image are specific to prevention.
 */
@Composable
private fun LoyaltyProgramDetailScreenPreventionContent(
    benefitName: String?,
    validity: LoyaltyProgramItemValidity,
    conditions: List<Pair<String, Boolean>>,
    onUrlClicked: (String?) -> Unit,
    onRegisterClicked: () -> Unit
) {
    LoyaltyProgramDetailTitleSection(
        benefitName = benefitName,
        titleResId = R.string.loyalty_program_main_screen_item_prevention_title,
        icon = R.drawable.ic_loyalty_benefit_prevention
    )

    // conditions
    LoyaltyProgramDetailRequirementsSection(
        titleResId = R.string.loyalty_program_detail_conditions_section_title_prevention,
        requirements = conditions
    )

    Spacer24()

    if (validity is LoyaltyProgramItemValidity.Valid) {
        // activation card
        LoyaltyProgramDetailActivationSection(
            cardString = stringResource(R.string.loyalty_program_detail_activation_label_prevention),
            cardSubtitleString = stringResource(R.string.loyalty_program_detail_activation_label2_prevention),
            onCardClicked = onRegisterClicked,
            priceString = stringResource(R.string.loyalty_program_detail_activation_price_prevention),
            icon = R.drawable.ic_globe_white_24
        )
    }else {
        // activation card placeholder
        LoyaltyProgramDetailUnavailableRegistrationSection(validity)
    }

    // The description below passes null as its second text, so that section draws only the
    // markdown paragraph and skips its extra 24 dp spacer.
    Spacer24()

    // description
    LoyaltyProgramDetailDescriptionSection(
        titleResId = R.string.loyalty_program_detail_description_section_title_prevention,
        firstTextResId = R.string.loyalty_program_detail_description_text1_prevention,
        secondTextResId = null
    )

    Spacer24()

    // description / after-activation description
    LoyaltyProgramDetailAfterRegistrationDescriptionSection(
        titleResId = R.string.loyalty_program_detail_description2_section_title_prevention,
        textResId = R.string.loyalty_program_detail_description2_text_prevention
    )

    Spacer24()

    // more info links
    val vopLink = stringResource(R.string.loyalty_program_detail_vop_link)
    val preventionLink = stringResource(R.string.loyalty_program_up_prevention_link_vop)
    val faqLink = stringResource(R.string.loyalty_program_prevention_faq_link)
    val links = listOf(
        R.string.loyalty_program_detail_link_vop_psychologist to { onUrlClicked(vopLink) },
        R.string.loyalty_program_detail_link_vop_third_party_prevention to { onUrlClicked(preventionLink) },
        R.string.loyalty_program_detail_link_faq_booking to { onUrlClicked(faqLink) },
    )
    LoyaltyProgramDetailLinksSection(links)

    Spacer32()

    // sponsor

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This sponsor row matches the psychologist one: logo, 16 dp gap, then a heading-style
        // label.
        BasicIcon(resId = R.drawable.ic_loyalty_benefit_preventio_sponsor)

        Spacer16()

        TextH4(R.string.loyalty_program_detail_sponsor_text_prevention)
    }

    Spacer24()
}

/**
 * Title section with the benefit name (or a default title) and a right-hand image
 */
@Composable
private fun LoyaltyProgramDetailTitleSection(
    benefitName: String?,
    @StringRes titleResId: Int,
    @DrawableRes icon: Int
) {
    // The text column uses weight(1f, false), so a long title can shrink and wrap while the icon
    // keeps its natural size at the end. A short title does not stretch to push the icon to the
    // edge.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {

        Column(modifier = Modifier.weight(1f, false)) {
            // When benefitName is null, the fixed type-specific title from titleResId is shown
            // instead.
            TextH1(text = benefitName?: stringResource(titleResId), textAlign = TextAlign.Left)
        }

        Spacer16()

        Column {
            BasicIcon(icon)
        }

    }
    // The trailing 24 dp spacer is part of this section, so every layout places the requirements
    // section directly after it with no spacer of its own.
    Spacer24()
}

/**
 * Requirements section with a variable number of conditions
 */
@Composable
private fun LoyaltyProgramDetailRequirementsSection(
    @StringRes titleResId: Int,
    requirements: List<Pair<String, Boolean>>
) {
    // A section title and a 16 dp gap are always drawn, even when the list is empty. With no
    // requirements, only the title and gap appear.
    LoyaltyProgramSectionTitle(titleResId)

    Spacer16()

    // The spacer goes only between rows, never before the first. For three requirements this gives
    // row, gap, row, gap, row: two spacers in all.
    requirements.forEachIndexed { index, condition ->
        if (index != 0) {
            Spacer16()
        }
        // The pair is built as (text, met), but LoyaltyProgramItemRequirement takes the met flag
        // first, so the fields are passed in swapped order.
        LoyaltyProgramItemRequirement(condition.second, condition.first)
    }
}

/**
 * Card to activate the loyalty program item, followed by its price
 */
@Composable
private fun LoyaltyProgramDetailActivationSection(
    cardString: String,
    cardSubtitleString: String,
    onCardClicked: () -> Unit,
    priceString: String,
    @DrawableRes icon: Int,
    extraPriceText: String? = null
) {
    // activation card
    TwoLinesCard(
        firstLineContent = { TextH4(text = cardString) },
        secondLineContent = { Text(
            text = cardSubtitleString,
            style = bodyLargeRegular
        ) },
        icon = {
            CircleView(
                size = 48.dp,
                color = mediumGreen
            ) {
                BasicIcon(resId = icon)
            }
        },
        onClick = onCardClicked
    )

    // The price line sits 8 dp below the card and reuses the h4 typography recoloured pink.
    Spacer8()

    TextH4(
        text = priceString,
        style = MaterialTheme.typography.h4.copy(color = pink)
    )

    // When extraPriceText is given, it is drawn 24 dp below the price in black h4. When it is
    // null, nothing follows the price.
    extraPriceText?.let { bonusLabel ->
        Spacer24()

        TextH4(
            text = bonusLabel,
            style = MaterialTheme.typography.h4.copy(color = Color.Black)
        )
    }
}

/**
 * Shows explanation why the loyalty program item activation is not available
 */
@Composable
private fun LoyaltyProgramDetailUnavailableRegistrationSection(validity: LoyaltyProgramItemValidity) {
    // Forwards the whole validity value to the LoyaltyProgramItemValidity composable from the main
    // package, which shares its name with the validity type. The layouts call this only for values
    // that are not Valid.
    LoyaltyProgramItemValidity(validity)
}

/**
 * Section with loyalty item description
 */
@Composable
private fun LoyaltyProgramDetailDescriptionSection(
    @StringRes titleResId: Int,
    @StringRes firstTextResId: Int,
    @StringRes secondTextResId: Int? = null
) {
    // Title, 16 dp gap, then the first text. The first text is rendered through
    // MarkdownFormattedText, while the optional second text uses plain TextParagraph2.
    LoyaltyProgramSectionTitle(titleResId)

    Spacer16()

    MarkdownFormattedText(
        text = stringResource(firstTextResId),
        style = paragraph2,
    )

    // A null secondTextResId draws neither the second text nor the 24 dp spacer before it, which
    // is how the prevention layout shows a single paragraph.
    secondTextResId?.let { textResId ->
        Spacer24()

        TextParagraph2(text = stringResource(textResId))
    }
}

/**
 * Section with loyalty item description - for additional information after activation
 */
@Composable
private fun LoyaltyProgramDetailAfterRegistrationDescriptionSection(
    @StringRes titleResId: Int,
    @StringRes textResId: Int
) {
    LoyaltyProgramSectionTitle(titleResId)

    Spacer16()

    // Same markdown rendering as the first description paragraph, but in deepDarkGreen, which sets
    // the post-activation text apart from the main description.
    MarkdownFormattedText(
        text = stringResource(textResId),
        style = paragraph2.copy(color = deepDarkGreen),
    )
}

/**
 * Generated links section for loyalty item details screen
 */
@Composable
private fun LoyaltyProgramDetailLinksSection(links: List<Pair<Int, () -> Unit>>) {
    // Each pair yields one clickable line, with a 16 dp spacer only between lines. An empty list
    // draws nothing. The link span style is the h5 typography in mediumGreen with underline,
    // converted to a SpanStyle.
    links.forEachIndexed { index, textRes ->
        if (index != 0) {
            Spacer16()
        }

        val urlStyle = MaterialTheme.typography.h5
            .copy(color = mediumGreen, textDecoration = TextDecoration.Underline)
            .toSpanStyle()

        // The same label resource is passed to both leading parameters of AnnotatedClickableText,
        // and the pair's lambda becomes its onEffect click action.
        AnnotatedClickableText(
            textRes.first,
            textRes.first,
            modifier = Modifier.fillMaxWidth(),
            style = paragraph2,
            spanStyle = urlStyle,
            onEffect = textRes.second
        )
    }
}

/**
 * Section for loyalty item sponsor
 */
@Composable
private fun LoyaltyProgramDetailSponsorSection(@DrawableRes iconResId: Int, @StringRes textResId: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BasicIcon(resId = iconResId)

        Spacer16()

        // weight(1f, false) lets long sponsor text wrap within the remaining width instead of
        // pushing past the logo.
        Text(text = stringResource(id = textResId), style = paragraph1, modifier = Modifier.weight(1f, false))
    }
}

/**
 * Overload that resolves the string resource in composition and delegates to the String version,
 * so every section title gets the same style.
 */
@Composable
private fun LoyaltyProgramSectionTitle(@StringRes titleResId: Int) =
    LoyaltyProgramSectionTitle(stringResource(id = titleResId))


/**
 * All section titles use paragraphHero with its weight raised to SemiBold.
 */
@Composable
private fun LoyaltyProgramSectionTitle(title: String) {
    Text(
        text = title,
        style = paragraphHero.copy(fontWeight = FontWeight.SemiBold)
    )
}

/**
 * Builds the suspend callback that the screen passes to onEach. Error effects show their message
 * in the error host. SuccessRegistrationSnackbar shows a fixed string in the success host, and
 * these two cases never reach onEffect. Navigate and OpenUrl are forwarded unchanged to onEffect
 * for the caller to perform.
 */
private fun loyaltyProgramDetailEffectHandler(
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    context: Context,
    successSnackbarHostState: SnackbarHostState,
    onEffect: (Effect) -> Unit
): suspend (Effect) -> Unit = { effect ->
    when (effect) {
        is Effect.Error -> showErrorSnackbar(effect.message, coroutineScope, snackbarHostState)
        // The message is read through Context.getString because this lambda runs outside
        // composition, where stringResource cannot be called. It goes to successSnackbarHostState,
        // so it appears in the success slot rather than the error slot.
        Effect.SuccessRegistrationSnackbar -> showErrorSnackbar(
            context.getString(R.string.loyalty_program_detail_registration_activated),
            coroutineScope,
            successSnackbarHostState
        )
        is Effect.Navigate, is Effect.OpenUrl -> onEffect(effect)
    }
}

/**
 * Back is reported as a Navigate effect to Phase2Screen.Back, not handled here.
 */
private fun backClickHandler(onEffect: (Effect) -> Unit): () -> Unit = {
    onEffect(Effect.Navigate(Phase2Screen.Back))
}

/**
 * The chatbot circle is offered on the online-booking benefit only, the one location the chatbot
 * knows for this screen.
 */
@Composable
private fun toolbarActions(state: State, onEffect: (Effect) -> Unit) {
    if (state is State.DataState && state.uiModel.type == LoyaltyProgramItemType.BOOKING) {
        ChatbotCircle(
            modifier = Modifier.clickable {
                // The navigation target receives the same location value as the circle itself, so
                // the chatbot screen opens for the booking detail location.
                onEffect(Effect.Navigate(Phase2Screen.ChatbotScreen(ChatBotIconLocation.LOYALTY_DETAIL_BOOKING_SCREEN)))
            },
            location = ChatBotIconLocation.LOYALTY_DETAIL_BOOKING_SCREEN
        )
    }
}

/**
 * A null URL is ignored, so the click does nothing. A non-null URL is wrapped in OpenUrl and
 * passed on.
 */
private fun urlClickHandler(onEffect: (Effect) -> Unit): (String?) -> Unit = { url ->
    url?.let { onEffect(Effect.OpenUrl(it)) }
}

/**
 * Records the registration event of the benefit type, then activates it. The booking benefit is
 * used by booking with a partner, so its card opens the partner list instead.
 */
private fun registerClickHandler(
    onEventSent: (Event) -> Unit,
    state: State.DataState,
    onEffect: (Effect) -> Unit
): () -> Unit = {
    onEventSent(Event.FirebaseRegisterEvent(state.uiModel.type.firebaseEventRegistration))
    if (state.uiModel.type == LoyaltyProgramItemType.BOOKING) {
        onEffect(Effect.Navigate(Phase2Screen.HealthServiceProvidersScreen(HealthServiceProvidersScreenType.PartnerList())))
    } else {
        onEventSent(Event.ActivateClicked)
    }
}
