/*
 * Draws the detail screen for a branch or a pharmacy from a contract state, and routes user
 * actions out through event, effect and callback lambdas. BranchDetailScreen collects the effect
 * flow once, shows an error scaffold with a refresh action or the detail Content, and overlays a
 * loading bar whenever the state is loading. Content stacks the distance, names and address, a row
 * of navigate, call, email and web cards, announcements, collapsible opening and flexible hours,
 * and extra facts that only pharmacies have. Opening hours arrive keyed by Slovak day names, and
 * Int.toDayOfWeek and String.toNumberOfTheDayOfWeek convert between those keys and the Monday=1 to
 * Sunday=7 numbers. Call and web taps share onCallClicked, and the Boolean in its Pair is true for
 * a phone list and false for a web list.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.ContactInformationModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HoursModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AdditionalInfo
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyUiDetailModel
import com.telleza.ce.vszp.patient.presentation.model.ContactInfoType
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeRegular
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeSemiBold
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.openSans
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.theme.secondaryPink60
import com.telleza.ce.vszp.patient.presentation.theme.typography
import com.telleza.ce.vszp.patient.presentation.theme.white
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextBody1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.LabelValueItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.RotatingArrowIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TwoLinesCard
import com.telleza.ce.vszp.patient.presentation.utils.extension.checkTelephonyFeature
import com.telleza.ce.vszp.patient.presentation.utils.extension.formatMeters
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import com.telleza.ce.vszp.patient.presentation.utils.extension.sendEmail
import com.telleza.ce.vszp.patient.presentation.utils.extension.startNavigation
import com.telleza.ce.vszp.patient.utils.CalendarHelper
import com.telleza.ce.vszp.patient.utils.formatIco
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * A round 50dp white button with a chevron image; tapping it sends Navigate(Screen.Back) through
 * onEffect.
 */
@Preview
@Composable
fun BranchDetailScreenBack(onEffect: (BranchPharmacyDetailContract.Effect) -> Unit) {

    CircleView(50.dp, Color.White, onClick = { onEffect(BranchPharmacyDetailContract.Effect.Navigate(Screen.Back))}, text = { Image(painter = painterResource(id = R.drawable.ic_chevron_next_pink_24),
        contentDescription = "Back icon",
        modifier = Modifier.height(24.dp),
        contentScale = ContentScale.FillHeight)})

}

/**
 * Entry composable for the screen: it picks what to draw from the state type, and reports through
 * onLoadedState whether detail data is being shown.
 */
@Composable
fun BranchDetailScreen(
    state: BranchPharmacyDetailContract.State,
    effectFlow: Flow<BranchPharmacyDetailContract.Effect>?,
    onEventSent: (BranchPharmacyDetailContract.Event) -> Unit,
    onEffect: (BranchPharmacyDetailContract.Effect) -> Unit,
    context: Context?,
    onCallClicked: (Pair<List<ContactInformationModel>, Boolean>?) -> Unit = {},
    onLoadedState: (Boolean) -> Unit
) {
    // The scaffold state is remembered across recompositions and shared by the error Scaffold and
    // the effect handler.
    val scaffoldState = rememberScaffoldState()
    // The constant key makes the effect start once when the screen enters composition;
    // recompositions do not restart it, and it is cancelled when the screen leaves composition.
    LaunchedEffect("launch-listen-to-effects") {
        // A null flow collects nothing; otherwise each effect is passed in order to the handler
        // with the shared scaffold state.
        effectFlow?.onEach { effect ->
            branchDetailScreenEffectHandler(effect, scaffoldState, onEffect)
        }?.collect()
    }
    // Any state other than ErrorState or DataState draws no content, though the loading bar below
    // can still appear.
    when (state) {
        is BranchPharmacyDetailContract.State.ErrorState -> {
            // Called during composition, so it runs again on every recomposition of the error
            // state, not just once.
            onLoadedState(false)
            Scaffold(
                modifier = Modifier.systemBarsPadding(),
                scaffoldState = scaffoldState,
                topBar = {
                    AppBar(
                        title = "",
                        backClickListener = {
                            onEffect(BranchPharmacyDetailContract.Effect.Navigate(Screen.Back))
                        })
                },
                backgroundColor = MaterialTheme.colors.background,
                content = { innerPadding ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The retry action of the placeholder sends Event.Refresh, and the state's
                        // error is passed along for display.
                        ContentNotAvailable(
                            { onEventSent(BranchPharmacyDetailContract.Event.Refresh) },
                            false,
                            state.error
                        )
                    }
                }
            )
        }

        is BranchPharmacyDetailContract.State.DataState -> {
            // Reports true on each recomposition while detail data is shown.
            onLoadedState(true)
            Content(
                onEventSent = onEventSent,
                uiModel = state.branchPharmacyModel,
                onEffect = onEffect,
                context = context,
                onCallClicked = { onCallClicked.invoke(it) }
            )
        }

        else -> {}
    }
    // Checked after the when block and for every state type, so the loading bar can appear over
    // either the error or the data layout.
    if (state.isLoading) {
        LoadingBar(loadingState = state)
    }
}

