/*
 * Renders a COVID certificate model as a clickable Compose card with two rows. The first row holds
 * a title and a validity badge; the second holds the name, a date and an optional QR image.
 * CovidPassCard puts the rows inside CovidPassCardBackground and hands the rendered model back
 * through onClick. Both rows use CovidPassThreeItemCustomRowLayout, which gives trailing children
 * their natural width and fits the first child into the width that is left. The helpers choose
 * strings and values with exhaustive when expressions over the model's subtypes, and the previews
 * render one sample per subtype and validity.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.domain.model.CovidCardValidity
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.mediumGray
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.warningRed
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import java.util.Locale

/**
 * Material's Card overload that takes onClick needs the ExperimentalMaterialApi opt-in; with it
 * the whole card surface is the click target.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CovidPassCardBackground(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Fixed styling: 8dp rounded corners, a 1dp mediumGray outline and 8dp shadow elevation, the
    // same for every pass type.
    val shape = RoundedCornerShape(8.dp)
    val border = BorderStroke(1.dp, mediumGray)
    val elevation = 8.dp

    Card(
        onClick = onClick,
        shape = shape,
        border = border,
        elevation = elevation,
        content = content
    )
}

@Composable
fun CovidPassCard(
    data: CovidCardModel,
    onClick: (CovidCardModel) -> Unit
) {
    // The lambda closes over data, so the caller's callback receives exactly the model this card
    // rendered, with no lookup.
    CovidPassCardBackground(onClick = { onClick(data) }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 20.dp, start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Spacer12 sits between the rows as the Column's own child, so it adds vertical space
            // rather than acting as a trailing row item.
            CovidPassCardFirstLine(data)
            Spacer12()
            CovidPassCardSecondLine(data)
        }
    }
}

@Composable
private fun CovidPassCardFirstLine(
    model: CovidCardModel
) {
    // The title is the flexible first child, while the Spacer12 and the validity badge keep their
    // natural widths. A long title is squeezed into the remaining width instead of pushing the
    // badge past the right edge.
    CovidPassThreeItemCustomRowLayout {
        CovidPassTitle(model)
        Spacer12()
        CovidPassValidityResult(model)
    }
}

@Composable
private fun CovidPassCardSecondLine(
    model: CovidCardModel
) {
    CovidPassThreeItemCustomRowLayout {
        CovidPassNameDateContent(model)
        // run executes only when qr is non-null. Without a QR the row has a single child, so the
        // name and date block gets the full width and nothing trails. With a QR, Spacer12 and the
        // image both count as trailing items.
        model.qr?.run {
            Spacer12()
            CovidPassQrCode(this)
        }
    }
}

@Composable
private fun CovidPassNameDateContent(
    model: CovidCardModel
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CovidPassUserName(model)
        Spacer2()
        CovidPassVaccinationTestDate(model)
    }
}

@Composable
private fun CovidPassThreeItemCustomRowLayout(
    content: @Composable () -> Unit
) {
    // Measures trailing children first because the first child's maximum width depends on their
    // total width.
    Layout(
        content = content,
        modifier = Modifier
    ) { measurables, constraints ->
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // the trailing items keep their own size, the first item gets the width that is left
        val trailingPlaceables = measurables.drop(1).map { measurable ->
            measurable.measure(looseConstraints)
        }
        val trailingWidth = trailingPlaceables.sumOf { it.width }
        // With a bounded maxWidth of 300 and trailing widths of 12 and 80, the first child may use
        // at most 300 - 92 = 208. If the trailing items need more than maxWidth, the limit is
        // clamped to 0 rather than going negative. firstOrNull leaves firstPlaceable null when the
        // content emits nothing.
        val firstPlaceable = measurables.firstOrNull()?.measure(
            looseConstraints.copy(
                maxWidth = if (constraints.hasBoundedWidth) {
                    (constraints.maxWidth - trailingWidth).coerceAtLeast(0)
                } else {
                    // In an unbounded parent, such as a horizontal scroll, the first child is not
                    // limited and keeps its natural width.
                    Constraints.Infinity
                }
            )
        )

        // When the width is bounded, the layout always takes the full maxWidth, whatever its
        // children measure. This pushes the trailing group to the right edge and leaves any gap
        // after the first child. When unbounded, the width is the children's summed widths.
        val layoutWidth = if (constraints.hasBoundedWidth) {
            constraints.maxWidth
        } else {
            (firstPlaceable?.width ?: 0) + trailingWidth
        }
        // The row is as tall as its tallest child, and every child is centered vertically within
        // that height through findStartY.
        val layoutHeight = maxOf(
            firstPlaceable?.height ?: 0,
            trailingPlaceables.maxOfOrNull { it.height } ?: 0
        )

        layout(
            width = layoutWidth,
            height = layoutHeight
        ) {
            // The first child is pinned to the left edge at x = 0.
            firstPlaceable?.let { placeable ->
                placeable.place(0, layoutHeight.findStartY(placeable.height))
            }

            // Trailing items are packed left to right so that the last one ends at the right edge.
            // With a width of 300 and trailing widths of 12 and 80, x starts at 208, the spacer
            // sits at 208 and the badge at 220.
            var x = layoutWidth - trailingWidth
            trailingPlaceables.forEach { placeable ->
                placeable.place(x, layoutHeight.findStartY(placeable.height))
                x += placeable.width
            }
        }
    }
}

// Y offset that centers an item of the given height within this height
internal fun Int.findStartY(itemHeight: Int): Int {
    // Halves each height separately with integer division. A container of 25 and an item of 10
    // give 12 - 5 = 7. An item taller than the container gives a negative offset: a container of
    // 10 and an item of 20 give 5 - 10 = -5, so the item overflows evenly above and below. Equal
    // heights return 0 directly.
    return when (this) {
        itemHeight -> 0
        else -> this / 2 - itemHeight / 2
    }
}

@Composable
private fun CovidPassTitle(model: CovidCardModel, modifier: Modifier = Modifier) {
    // The vaccination title is formatted with the dose order number and the total count, for
    // example 2 and 2. The overcome title is a fixed string. The testing title depends on testType
    // and becomes null when testType is null.
    val title = when (model) {
        is CovidCardModel.VaccinationCovidCardModel -> stringResource(
            id = R.string.card_screen_vaccination_card_headline,
            model.vaccinationOrderNumber,
            model.vaccinationTotalCount
        )
        is CovidCardModel.OvercomeCovidCardModel -> stringResource(
            id = R.string.card_screen_covid_overcome_headline
        )
        is CovidCardModel.TestingCovidCardModel -> {
            when (model.testType) {
                CovidCardModel.TestingCovidCardModel.TestingCovidCardTestType.Antigen -> {
                    stringResource(id = R.string.card_screen_covid_testing_type_ag)
                }
                CovidCardModel.TestingCovidCardModel.TestingCovidCardTestType.PCR -> {
                    stringResource(id = R.string.card_screen_covid_testing_type_pcr)
                }
                null -> null
            }
        }
    }

    // The text is uppercased with the device's default locale, so the casing rules follow the
    // user's language.
    if (title != null) {
        Text(
            text = title.uppercase(Locale.getDefault()),
            style = paragraph3.copy(
                fontWeight = FontWeight.Bold
            ),
            modifier = modifier
        )
    } else {
        // Emitting Spacer2 keeps a first child in the row, so the validity badge still counts as
        // trailing and stays right-aligned. With nothing emitted here, Spacer12 would become the
        // flexible first child.
        Spacer2()
    }
}

@Composable
private fun CovidPassUserName(model: CovidCardModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Name and surname are each a separate TextH3, so they always appear on two lines.
        TextH3(text = model.name)
        TextH3(text = model.surname)
    }
}

@Composable
private fun CovidPassVaccinationTestDate(model: CovidCardModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label resource is picked by subtype. An overcome model has two labels, depending on
        // whether a validTo end date exists.
        val title = when (model) {
            is CovidCardModel.VaccinationCovidCardModel -> R.string.card_screen_vaccination_card_date
            is CovidCardModel.OvercomeCovidCardModel -> {
                if (model.validTo != null) {
                    R.string.card_screen_covid_overcome_validity_date_from_to
                } else {
                    R.string.card_screen_covid_overcome_validity_date_from
                }
            }
            is CovidCardModel.TestingCovidCardModel -> R.string.card_screen_covid_testing_date
        }

        Text(text = stringResource(title), style = paragraph2.copy(color = neutral50))
        Spacer2()
        // The value mirrors the label choice. An overcome model with both dates shows a range such
        // as "08.02.2024 - 08.03.2024", and one without validTo shows validFrom alone.
        val value = when (model) {
            is CovidCardModel.VaccinationCovidCardModel -> model.vaccinationDate
            is CovidCardModel.OvercomeCovidCardModel -> if (model.validTo != null) {
                "${model.validFrom} - ${model.validTo}"
            } else {
                model.validFrom
            }
            is CovidCardModel.TestingCovidCardModel -> model.testDate
        }
        Text(text = value, style = paragraph2.copy(fontWeight = FontWeight.SemiBold))
    }
}

@Composable
private fun CovidPassValidityResult(model: CovidCardModel) {
    // One SemiBold style is shared by both validity outcomes, so Valid and Invalid text have the
    // same weight.
    val style = paragraph2.copy(fontWeight = FontWeight.SemiBold)
    // Each subtype maps CovidCardValidity onto Validity in the same way; the branches differ only
    // in the smart-cast receiver.
    when (model) {
        is CovidCardModel.VaccinationCovidCardModel -> {
            CovidPassValidity(
                validity = when (model.validity) {
                    CovidCardValidity.Valid -> Validity.Valid
                    CovidCardValidity.Invalid -> Validity.Invalid
                },
                style = style
            )
        }
        is CovidCardModel.OvercomeCovidCardModel -> {
            CovidPassValidity(
                validity = when (model.validity) {
                    CovidCardValidity.Valid -> Validity.Valid
                    CovidCardValidity.Invalid -> Validity.Invalid
                },
                style = style
            )
        }
        is CovidCardModel.TestingCovidCardModel -> {
            CovidPassValidity(
                validity = when (model.validity) {
                    CovidCardValidity.Valid -> Validity.Valid
                    CovidCardValidity.Invalid -> Validity.Invalid
                },
                style = style
            )
        }
    }
}

@Composable
private fun CovidPassValidity(validity: Validity, style: TextStyle) {
    // Valid shows a label followed by a 24dp green circle with a white check mark. Invalid shows
    // only a red label, with no icon.
    when (validity) {
        Validity.Valid -> {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.card_screen_covid_validity_type_valid),
                    style = style
                )
                Spacer(modifier = Modifier.size(6.dp))
                CircleView(size = 24.dp, color = mediumGreen) {
                    Text(
                        text = "✓",
                        style = paragraph3.copy(fontWeight = FontWeight.Bold, fontSize = 18.sp),
                        color = Color.White
                    )
                }
            }
        }
        Validity.Invalid -> {
            Text(
                text = stringResource(R.string.card_screen_covid_validity_type_invalid),
                color = warningRed,
                style = style
            )
        }
    }
}

@Composable
private fun CovidPassQrCode(qrCode: ByteArray) {
    // BitmapFactory.decodeByteArray decodes the whole array as an encoded image on each
    // composition of this function.
    val bitmap = BitmapFactory.decodeByteArray(qrCode, 0, qrCode.size)
    with(bitmap) {
        // requiredSize fixes the image at 70dp even if the row offers less space. The trailing
        // width computed by the custom row layout therefore includes this full 70dp.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "",
            modifier = Modifier.requiredSize(70.dp)
        )
    }
}

/**
 * Each preview passes an empty onClick and qr = null, so the QR slot and image decoding never
 * appear in previews.
 */
