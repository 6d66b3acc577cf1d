/*
 * Renders two bottom-sheet pickers for address fields and reports the chosen row through onClick
 * as a SuggestionBottomSheetDialog.SuggestionResult. SuggestionBottomSheetScreen filters a fixed
 * list of pairs locally as the user types. PagingSuggestionBottomSheetScreen instead sends each
 * search change to its caller as a GetData event and lists whatever paging data
 * viewModel.pagingItems holds. Both use the same layout: a fixed-height Surface, a drag-handle
 * pill, a Search field, a title, and a LazyColumn of clickable rows with dividers.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.theme.bottomSheetDialogShape
import com.telleza.ce.vszp.patient.presentation.theme.mediumGray
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.neutralPalette60
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Search
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

/**
 * Each pair's second value is both the visible text and the search target. The whole pair is
 * returned, always tagged AddressFieldEnum.Country, and sheetHeight is read as dp.
 */
@Composable
fun SuggestionBottomSheetScreen(
    sheetItems: List<Pair<String, String>>,
    onClick: (SuggestionBottomSheetDialog.SuggestionResult) -> Unit,
    sheetHeight: Int
) {
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val searchState = remember {
        PlainTextState(focusRequester, bringIntoViewRequester, true)
    }
    // Starts as the full list; the search callback replaces it with a filtered copy of sheetItems.
    val itemList = remember {
        mutableStateOf(sheetItems)
    }

    // The nested-scroll interop connection lets scrolling inside this Compose sheet take part in
    // the hosting View's nested scrolling.
    Surface(
        modifier = Modifier
            .height(sheetHeight.dp)
            .nestedScroll(rememberNestedScrollInteropConnection()),
        color = MaterialTheme.colors.background,
        shape = bottomSheetDialogShape
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                Row(
                    Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // A 32 x 4 dp bar whose 100 dp corner radius is more than half its height, so
                    // both ends become fully round.
                    Surface(
                        modifier = Modifier
                            .width(32.dp)
                            .height(4.dp)
                            .clip(RoundedCornerShape(100.dp)),
                        color = neutralPalette60
                    ) {}
                }
                Spacer24()
                Spacer16()
            }
            // Filtering always starts from sheetItems rather than the current itemList, so
            // deleting characters widens the result again. Empty text matches every item, and "sk"
            // keeps an item whose second value is "SK".
            Search(
                labelRes = R.string.general_search,
                state = searchState,
                onValueChanged = {
                    // Narrow the shown items to those matching the search text
                    itemList.value = sheetItems.filter { item ->
                        item.second.contains(searchState.text, ignoreCase = true)
                    }
                }
            )
            Spacer24()
            TextH3(text = stringResource(id = R.string.edit_addresses_dialog_country))
            Spacer16()
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                items(itemList.value) { item ->
                    TextParagraph2(
                        text = item.second,
                        modifier = Modifier
                            .clickable {
                                // Clickable comes before padding, so the 24 dp vertical padding is
                                // part of the tap target.
                                onClick(
                                    SuggestionBottomSheetDialog.SuggestionResult(
                                        Pair(item.first, item.second),
                                        AddressFieldEnum.Country
                                    )
                                )
                            }
                            .fillMaxWidth()
                            .padding(vertical = 24.dp)
                    )
                    Divider(color = mediumGray, thickness = 1.dp)
                }
            }
        }
    }
}

/**
 * Does no filtering itself: each search change becomes a GetData event carrying the text,
 * fieldType and searchFields, and the list shows what viewModel.pagingItems provides. Results pair
 * the chosen text with an empty string.
 */
