/*
 * Builds a modal bottom sheet frame and several bodies to show inside it, using Compose Material.
 * BottomSheetScreen hosts a screen under a ModalBottomSheetLayout and puts a drag handle above
 * whatever content the caller passes. The other composables supply that content: a user picker,
 * two icon-and-label choosers and a filter footer with close and confirm buttons. Whether the
 * sheet is shown lives in a ModalBottomSheetState that the caller owns and shares with the footer,
 * which hides the sheet through it from a coroutine. All click handling comes in as callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.theme.ButtonShape
import com.telleza.ce.vszp.patient.presentation.theme.bottomSheetDialogShape
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.theme.neutralPalette60
import com.telleza.ce.vszp.patient.presentation.theme.primary40
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.NegativeButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.utils.extension.collectAsStateWithLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * With the default argument the sheet starts hidden. That state is remembered inside this call and
 * never returned, so a caller that wants to open the sheet must create its own state and pass it
 * in. The modifier is applied to the inner column of the sheet, not to the layout or the screen
 * content.
 */
@Composable
fun BottomSheetScreen(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    bottomSheetContent: @Composable ColumnScope.() -> Unit,
    screenContent: @Composable () -> Unit
) {
    // Padding for the bottom system-bar inset keeps the last sheet content above the navigation
    // bar. The scrim uses the same translucent color as the drag handle.
    ModalBottomSheetLayout(
        sheetContent = {
            Spacer8()

            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))
            ) {
                // Drag handle
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center,
                    content = {
                        Surface(
                            modifier = Modifier.width(80.dp).height(4.dp),
                            shape = RoundedCornerShape(12.dp),
                            color = neutral50Alpha60,
                            content = {}
                        )
                    }
                )

                // Caller content runs in the column's ColumnScope, so it can use weight and align
                // modifiers directly.
                bottomSheetContent()
            }
        },
        content = screenContent,
        sheetState = sheetState,
        scrimColor = neutral50Alpha60
    )
}

/**
 * Renders two equal-width buttons for a filter sheet. Pass the same sheetState that was given to
 * BottomSheetScreen, so that both buttons hide that sheet.
 */
@Composable
fun BottomSheetFilterFooter(
    sheetState: ModalBottomSheetState,
    horizontalPadding: Dp = 0.dp,
    cornerRadius: Dp? = null,
    action: (() -> Unit)? = null,
    onFilterConfirmed: () -> Unit = {}
) {
    // Callers name the confirm action action too; cornerRadius rounds both buttons.
    val onFilterConfirmed = action ?: onFilterConfirmed
    // For example, cornerRadius = 8.dp gives RoundedCornerShape(8.dp) for both buttons, and null
    // falls back to the theme's ButtonShape.
    val shape = cornerRadius?.let { RoundedCornerShape(it) } ?: ButtonShape
    // hide() is a suspending animation call, so the click lambdas need a scope tied to this
    // composition. When the composition is left, a hide that is still running is cancelled.
    val coroutineScope = rememberCoroutineScope()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Close only hides the sheet and never calls the confirm callback. Weight 1f on both
        // buttons splits the width left after the spacer evenly between them.
        NegativeButton(
            R.string.general_close_filter,
            { coroutineScope.launch { sheetState.hide() } },
            Modifier.weight(1f),
            shape = shape
        )
        Spacer8()
        BasicButton(
            R.string.general_confirm,
            {
                // The confirm callback runs before hide() suspends, so it has already fired even
                // if the hide animation is later cancelled.
                coroutineScope.launch {
                    onFilterConfirmed()
                    sheetState.hide()
                }
            },
            Modifier.weight(1f),
            shape = shape
        )
    }
}

/**
 * Lists every user as a clickable two-line row, with an optional add-new-user row below them.
 */
