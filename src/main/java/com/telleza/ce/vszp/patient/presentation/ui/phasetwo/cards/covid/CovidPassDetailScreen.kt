/*
 * Shows the details of one COVID pass with Jetpack Compose and reacts to one-off effects that come
 * back from a contract flow. CovidPassDetailScreen first turns the incoming CovidPassItemState
 * into a CovidDetailState for display through prepareData. It then lays out qrPart above formPart
 * inside EmptyScreen, which shares a single SnackbarHostState with the effect handling. A tap on
 * download sends a DownloadPdf event through onEventSent, and the result comes back later on the
 * effect flow. Errors and a missing file appear as long snackbars through showErrorSnackbar, while
 * a file that is present is opened with openPdf.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.cards.covid

import android.graphics.BitmapFactory
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.CovidDetailState
import com.telleza.ce.vszp.patient.presentation.model.CovidPassItemState
import com.telleza.ce.vszp.patient.presentation.model.CovidPassType
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.warningRed
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer6
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH5
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.utils.extension.openPdf
import com.telleza.onboarding.ui.compose.components.BasicIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun CovidPassDetailScreen(
    state: CovidPassDetailContract.State,
    flow: Flow<CovidPassDetailContract.Effect>?,
    covidPassItemState: CovidPassItemState,
    onBackPressed: () -> Unit,
    onEventSent: (event: CovidPassDetailContract.Event) -> Unit
) {
    // This is not remembered, so the mapping runs again on every recomposition. It has to run in
    // composition because prepareData calls stringResource.
    val covidDetail = prepareData(covidPassItemState)
    // remember keeps one host across recompositions, so snackbars queued by the effect collector
    // reach the same host that EmptyScreen displays.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // The key is constant, so the effect starts once when the screen enters composition and is not
    // restarted if a different flow instance is passed in later.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // If flow is null, the safe calls skip collection and the effect ends at once. Otherwise
        // collect() suspends until the flow completes or the effect is cancelled when the screen
        // leaves composition.
        flow?.onEach { effect ->
            when (effect) {
                is CovidPassDetailContract.Effect.Error -> {
                    showErrorSnackbar(effect.error.errorMessage, scope, snackbarHostState)
                }

                is CovidPassDetailContract.Effect.PDF -> {
                    // A null file is treated as a failed save and reported with a localized
                    // message instead of being opened.
                    if (effect.file == null) {
                        context.getString(R.string.covid_detail_certificate_saving_error).also {
                            showErrorSnackbar(it, scope, snackbarHostState)
                        }
                    } else {
                        context.openPdf(effect.file, effect.fileAuthority)
                    }
                }
            }
        }?.collect()
    }


    EmptyScreen(
        state = state,
        topBar = {
            TitleAppBar(
                title = stringResource(id = R.string.covid_detail_title),
                onBackPressed = onBackPressed,
            )
        },
        modifier = Modifier.verticalScroll(state = rememberScrollState()),
        snackbarHostState = snackbarHostState,
        content = {
            Column {
                qrPart(
                    covidItem = covidDetail,
                    onEventSent = onEventSent
                )
                formPart(covidItem = covidDetail)
            }
        })
}

@Composable
fun qrPart(
    covidItem: CovidDetailState,
    onEventSent: (event: CovidPassDetailContract.Event) -> Unit
) {
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width that is left, which pushes the download
            // control to the row's end.
            TextH3(
                text = covidItem.title,
                modifier = Modifier.weight(1f)
            )
            // The whole icon-and-label row is the tap target. It only sends the event, and the
            // outcome arrives later as Effect.PDF in the collector above.
            Row(verticalAlignment = Alignment.Top, modifier = Modifier.clickable {
                onEventSent(CovidPassDetailContract.Event.DownloadPdf)
            }) {
                BasicIcon(
                    R.drawable.ic_download_green_24,
                )
                Spacer6()
                TextH4(R.string.covid_detail_download_label)
            }
        }
        Spacer12()

        // When valid is null, the whole validity row is hidden. True shows the valid label with a
        // check icon, and false shows only the invalid label in warningRed.
        covidItem.valid?.let { valid ->
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (valid) {
                    TextH5(R.string.covid_detail_valid_label)
                    Spacer4()
                    BasicIcon(
                        R.drawable.ic_check_medium_green_24
                    )
                } else {
                    Text(
                        text = stringResource(id = R.string.covid_detail_invalid_label),
                        style = MaterialTheme.typography.h5,
                        color = warningRed
                    )
                }
            }
        }

        Spacer24()

        // When qr is null, no image is drawn. Otherwise the bytes are decoded again on each
        // recomposition. The required size of 295 dp minus 24 dp of padding on each side leaves
        // 247 dp of width for the bitmap.
        covidItem.qr?.let { qr ->
            BitmapFactory.decodeByteArray(qr, 0, qr.size).asImageBitmap().also { image ->
                Image(
                    bitmap = image,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .requiredSize(295.dp)
                        .padding(horizontal = 24.dp)
                )
            }
        }
    }
}

/**
 * This has no container of its own, so its items are emitted straight into the caller's Column and
 * stack vertically there.
 */