/**
 * Lays out the full detail column for a branch or pharmacy model; blocks with missing or empty
 * data are skipped together with their spacers.
 */
@Composable
fun Content(
    onEventSent: (BranchPharmacyDetailContract.Event) -> Unit,
    uiModel: BranchPharmacyUiDetailModel,
    onEffect: (BranchPharmacyDetailContract.Effect) -> Unit,
    context: Context?,
    onCallClicked: (Pair<List<ContactInformationModel>, Boolean>?) -> Unit = {}
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The raw distance is turned into display text by formatMeters.
        TextLabel3(
            text = uiModel.distance.formatMeters()
        )
        Spacer16()
        TextH3(text = uiModel.getFirstLineText(), textAlign = TextAlign.Start, overflow = false)
        Spacer16()
        // The expertise group line appears only when the model returns a non-null value.
        uiModel.getExpertiseGroup()?.let {
            TextParagraph2(
                text = it
            )
        }
        TextParagraph2(
            text = uiModel.fullAddress
        )

        Spacer24()

        // The trailing lambda forwards the contact Pair from the action row unchanged.
        ActionOptionsRow(branchModel = uiModel, context = context, onEventSent = onEventSent) {
            onCallClicked.invoke(it)
        }

        /**online reservation*/
        if (uiModel is BranchPharmacyUiDetailModel.Pharmacy) {
            // The reservation card needs both a URL and a non-null paid flag; if either is null,
            // the card and its spacer are left out, while the note stays optional.
            uiModel.item.onlineReservationUrl?.also { onlineReservationUrl ->
                uiModel.item.isOnlineReservationPaid?.also { isOnlineReservationPaid ->
                    Spacer32()
                    OnlineReservationItem(
                        url = onlineReservationUrl,
                        isPaid = isOnlineReservationPaid,
                        note = uiModel.item.onlineReservationNote
                    )
                }
            }
        }

        /** announcements (may be multiple) */
        if (uiModel.additionalInformation.isNotEmpty()) {
            // This spacer plus the one inside the loop gives 32dp above the first announcement and
            // 16dp between the later ones.
            Spacer16()
            for (announcement in uiModel.additionalInformation) {
                Spacer16()
                Announcements(
                    name = announcement.name,
                    note = announcement.note
                )
            }
        }

        /** hours section */
        Spacer32()
        // The Branch check only chooses which "closed" text TodayOpeningHours shows.
        OpeningHours(uiModel.openingHoursByDays, uiModel is BranchPharmacyUiDetailModel.Branch)
        Spacer12()
        Divider()

        // Flexible hours get a second collapsible block with its own heading, and only when that
        // map has entries.
        if(uiModel.flexibleHoursByDays.isNotEmpty()) {
            OpeningHours(uiModel.flexibleHoursByDays,
                uiModel is BranchPharmacyUiDetailModel.Branch, true)
            Spacer12()
            Divider()
        }

        Spacer24()
        /** detail information */
        if (uiModel is BranchPharmacyUiDetailModel.Pharmacy) {
            // Pharmacy-only rows such as doctors, business id and NZ code.
            HealthServiceProviderDetailInfo(uiModel)
        }

        /** additional info */
        if (uiModel.branchFlags.isNotEmpty()) {
            // The heading is shown whenever the flag list is non-empty, even if no flag matches a
            // known code.
            TextH3(text = stringResource(id = R.string.branch_detail_additional_info))
            // distinct() drops repeated flags by equality, so each one is drawn once; a flag whose
            // code matches no AdditionalInfo entry falls through the when and draws nothing.
            for (branchFlag in uiModel.branchFlags.distinct()) {
                when (branchFlag.flag) {
                    AdditionalInfo.PARKING.code -> AdditionalInfoRow(flag = AdditionalInfo.PARKING)
                    AdditionalInfo.CARD.code -> AdditionalInfoRow(flag = AdditionalInfo.CARD)
                    AdditionalInfo.CASH.code -> AdditionalInfoRow(flag = AdditionalInfo.CASH)
                    AdditionalInfo.ACCESSIBILITY.code -> AdditionalInfoRow(flag = AdditionalInfo.ACCESSIBILITY)
                    AdditionalInfo.EUROKEY.code -> AdditionalInfoRow(flag = AdditionalInfo.EUROKEY)
                    AdditionalInfo.WIFI.code -> AdditionalInfoRow(flag = AdditionalInfo.WIFI)
                }
            }

        }
        // Bottom spacing so the last row is not flush with the screen edge.
        Spacer48()
    }
}