@Preview(name = "VACCINATION VALID", showBackground = true)
@Composable
fun PreviewCovidPassVaccinationValid() {
    VszpTheme {
        CovidPassCard(
            data = CovidCardModel.VaccinationCovidCardModel(
                name = "Peter",
                surname = "Testovací",
                vaccinationOrderNumber = 2,
                vaccinationTotalCount = 2,
                vaccinationDate = "08.02.2024",
                validity = CovidCardValidity.Valid,
                qr = null,
                dateOfBirth = "01.01.1990",
                certificateId = "URN:UVCI:01:SK:0000000000",
                vaccineName = "Comirnaty",
                vaccineType = "mRNA"
            )
        ) {
        }
    }
}

@Preview(name = "VACCINATION INVALID", showBackground = true)
@Composable
fun PreviewCovidPassVaccinationInvalid() {
    VszpTheme {
        CovidPassCard(
            data = CovidCardModel.VaccinationCovidCardModel(
                name = "Peter",
                surname = "Testovací",
                vaccinationOrderNumber = 2,
                vaccinationTotalCount = 2,
                vaccinationDate = "08.02.2024",
                validity = CovidCardValidity.Invalid,
                qr = null,
                dateOfBirth = "01.01.1990",
                certificateId = "URN:UVCI:01:SK:0000000000",
                vaccineName = "Comirnaty",
                vaccineType = "mRNA"
            )
        ) {
        }
    }
}