@Composable
fun formPart(covidItem: CovidDetailState) {
    Spacer24()

    SectionItem(
        labelRes = R.string.covid_detail_name_label,
        value = covidItem.name,
    )

    SectionItem(
        labelRes = R.string.covid_detail_surname_label,
        value = covidItem.surname,
    )

    SectionItem(
        labelRes = R.string.covid_detail_birthdate_label,
        value = covidItem.dateOfBirth,
    )

    // Both the label and the value of this row depend on the pass type chosen in prepareData.
    SectionItem(
        labelRes = covidItem.dateLabel,
        value = covidItem.date,
    )

    // This row appears only when the value is not null. For example, a testing pass with a null
    // testType shows no extra row.
    covidItem.additionalLineValue?.let { value ->
        SectionItem(
            labelRes = covidItem.additionalLineLabel,
            value = value
        )
    }

    Spacer12()
}

/**
 * Each item is a neutral50 paragraph label, a 4 dp gap, the value in deepDarkGreen label style,
 * and then 12 dp of space before the next item.
 */
@Composable
private fun SectionItem(
    @StringRes
    labelRes: Int,
    value: String,
) {
    TextParagraph2(
        text = stringResource(id = labelRes),
        style = paragraph2.copy(color = neutral50)
    )
    Spacer4()
    TextLabel1(
        text = value,
        style = label1.copy(color = deepDarkGreen)
    )
    Spacer12()
}

/**
 * This maps the pass type to a title, a label for the date row, and one optional extra row.
 * Because the when is used as an expression, it must cover every CovidPassType, so a new type
 * needs its own branch here.
 */
@Composable
private fun prepareData(state: CovidPassItemState): CovidDetailState =
    when (state.covidPassType) {
        CovidPassType.Vaccination -> {
            // With vaccinationOrder 2 and vaccinationCount 3, the title becomes the vaccination
            // label followed by " 2/3", and the same "2/3" is repeated as the additional line.
            CovidDetailState(
                title = stringResource(id = R.string.covid_detail_vaccination_label) + " " +
                        "${state.vaccinationOrder}/${state.vaccinationCount}",
                valid = state.valid,
                qr = state.qr,
                name = state.name,
                surname = state.surname,
                dateOfBirth = state.dateOfBirth,
                dateLabel = R.string.covid_detail_issuedate_vaccinate_label,
                date = state.dateOfVaccination,
                additionalLineLabel = R.string.covid_detail_vaccination_number_label,
                additionalLineValue = "${state.vaccinationOrder}/${state.vaccinationCount}"
            )
        }
        // For a recovered pass, dateOfVaccination is shown under the validity-from label, and
        // overcomeValidTo fills the validity-to line.
        CovidPassType.Overcome -> {
            CovidDetailState(
                title = stringResource(id = R.string.covid_detail_overcome_label),
                valid = state.valid,
                qr = state.qr,
                name = state.name,
                surname = state.surname,
                dateOfBirth = state.dateOfBirth,
                dateLabel = R.string.covid_detail_overcome_validity_from_label,
                date = state.dateOfVaccination,
                additionalLineLabel = R.string.covid_detail_overcome_validity_to_label,
                additionalLineValue = state.overcomeValidTo
            )
        }
        // The testing branch also reads dateOfVaccination for its issue date. The additional line
        // shows testType's name, or nothing when testType is null.
        CovidPassType.Testing -> {
            CovidDetailState(
                title = stringResource(id = R.string.covid_detail_testing_label),
                valid = state.valid,
                qr = state.qr,
                name = state.name,
                surname = state.surname,
                dateOfBirth = state.dateOfBirth,
                dateLabel = R.string.covid_detail_issuedate_testing_label,
                date = state.dateOfVaccination,
                additionalLineLabel = R.string.covid_detail_testing_type_label,
                additionalLineValue = state.testType?.name
            )
        }
    }

/**
 * Launching in the given scope keeps the suspending showSnackbar call out of the caller's flow, so
 * effect collection goes on while a snackbar is shown. Each call starts its own coroutine, and
 * SnackbarHostState shows queued messages one at a time.
 */
internal fun showErrorSnackbar(
    error: String,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    scope.launch {
        snackbarHostState.showSnackbar(error, duration = SnackbarDuration.Long)
    }
}


@Preview(
    group = "Screens",

    )
@Composable
fun CovidPassDetailPreview() {
    VszpTheme {

    }
}