/**
 * Builds the row of up to four action cards: navigate, call, email and web. It counts the missing
 * ones so empty placeholder cards can fill out the row.
 */
@Composable
fun ActionOptionsRow(
    branchModel: BranchPharmacyUiDetailModel,
    onEventSent: (BranchPharmacyDetailContract.Event) -> Unit,
    context: Context?,
    onCallClicked: (Pair<List<ContactInformationModel>, Boolean>?) -> Unit = {}
) {
    // Only PHONE and MOBIL entries are kept, and comma-separated numbers become separate entries.
    val phoneList = if (branchModel is BranchPharmacyUiDetailModel.Pharmacy) {
        // The Pharmacy and non-Pharmacy branches run the same preparation, so a phone list is
        // built the same way for either model.
        val data =
            prepareContactData(branchModel.contactInformation, ContactInfoType.PHONE)
        preparePhoneList(data)
    } else
        preparePhoneList(prepareContactData(branchModel.contactInformation, ContactInfoType.PHONE))


    // Each real card is followed by a weight(1f) spacer, so cards spread evenly across the width.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Counts how many of the four actions are missing, so it ends between 0 and 4.
        var amountOfEmptyCards = 0
        // Navigation is offered only when the model has a location; tapping it hands the
        // coordinates to startNavigation on the context.
        branchModel.location?.let { location ->
            ContactCard(
                onClick = {
                    context?.startNavigation(
                        latitude = location.latitude,
                        longitude = location.longitude
                    )
                },
                icon = R.drawable.ic_navigation_dark_green_24,
                label = R.string.branch_detail_navigate
            )
            Spacer(Modifier.weight(1f))
        } ?: kotlin.run {
            // With no location, the navigate slot counts as empty.
            amountOfEmptyCards += 1
        }

        // The call card appears when at least one phone or mobile number survived the preparation.
        if (phoneList.isNotEmpty()) {
            ContactCard(
                onClick = {
                    context?.also {
                        // On a device with telephony, the whole phone list goes to onCallClicked
                        // with true; otherwise a ShowInfo event carries the "not supported"
                        // message. A null context ignores the tap.
                        if (it.checkTelephonyFeature()) {
                            onCallClicked(Pair(phoneList, true))
                        } else {
                            onEventSent(
                                BranchPharmacyDetailContract.Event.ShowInfo(
                                    message = it.getString(R.string.feature_not_supported_telephony)
                                )
                            )
                        }
                    }
                },
                icon = R.drawable.ic_phone_dark_green_24,
                label = R.string.branch_detail_call
            )
            Spacer(Modifier.weight(1f))
        } else amountOfEmptyCards += 1

        // The email card appears when at least one EMAIL contact exists.
        if (prepareContactData(
                branchModel.contactInformation,
                ContactInfoType.EMAIL
            ).isNotEmpty()
        ) {
            // The tap filters the contacts again and emails only the first EMAIL entry's value.
            ContactCard(
                onClick = {
                    context?.sendEmail(
                        prepareContactData(
                            branchModel.contactInformation,
                            ContactInfoType.EMAIL
                        )[0].value
                    )
                },
                icon = R.drawable.ic_mail_dark_green_24,
                label = R.string.branch_detail_email
            )
            Spacer(Modifier.weight(1f))
        } else amountOfEmptyCards += 1

        if (prepareContactData(
                branchModel.contactInformation,
                ContactInfoType.WEB
            ).isNotEmpty()
        ) {
            // The first WEB entry's value is split on ";" into separate trimmed links, e.g. "a.sk;
            // b.sk" gives two entries, sent to onCallClicked with false to mark them as web.
            ContactCard(
                onClick = {
                    onCallClicked(
                        Pair(
                            prepareWebList(
                                prepareContactData(
                                    branchModel.contactInformation,
                                    ContactInfoType.WEB
                                )[0].value.split(";")
                            ), false
                        )
                    )
                },
                icon = R.drawable.ic_globe_dark_green_24,
                label = R.string.branch_detail_web
            )
            Spacer(Modifier.weight(1f))
        } else amountOfEmptyCards += 1
        // The range 0..amountOfEmptyCards is inclusive, so this repeats amountOfEmptyCards + 1
        // times: with no location and no web, 2 slots are missing and 3 spacer-and-placeholder
        // pairs are drawn.
        repeat((0..amountOfEmptyCards).count()) {
            Spacer(Modifier.weight(1f))
            ContactCardEmpty()
        }
    }
}