/**
 * Leaves validTo null, so this preview shows the single-date label and value.
 */
@Preview(name = "OVERCOME VALID", showBackground = true)
@Composable
fun PreviewCovidPassOvercomeValid() {
    VszpTheme {
        CovidPassCard(
            data = CovidCardModel.OvercomeCovidCardModel(
                name = "Peter",
                surname = "Testovací",
                validFrom = "08.02.2024",
                validTo = null,
                validity = CovidCardValidity.Valid,
                qr = null,
                dateOfBirth = "01.01.1990",
                certificateId = "URN:UVCI:01:SK:0000000000"
            )
        ) {
        }
    }
}

/**
 * Sets validTo, so this preview shows the from-to label and the date range, alongside the red
 * Invalid text.
 */
@Preview(name = "OVERCOME INVALID", showBackground = true)
@Composable
fun PreviewCovidPassOvercomeInvalid() {
    VszpTheme {
        CovidPassCard(
            data = CovidCardModel.OvercomeCovidCardModel(
                name = "Peter",
                surname = "Testovací",
                validFrom = "08.02.2024",
                validTo = "08.03.2024",
                validity = CovidCardValidity.Invalid,
                qr = null,
                dateOfBirth = "01.01.1990",
                certificateId = "URN:UVCI:01:SK:0000000000"
            )
        ) {
        }
    }
}

