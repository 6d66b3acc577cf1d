package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

/**
 * A clickable SOS card listing label/value rows. Each row is handed to [itemContent] with its index
 * and its default content, so a caller can wrap a single row (e.g. the phone row).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SosCardCard(
    dataList: List<Pair<Int, String>>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    itemContent: @Composable (index: Int, placeableContent: @Composable () -> Unit) -> Unit = { _, content -> content() },
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = buttonShape,
        elevation = 8.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            dataList.forEachIndexed { index, (labelRes, value) ->
                if (index != 0) Spacer12()
                itemContent(index) { SosCardSectionItem(labelRes, value) }
            }
        }
    }
}

/**
 * One label/value row; a blank value shows the empty-value text.
 */
@Composable
fun SosCardSectionItem(@StringRes labelRes: Int, value: String) {
    Column {
        TextLabel2(text = stringResource(labelRes))
        Spacer4()
        TextParagraph2(text = value.ifBlank { stringResource(R.string.sos_card_section_card_item_empty_value) })
    }
}

/**
 * A row's content with a call button after it.
 */
@Composable
fun SosCardSectionItemPhone(
    dataContent: @Composable () -> Unit,
    onCallClicked: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) { dataContent() }
        IconButton(onClick = onCallClicked) {
            BasicIcon(resId = R.drawable.ic_phone_dark_green_24, contentDescription = stringResource(R.string.sos_card_section_doctors_item_doctor_phone))
        }
    }
}

/**
 * The card holder's name, read-only, under its label.
 */
@Composable
fun SosCardName(@StringRes labelRes: Int, name: String) {
    SosCardSectionItem(labelRes, name)
}