/**
 * A clickable action tile: a 52dp elevated card holding the icon, with the label centered 5dp
 * below. The whole column takes the tap.
 */
@Preview
@Composable
fun ContactCard(@DrawableRes icon: Int, @StringRes label: Int, onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon is inset 14dp inside the 52dp card.
        Card(
            modifier = Modifier.size(52.dp),
            shape = cardShape,
            elevation = 2.dp
        ) {
            BasicIcon(
                resId = icon,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(14.dp),
            )
        }
        TextParagraph3(
            stringResource(label),
            modifier = Modifier
                .padding(top = 5.dp)
                .align(alignment = Alignment.CenterHorizontally)
        )
    }
}

/**
 * An empty 56dp white card with no elevation, used only to fill unused slots in the action row.
 */
@Preview
@Composable
fun ContactCardEmpty() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.size(56.dp),
            shape = cardShape,
            backgroundColor = white,
            elevation = 0.dp
        ) {

        }
    }
}

/**
 * A collapsible hours block that starts collapsed. Tapping the header row flips the remembered
 * flag, and the header always shows today's status. animateContentSize smooths the height change
 * with a non-bouncing spring.
 */
@Composable
fun OpeningHours(openingHoursByDays: Map<String,List<HoursModel>>, isBranch: Boolean, flexiHours: Boolean = false) {
    // The state is remembered per block, so the regular and flexible hours sections expand on
    // their own.
    val expanded = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessMediumLow,
                )
            )
    ) {
        Row(
            modifier = Modifier
                .clickable { expanded.value = !expanded.value }
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The non-filling weight lets a long heading shrink and wrap without pushing the
                // arrow and today's status out of the row.
                TextH3(
                    modifier = Modifier.weight(1f, false),
                    text = stringResource(
                        id = if (flexiHours) R.string.branch_detail_flexi_hours
                        else R.string.branch_detail_opening_hours
                    ),
                    overflow = false
                )
                Spacer12()
                RotatingArrowIcon(expanded.value, R.drawable.ic_chevron_up_pink_24)
            }
            Spacer12()
            // Today's status sits at the row's end, outside the weighted title area.
            TodayOpeningHours(openingHoursByDays, isBranch)
        }
        // The full per-day list is composed only while expanded.
        if (expanded.value)
            OpeningHoursList(openingHoursByDays)
    }
}

/**
 * Lists every map entry as a day name with its time spans on the right, the span notes below, and
 * dividers between days.
 */
