/*
 * Lists the chatbot topics in a vertically scrolling column, one full-width label per item, and
 * each tap reports that item's own model through onClick.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionlistbottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotTopicsUiModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1

/** The suggested chatbot topics, one tappable line each. */
@Composable
fun SuggestionListBottomSheetScreen(
    itemList: List<ChatBotTopicsUiModel>,
    onClick: (ChatBotTopicsUiModel) -> Unit,
) {
    // Padding comes after verticalScroll, so the 16dp vertical gap sits inside the scrolled
    // content and moves with it.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 16.dp)) {
        // Every item is composed at once, not lazily; clickable comes before the padding, so the
        // whole padded line is the tap target.
        itemList.forEach { item ->
            TextLabel1(
                text = item.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(item) }
                    .padding(horizontal = 24.dp, vertical = 12.dp)
            )
        }
    }
}