@Composable
fun PagingSuggestionBottomSheetScreen(
    onEventSent: (SuggestionBottomSheetContract.Event) -> Unit,
    onClick: (SuggestionBottomSheetDialog.SuggestionResult) -> Unit,
    viewModel: SuggestionBottomSheetViewModel,
    sheetHeight: Int,
    searchFields: SuggestionBottomSheetDialog.SearchFields,
    fieldType: AddressFieldEnum,
    usersInputAllowed: Boolean = false
) {
    // Set true once a refresh is seen loading and never reset here, so it only keeps the notice
    // hidden before the first load.
    val wasLoading = remember { mutableStateOf(false) }
    // rememberSaveable keeps the notice's visibility across configuration changes, while
    // wasLoading starts false again.
    val noData = rememberSaveable { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val searchState = remember {
        PlainTextState(focusRequester, bringIntoViewRequester, true)
    }
    // Null when the view model exposes no paging flow; the list then stays empty and the no-data
    // check below never runs.
    val items = viewModel.pagingItems?.collectAsLazyPagingItems()
    Surface(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .height(sheetHeight.dp),
        color = MaterialTheme.colors.background,
        shape = bottomSheetDialogShape
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                Row(
                    Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Surface(
                        modifier = Modifier
                            .width(32.dp)
                            .height(4.dp)
                            .clip(RoundedCornerShape(100.dp)),
                        color = neutralPalette60
                    ) {}
                }
                Spacer24()
                Spacer16()
            }
            // Fires on every text change, so each keystroke asks for a new data set. Zip fields
            // get a numeric keyboard and every other type a text keyboard.
            Search(
                labelRes = R.string.general_search,
                state = searchState,
                keyboardType = if (fieldType == AddressFieldEnum.Zip) KeyboardType.Number else KeyboardType.Text,
                onValueChanged = {
                    onEventSent(
                        SuggestionBottomSheetContract.Event.GetData(searchState.text, fieldType, searchFields)
                    )
                }
            )
            Spacer24()
            TextH3(text = stringResource(id = fieldType.dialogChoose))
            Spacer16()
            // Shown above the notice and fetched list. It returns Pair(typed text, "") just like a
            // fetched row, so the result does not say which kind was picked.
            if (searchState.text.isNotEmpty() && usersInputAllowed) {
                // Lets the user pick the typed text itself as the result
                TextParagraph2(
                    text = searchState.text,
                    modifier = Modifier
                        .clickable {
                            onClick(
                                SuggestionBottomSheetDialog.SuggestionResult(
                                    Pair(searchState.text, ""),
                                    fieldType = fieldType
                                )
                            )
                        }
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 24.dp)
                )
                Divider(color = mediumGray, thickness = 1.dp)
            }
            if (noData.value) {
                Text(
                    text = stringResource(id = R.string.edit_addresses_dialog_no_data),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp, vertical = 24.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3.copy(color = neutral50)
                )
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // The load-state check sits inside the list content block and runs with it. Trace:
                // a Loading refresh sets wasLoading true; a NotLoading refresh with 0 items sets
                // noData true and shows the notice; a later one with 5 items sets it false. An
                // Error refresh leaves noData as it was.
                if (items != null) {
                    // Reading items[index] lets paging load further pages as rows come into view;
                    // a null entry renders nothing.
                    items(items.itemCount) { index ->
                        items[index]?.let { value ->
                            TextParagraph2(
                                text = value,
                                modifier = Modifier
                                    .clickable {
                                        onClick(
                                            SuggestionBottomSheetDialog.SuggestionResult(
                                                Pair(value, ""),
                                                fieldType = fieldType
                                            )
                                        )
                                    }
                                    .fillMaxWidth()
                                    .padding(vertical = 24.dp)
                            )
                            Divider(color = mediumGray, thickness = 1.dp)
                        }
                    }
                    // Show the empty notice only once a load has finished without results
                    when (items.loadState.refresh) {
                        is LoadState.Loading -> wasLoading.value = true
                        is LoadState.NotLoading -> if (wasLoading.value) noData.value = items.itemCount == 0
                        else -> Unit
                    }
                }
            }
        }
    }
}

/**
 * Previews the static sheet with four pairs at 1799 dp; rows show each pair's second value, so
 * every row reads "SK".
 */
@Preview
@Composable
fun SuggestionBottomSheetScreenPreview() {
    VszpTheme {
        SuggestionBottomSheetScreen(
            listOf("Slovensko" to "SK", "Cesko" to "SK", "Rakusko" to "SK", "Madarsko" to "SK"),
            {},
            1799
        )
    }
}