@Composable
fun OpeningHoursList(openingHoursByDays: Map<String, List<HoursModel>>) {
    // Counts the days still to be drawn, so no divider follows the last entry.
    var dayModifier : Int
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Counts down from the map size: with 3 days, the values after decrement are 2, 1 and 0,
        // so dividers follow only the first two days.
        dayModifier = openingHoursByDays.size
        Spacer12()
        // Days appear in the map's own iteration order; nothing here sorts them.
        for ((key, value) in openingHoursByDays) {
            dayModifier--
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                //day of week in slovak, is transformed
                PlainText(
                    dayOfWeek(key.toNumberOfTheDayOfWeek()),
                    style = bodyLargeSemiBold.copy(color = MaterialTheme.colors.primaryVariant),
                    textAlign = TextAlign.Start,
                    alignLeft = true
                )
                // The weighted column pushes the time spans to the right edge, one line per span.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    //in case of opening hours with multiple values
                    for (timeSpan in value) {
                        // Only the start time loses a leading zero, e.g. "08:00" and "16:00" show
                        // as "8:00 — 16:00".
                        PlainText(
                            "${timeSpan.timeFrom.removeFirstZero()} — ${timeSpan.timeTo}",
                            style = bodyLargeSemiBold.copy(color = MaterialTheme.colors.primaryVariant),
                            textAlign = TextAlign.End,
                            alignLeft = true
                        )
                    }
                }
            }
            Spacer4()
            // Each span's note is listed under the day row, skipping null or empty notes.
            for (timeSpan in value) {
                if (timeSpan.note != null && timeSpan.note!!.isNotEmpty()) {
                    PlainText(
                        text = timeSpan.note!!,
                        style = bodyLargeRegular.copy(color = MaterialTheme.colors.primaryVariant, fontFamily = openSans),
                        textAlign = TextAlign.Start
                    )
                }
            }

            // dayModifier is 0 only after the last entry, so that entry gets no divider.
            if (dayModifier > 0) {
                Spacer16()
                Divider()
                Spacer16()
            }
        }
        Spacer4()
    }
}

/**
 * Drops one leading zero from a time string, e.g. "09:30" → "9:30" and "00:30" → "0:30". An empty
 * string makes first() throw.
 */
fun String.removeFirstZero(): String {
    return if(this.first().toString() == "0")
        this.replaceFirst("0", "")
    else
        this
}

/**
 * Turns a day number into a localized day name. Both 0 and 7 mean Sunday, so the fallback 0 from
 * toNumberOfTheDayOfWeek also displays as Sunday. Numbers outside 0..7 give an empty string.
 */
@Composable
fun dayOfWeek(day: Int): String {
    return when(day) {
        0 ->  stringResource(id = R.string.general_sunday)
        1 ->  stringResource(id = R.string.general_monday)
        2 ->  stringResource(id = R.string.general_tuesday)
        3 ->  stringResource(id = R.string.general_wednesday)
        4 ->  stringResource(id = R.string.general_thursday)
        5 ->  stringResource(id = R.string.general_friday)
        6 ->  stringResource(id = R.string.general_saturday)
        7 ->  stringResource(id = R.string.general_sunday)
        else -> ""
    }
}

/**
 * Maps the exact, case-sensitive Slovak day names to Monday=1 through Sunday=7, the inverse of
 * Int.toDayOfWeek; any other text gives 0.
 */
fun String.toNumberOfTheDayOfWeek(): Int {
    return when(this) {
        "Pondelok" -> 1
        "Utorok" -> 2
        "Streda" -> 3
        "Štvrtok" -> 4
        "Piatok" -> 5
        "Sobota" -> 6
        "Nedeľa" -> 7
        else -> 0
    }
}

/**
 * One extra-facts line: the flag's icon and its label text, with 16dp of space above.
 */
@Composable
fun AdditionalInfoRow(flag: AdditionalInfo) {
    Row(
        modifier = Modifier
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 30dp icon box keeps the labels aligned whatever the icon's width.
        Box(
            Modifier
                .width(30.dp),
            contentAlignment = Alignment.TopStart
        )
        {
            BasicIcon(resId = flag.icon)
        }
        Spacer16()
        TextParagraph2(stringResource(flag.label))
    }
}

