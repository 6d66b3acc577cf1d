/*
 * Stores three composable Column bodies for a contact-us screen, and each takes a navCard
 * composable that it draws after its own content. The opening-hours body puts two centered lines,
 * working days and then hours, above the card. The holiday and general bodies add only a top gap.
 * The getters expose the stored lambdas to callers.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsContactUsUiModelsKt {
    /**
     * From the top it draws Spacer16, the days line, Spacer8, the hours line, Spacer16 and then
     * navCard. Both lines fill the width, so TextAlign.Center centers them across the column, and
     * both use label1 recolored to deepDarkGreen.
     */
    private var openingHoursContent: @Composable ColumnScope.(navCard: @Composable () -> Unit) -> Unit = {
        navCard ->
        Spacer16()
        TextLabel1(
            text = stringResource(R.string.contact_us_call_center_error_working_hours_days),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = label1.copy(color = deepDarkGreen)
        )
        Spacer8()
        TextLabel1(
            text = stringResource(R.string.contact_us_call_center_error_working_hours_hours),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = label1.copy(color = deepDarkGreen)
        )
        Spacer16()
        navCard()
    }
    /**
     * Draws no text of its own, only Spacer24 and then the caller's navCard.
     */
    private var holidayContent: @Composable ColumnScope.(navCard: @Composable () -> Unit) -> Unit = {
        navCard ->
        Spacer24()
        navCard()
    }
    /**
     * Same body as holidayContent, but getGeneralContent returns its own separate instance.
     */
    private var generalContent: @Composable ColumnScope.(navCard: @Composable () -> Unit) -> Unit = {
        navCard ->
        Spacer24()
        navCard()
    }

    /**
     * Returns the stored lambda itself; the caller has to invoke it inside a ColumnScope and pass
     * the navCard to draw.
     */
    internal fun getOpeningHoursContent() = openingHoursContent

    internal fun getHolidayContent() = holidayContent

    internal fun getGeneralContent() = generalContent
}
