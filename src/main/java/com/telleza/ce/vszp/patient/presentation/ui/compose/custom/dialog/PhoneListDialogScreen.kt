/*
 * Shows a list of contacts as a card over a dimmed full-screen backdrop, and reports which one the
 * user picks. A tap on the backdrop calls cancelClicked. A tap on a row calls onClicked with that
 * row's value, never its name. One flag picks the same phone or globe icon for every row. Rows
 * that have a name show it above the value; rows without one show the value alone with extra
 * space.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph4

@Composable
fun PhoneListDialogScreen(
    contactInformation: List<ContactInformationUiModel>,
    isPhone: Boolean,
    onClicked: (contact: String) -> Unit,
    cancelClicked: () -> Unit,
) {
    // The backdrop fills the screen and is clickable itself, so a tap on the dimmed area outside
    // the card triggers cancelClicked.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral50Alpha60)
            .clickable { cancelClicked.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            modifier = Modifier.padding(horizontal = 24.dp),
            shape = cardShape,
            content = {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The index is kept only to decide whether a divider follows the row; an empty
                    // list draws an empty card with no rows or dividers.
                    contactInformation.forEachIndexed { index, item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The whole row, icon and text included, is the tap target,
                                    // and the caller gets item.value, so two rows with the same
                                    // name stay distinguishable.
                                    onClicked.invoke(item.value)
                                }
                                .padding(vertical = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // isPhone applies to the whole list, so mixed phone and web entries
                            // all get the same icon.
                            BasicIcon(
                                resId = if (isPhone) R.drawable.ic_phone_dark_green_56 else R.drawable.ic_globe_dark_green_24,
                            )
                            Spacer24()
                            Column {
                                // A non-null name gives a two-line row with name as heading and
                                // value beneath in smaller text.
                                item.name?.let {
                                    TextH4(
                                        it,
                                    )
                                    TextParagraph4(
                                        text = item.value,
                                    )
                                } ?: kotlin.run {
                                    // With no name the value becomes the heading, padded by 8 dp
                                    // above and below.
                                    Spacer8()
                                    TextH4(
                                        item.value,
                                    )
                                    Spacer8()
                                }
                            }
                        }

                        // Dividers go only between rows: with three items lastIndex is 2, so
                        // dividers follow index 0 and 1 but not 2.
                        if (index < contactInformation.lastIndex) {
                            Divider(color = neutral50Alpha60, thickness = 1.dp)
                        }
                    }
                }
            },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PhoneListDialogPreview() {
    // The preview needs VszpTheme around it for the theme values the dialog uses. The long second
    // name shows how wrapped text sits beside the icon.
    VszpTheme {
        PhoneListDialogScreen(
            contactInformation = listOf(
                ContactInformationUiModel(
                    name = "Sample Helpline",
                    value = "+000 000 000 001",
                ),
                ContactInformationUiModel(
                    name = "Sample Helpline with a very long name that wraps across several lines",
                    value = "+000 000 000 001",
                ),
                ContactInformationUiModel(
                    name = "Sample Helpline",
                    value = "+000 000 000 002",
                ),
            ),
            isPhone = true,
            onClicked = {},
            cancelClicked = {}
        )
    }
}