/**
 * A dark green card with an info icon, the announcement name as a heading, and its note below, all
 * in white.
 */
@Preview
@Composable
fun Announcements(name: String, note: String) {
    Card(
        shape= cardShape,
        backgroundColor = deepDarkGreen,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BasicIcon(resId = R.drawable.ic_info_white_32, modifier = Modifier.padding(end = 12.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    name,
                    style = typography.h4.copy(color = Color.White),
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                )
                Text(
                    note,
                    style = paragraph3.copy(color = Color.White)
                )
            }
        }
    }
}

/**
 * Shows today's status in the hours header: an "open to" text with today's last closing time, or a
 * closed text when the map has no entry for today.
 */
@Composable
fun TodayOpeningHours(openingHoursByDays: Map<String, List<HoursModel>>, isBranch: Boolean) {
    val localTime = CalendarHelper.createCalendarForNow()
    val hours = localTime.hour
    val minutes = localTime.minute
    // Maps 1 to 7 and shifts every other value down by one, e.g. 2 → 1 (Pondelok), to match the
    // numbering that toDayOfWeek expects.
    val todayDay = localTime.dayOfWeek.let {
        if (it == 1) {
            7
        } else it - 1
    }

    // Today's number becomes the Slovak key; a missing key, or "Unknown" for an unexpected number,
    // finds no entry and leads to the closed text.
    val todayOpeningHours = openingHoursByDays[todayDay.toDayOfWeek()]

    if (todayOpeningHours != null) {
        var state = false
        var timeTo = ""
        // state and timeTo are overwritten on every pass, so only the last span of the day decides
        // the text and the color.
        for (day in todayOpeningHours) {

            // A comma is treated like a colon, so "16,30" and "16:30" both split into hour and
            // minute; both parts must be integers, or toInt throws.
            val formatedTimeTo = day.timeTo
                .replace(",", ":")
                .split(":")

            // True while the current time is before the span's end: with timeTo 16:30, 16:15 gives
            // true (same hour, 30 > 15), while 16:30 gives false.
            state = (formatedTimeTo[0].toInt() > hours ||
                    (formatedTimeTo[0].toInt() == hours && formatedTimeTo[1].toInt() > minutes))
            timeTo = day.timeTo
        }
        // Green while still before today's last closing time, pink once it has passed; only the
        // end time is compared.
        Text(
            text = stringResource(
                id = R.string.branch_detail_open_to,
                timeTo
            ),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.h4.copy(
                color = if (state) mediumGreen else pink
            )
        )
    } else {
        // The closed text differs between branch and provider models and is always pink.
        Text(
            text = stringResource(
                id = if (isBranch) R.string.branch_detail_closed
                else R.string.pzs_detail_closed
            ),
            style = MaterialTheme.typography.h4.copy(color = pink)
        )
    }
}

/**
 * A tappable reservation card that opens the URL through openLink, with any note shown 16dp below.
 */
@Composable
private fun OnlineReservationItem(url: String,
                          isPaid: Boolean,
                          note: String?) {
    val context = LocalContext.current
    TwoLinesCard(
        text1 = { TextH3(text = stringResource(id = R.string.health_service_detail_reservation_title)) },
        text2 = {
                TextBody1(
                    if (isPaid)
                        stringResource(id = R.string.health_service_detail_reservation_billed)
                    else
                        stringResource(id = R.string.health_service_detail_reservation_free),
                    style = MaterialTheme.typography.body1.copy(color = if(isPaid)secondaryPink60
                    else MaterialTheme.colors.onPrimary)
                ) },
        icon = { BasicIcon(resId = R.drawable.ic_chevron_next_pink_24) },
        onClick = { context.openLink(url) })

    note?.let {
        Spacer16()
        TextBody1(text = it)
    }
}

/**
 * Pharmacy-only rows: service kind, service type, doctors, business id and NZ code, then a
 * divider, a markdown "report incorrect information" text and a contracted note.
 */