/**
 * Renders a PCR test with Valid validity, so the title shows the PCR string and the badge shows
 * the green check.
 */
@Preview(name = "TEST POSITIVE", showBackground = true)
@Composable
fun PreviewCovidPassTestPositive() {
    VszpTheme {
        CovidPassCard(
            data = CovidCardModel.TestingCovidCardModel(
                name = "Peter",
                surname = "Testovací",
                testType = CovidCardModel.TestingCovidCardModel.TestingCovidCardTestType.PCR,
                testDate = "08.02.2024",
                validity = CovidCardValidity.Valid,
                qr = null,
                dateOfBirth = "01.01.1990",
                certificateId = "URN:UVCI:01:SK:0000000000"
            )
        ) {
        }
    }
}

/**
 * The same PCR test with Invalid validity, which shows the red label without the check icon.
 */
@Preview(name = "TEST NEGATIVE", showBackground = true)
@Composable
fun PreviewCovidPassTestNegative() {
    VszpTheme {
        CovidPassCard(
            data = CovidCardModel.TestingCovidCardModel(
                name = "Peter",
                surname = "Testovací",
                testType = CovidCardModel.TestingCovidCardModel.TestingCovidCardTestType.PCR,
                testDate = "08.02.2024",
                validity = CovidCardValidity.Invalid,
                qr = null,
                dateOfBirth = "01.01.1990",
                certificateId = "URN:UVCI:01:SK:0000000000"
            )
        ) {
        }
    }
}

/**
 * A standalone card frame with the same shape as CovidPassCardBackground but a different border
 * and elevation. The two share no code, so changes to one do not reach the other.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InsuranceCardBackground(
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {

    val shape = RoundedCornerShape(8.dp)
    // 0XFF000000 is an ARGB literal: the alpha byte FF makes the black border fully opaque.
    val border = BorderStroke(1.dp, Color(0XFF000000))

    Card(
        onClick = onClick,
        shape = shape,
        border = border,
        elevation = 10.dp,
        content = content
    )
}
