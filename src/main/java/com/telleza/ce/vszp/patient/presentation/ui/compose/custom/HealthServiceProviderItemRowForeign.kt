/*
 * Draws one general practitioner as a full-width list row. The caller's leading content comes
 * first, then a column of three text lines (name, specialization name and full address), then a
 * flexible spacer that pushes the caller's trailing content to the row's end. By default the
 * trailing slot is empty and a Spacer12 is the leading content.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.theme.Boulder
import com.telleza.ce.vszp.patient.presentation.theme.DeepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.utils.extension.formatMeters

/**
 * Of item, only name, githubSpecialityId.specialization.name and githubAddressId.fullAddress are
 * read.
 */
@Composable
internal fun HealthServiceProviderItemRow(
    item: GeneralPractitioner,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    trailingContent: (@Composable () -> Unit) = {},
    leadingContent: (@Composable () -> Unit) = { Spacer12() },
) {
  Row(
    modifier = modifier
        .safeClickable {
        }
        .fillMaxWidth()
        .padding(contentPadding),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The leading slot sits before the text column, and the column adds its own 12 dp start gap
    // after it.
    leadingContent()
    Column(
      modifier = Modifier.padding(start = 12.dp)
    ) {
      Text(
        modifier = Modifier,
        text = item.name,
        style = TextStyleOlivegreen16PoppinsSemiBold,
      )
      // The 2 dp above and below set the specialization apart from the name and the address.
      Text(
        modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
        text = item.githubSpecialityId.specialization.name,
        style = TextStyleOlivegreen14PoppinsLight,
      )
      Text(
        text = item.githubAddressId.fullAddress,
        style = TextStyleOlivegreen14PoppinsLight,
      )
    }
    // Weight 1f makes this spacer take all the width left over, so trailingContent stays at the
    // row's end however short the texts are. Without it, the trailing content would sit right
    // after the column.
    Spacer(
      modifier = Modifier.weight(1f)
    )
    trailingContent()
  }
}