@Composable
private fun HealthServiceProviderDetailInfo(pharmacy: BranchPharmacyUiDetailModel.Pharmacy) {
    val item = pharmacy.item
    /** expertise item */
    item.healthServiceKind?.let {
        // The service kind is shown in lowercase.
        LabelValueItem(
            label = stringResource(id = R.string.pzsDetail_expertise_title),
            item = it.lowercase(),
        )
        Spacer12()
    }

    /** type of expertise/health service item */
    item.healthServiceTypeDescription?.let {
        LabelValueItem(
            label = stringResource(id = R.string.pzsDetail_health_service_type_description),
            item = it,
        )
        Spacer12()
    }
    /** ratings item */
    val ratings = remember(item.doctorRatings) {
        buildString {
            item.doctorRatings.forEachIndexed { index, rating ->
                if (index > 0) append("\n")
                append(rating.name)
            }
        }
    }.ifEmpty { stringResource(id = R.string.sos_card_blood_type_none) }
    LabelValueItem(
        label = stringResource(id = R.string.pzsDetail_doctors),
        item = ratings,
    )
    Spacer12()

    /** ICO item */
    item.businessId?.let {
        // The business id row appears only when it is present, formatted by formatIco.
        LabelValueItem(
            label = stringResource(id = R.string.pzsDetail_partnerIco),
            item = it.formatIco(),
        )
        Spacer12()
    }

    /** NZ index item */
    LabelValueItem(
        label = stringResource(id = R.string.pzsDetail_codeNZ),
        item = item.codeNz,
    )
    Spacer24()
    Divider()

    /** report information email item */
    val context: Context = LocalContext.current
    Spacer24()
    // Tapping a link in the markdown passes the link target to sendEmail.
    MarkdownFormattedText(
        markdown = stringResource(id = R.string.pzsDetail_reportIncorrectInformation),
        style = bodyLargeRegular.copy(color = MaterialTheme.colors.primaryVariant, fontFamily = openSans),
        onClickLink = { context.sendEmail(it) }
    )
    Spacer24()
    PlainText(
        text = stringResource(id = R.string.branch_detail_contracted),
        style = bodyLargeRegular.copy(color = MaterialTheme.colors.primaryVariant, fontFamily = openSans)
    )
}

/**
 * A themed preview that draws only the up chevron image.
 */
@Preview
@Composable
fun BranchDetailPreview() {
    VszpTheme {
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_up_pink_24),
            contentDescription = null
        )
    }
}

/**
 * Turns Monday=1 through Sunday=7 into the Slovak keys of the hours map; any other number gives
 * "Unknown", which matches no key.
 */
fun Int.toDayOfWeek(): String {
    return when(this) {
        1 -> "Pondelok"
        2 -> "Utorok"
        3 -> "Streda"
        4 -> "Štvrtok"
        5 -> "Piatok"
        6 -> "Sobota"
        7 -> "Nedeľa"
        else -> "Unknown"
    }
}

/**
 * Keeps the contacts whose name equals the type's value, in their original order. PHONE also
 * accepts MOBIL entries, and any other type gives an empty list.
 */
private fun prepareContactData(
    contacts: List<ContactInformationModel>,
    type: ContactInfoType
): List<ContactInformationModel> {
    return when (type) {
        ContactInfoType.WEB -> contacts.filter { it.name == type.value }
        ContactInfoType.EMAIL -> contacts.filter { it.name == type.value }
        ContactInfoType.PHONE -> contacts.filter { it.name == ContactInfoType.PHONE.value || it.name == ContactInfoType.MOBIL.value }
        else -> emptyList()
    }
}

/**
 * Splits each entry's value on commas into trimmed numbers under the same name, e.g. "0900 111,
 * 0900 222" becomes two entries.
 */
private fun preparePhoneList(contacts: List<ContactInformationModel>): List<ContactInformationModel> =
    contacts.flatMap { it.value.split(",").map { anotherNumber -> ContactInformationModel(it.name, anotherNumber.trim()) } }

/**
 * Wraps each link, trimmed, in an entry named "WEB".
 */
private fun prepareWebList(webList: List<String>): List<ContactInformationModel> = webList.map { ContactInformationModel("WEB", it.trim()) }
