/*
 * Shows two PaymentCard samples, one above the other, in a column aligned to the top and start,
 * each built from a PaymentCardState filled with fixed test values and a
 * SaldoPaymentDocumentItemModel. Every mutable state passed in is wrapped in remember, so it keeps
 * its value across recompositions. The two cards get opposite starting flags, so one call shows
 * both settings.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.presentation.model.PaymentCardState
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import java.math.BigDecimal

// Two sample payment cards with fixed test data
internal val samplePaymentCards: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The first card pairs pink with a positive amount of 37.64, and it fills the optional
        // slots with "Bitkou", null and false.
        val firstCardState = PaymentCardState(
            "Vykaz nedoplatkov",
            "8.11.2008",
            pink,
            37.64,
            "10/2008 - 10/2008",
            remember { mutableStateOf(true) },
            true,
            "DP - predpis poistn\u00e9ho",
            "Bitkou",
            null,
            false,
            SaldoPaymentDocumentItemModel(
                36343353L,
                "Test2",
                "02/2008",
                "02/2008"
            )
        )
        // All three flags start false. BigDecimal built from the string "0.0" holds zero with
        // scale 1, so no binary double error enters. The list starts empty.
        PaymentCard(
            firstCardState,
            remember { mutableStateOf(false) },
            remember { mutableStateOf(false) },
            remember { mutableStateOf(false) },
            remember { mutableStateOf(BigDecimal(0.0.toString())) },
            ArrayList()
        )
        // Spacer8 puts space between the two cards.
        Spacer8()
        // The second card pairs mediumGreen with a negative amount of -8.96 and leaves three
        // optional slots null.
        val secondCardState = PaymentCardState(
            "Prijata platba",
            "11.2.2008",
            mediumGreen,
            -8.96,
            "02/2008 - 02/2008",
            remember { mutableStateOf(true) },
            false,
            "BV - platba prijat\u00e1 bankov\u00fdm prevodom",
            null,
            null,
            null,
            SaldoPaymentDocumentItemModel(
                47013973L,
                "Test1",
                "02/2008",
                "02/2008"
            )
        )
        // All three flags start true here, the opposite of the first card.
        PaymentCard(
            secondCardState,
            remember { mutableStateOf(true) },
            remember { mutableStateOf(true) },
            remember { mutableStateOf(true) },
            remember { mutableStateOf(BigDecimal(0.0.toString())) },
            ArrayList()
        )
    }
}
