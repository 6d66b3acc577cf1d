/*
 * Draws the fixed description paragraph as a lazy list item in the paragraph text style, filling
 * the row width. As a LazyItemScope extension, it can only be called from inside a lazy list item
 * block.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus.reason

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

@Composable
fun LazyItemScope.ContactUsReasonDescriptionItem() {
    // The two padding calls add up to 20dp on the left and right and 8dp above and below.
    TextParagraph2(
        text = stringResource(R.string.contact_us_reason_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 8.dp, bottom = 8.dp)
    )
}
