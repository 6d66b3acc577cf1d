/*
 * Draws the fixed heading as a lazy list item in the H1 style, start-aligned and filling the row
 * width. As a LazyItemScope extension, it runs only inside a lazy list item block.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus.reason

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1

@Composable
fun LazyItemScope.ContactUsReasonTitleItem() {
    // The padding gives 20dp on each side, 12dp on top and 8dp below, so the heading sits 4dp
    // lower than the description item's 8dp top.
    TextH1(
        text = stringResource(id = R.string.contact_us_reason_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 12.dp, bottom = 8.dp),
        textAlign = TextAlign.Start,
    )
}