@Composable
fun UsersBottomSheetContent(
    users: List<UserState>,
    isChildFlow: Flow<Boolean>?,
    onUserClicked: (UserState) -> Unit,
    onAddNewUserClicked: () -> Unit
) {
    // The initial value true keeps the add-new-user row hidden until the flow emits false. With a
    // null flow, isChild is null and the row never shows. The project's extension ties collection
    // to the lifecycle.
    val isChild = isChildFlow?.collectAsStateWithLifecycle(true)

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = bottomSheetDialogShape,
        color = MaterialTheme.colors.background,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each user is followed by a Spacer12, the last one included, so the gap above the
                // add row matches the gap between users.
                users.forEach { user ->
                    UserTwoLineItem(
                        firstName = user.firstName,
                        lastName = user.lastName,
                        modifier = Modifier.clickable {
                            // The whole UserState is handed back, not just the names that are
                            // shown.
                            onUserClicked(user)
                        },
                    )

                    Spacer12()
                }

                // Adding a new user is offered only when the flow reports a non-child user
                val isAddNewUserVisible = if (isChild != null) !isChild.value else false
                if (isAddNewUserVisible) {
                    OneLineItem(
                        text = stringResource(R.string.bottom_dialog_users_add_new_user_label),
                        modifier = Modifier.clickable {
                            onAddNewUserClicked()
                        }
                    )
                }
            }
        }
    )
}

/**
 * Each item supplies its icon, its label and a color that tints both the 48 dp circle and the
 * label text. Every row reports its item through the one shared onItemClicked callback.
 */
@Composable
fun CameraFileChooserSheetContent(
    items: List<CameraFileChooserSheetItem>,
    onItemClicked: (CameraFileChooserSheetItem) -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = bottomSheetDialogShape,
        color = MaterialTheme.colors.background,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An index loop is used so the last item can be told apart when deciding on
                // spacing.
                for (i in items.indices) {
                    val item = items[i]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClicked(item) },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            CircleView(
                                size = 48.dp,
                                color = item.color,
                                content = {
                                    Icon(
                                        painter = painterResource(item.iconId),
                                        contentDescription = null
                                    )
                                }
                            )

                            Spacer16()

                            TextLabel1(
                                text = stringResource(item.textId),
                                style = label1.copy(color = item.color)
                            )
                        }
                    )

                    // Spacers go only between items: three items get two Spacer16 rows and one
                    // item gets none. An empty list never enters the loop, so size - 1 = -1 is
                    // never compared.
                    if (i < items.size - 1) {
                        Spacer16()
                    }
                }
            }
        }
    )
}

/**
 * Here every circle uses primary40, and each item carries its own onClick and text style instead
 * of sharing one callback. The sheet draws its own 32 by 4 dp handle at the top.
 */
@Composable
fun ChooserSheetContent(items: List<ChooserSheetItem>) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = bottomSheetDialogShape,
        color = MaterialTheme.colors.background,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                    content = {
                        Surface(
                            modifier = Modifier
                                .width(32.dp)
                                .height(4.dp)
                                .clip(RoundedCornerShape(100.dp)),
                            color = neutralPalette60,
                            content = {}
                        )
                    }
                )

                // Spacer24 followed by Spacer16 separates the handle from the first item.
                Spacer24()

                Spacer16()
                for (i in items.indices) {
                    val item = items[i]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = item.onClick),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            CircleView(
                                size = 48.dp,
                                color = primary40,
                                content = {
                                    Icon(
                                        painter = painterResource(item.iconId),
                                        contentDescription = null
                                    )
                                }
                            )

                            Spacer16()

                            PlainText(
                                text = stringResource(item.textId),
                                textStyle = item.textStyle,
                                textAlign = TextAlign.Start
                            )
                        }
                    )

                    // Same between-items rule as the camera chooser: n items get n - 1 spacers.
                    if (i < items.size - 1) {
                        Spacer16()
                    }
                }
            }
        }
    )
}

/**
 * The sheet state starts Hidden, so the preview shows only the empty Box of screen content. The
 * user list is empty, and the null flow keeps the add-new-user row hidden.
 */
@Preview
@Composable
fun BottomSheetPreview() {
    VszpTheme {
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )

        BottomSheetScreen(
            sheetState = sheetState,
            bottomSheetContent = { UsersBottomSheetContent(users = emptyList(), isChildFlow = null, onUserClicked = {}, onAddNewUserClicked = {}) },
            screenContent = {
                Box(
                    content = {}
                )
            }
        )
    }
}
