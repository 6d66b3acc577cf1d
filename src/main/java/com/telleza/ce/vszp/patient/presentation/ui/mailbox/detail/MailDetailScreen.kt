/*
 * Shows one mailbox message in full: its date, a selectable subject and an HTML body rendered in a
 * platform TextView, plus a share action and a delete row. The screen holds no message data of its
 * own; it draws from the passed MessageModel and reports user actions through the lambda
 * parameters. One-off results from the view model arrive on effectFlow and are turned into
 * snackbars, count updates, success callbacks and back navigation. The same SnackbarHostState is
 * used by the effect collector and handed to EmptyScreen, so errors appear inside this screen's
 * scaffold.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.headlineSmall
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.warningRed
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail.MailDetailContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail.MailDetailContract.State
import com.telleza.ce.vszp.patient.presentation.utils.extension.sendEmail
import com.telleza.ce.vszp.patient.presentation.utils.helper.DefaultLinkMovementMethod
import com.telleza.ce.vszp.patient.presentation.utils.helper.InAppNavigation
import com.telleza.ce.vszp.patient.presentation.utils.helper.createDateFromMillis
import com.telleza.ce.vszp.patient.presentation.utils.helper.fromHtml
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun MailDetailScreen(
    state: State,
    mailModel: MessageModel,
    effectFlow: Flow<Effect>?,
    onNavigation: (Phase2Screen) -> Unit,
    updateMessageCount: () -> Unit = {},
    onDialog: () -> Unit = {},
    onSuccess: (Boolean) -> Unit = {}
) {
    // Remembered so the same host survives recomposition; both the effect handler and EmptyScreen
    // refer to this one instance.
    val errorSnackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // The key is a constant, so collection starts once when the screen enters composition and is
    // not restarted if effectFlow or the callbacks change later.
    LaunchedEffect("launch-listen-to-effects") {
        // With a null flow the safe calls skip both onEach and collect, so no effects are handled.
        effectFlow?.onEach { effect ->
            when (effect) {
                is Effect.SnackbarError -> showErrorSnackbar(
                    message = effect.error,
                    coroutineScope = scope,
                    snackbarHostState = errorSnackbarHostState
                )
                // The message count is refreshed first, then onSuccess reports false to say that
                // no deletion happened.
                Effect.MarkedRead -> {
                    updateMessageCount.invoke()
                    onSuccess.invoke(false)
                }
                // onSuccess(true) runs before the back navigation, so the caller learns of the
                // deletion before this screen is left.
                Effect.DeleteSuccess -> {
                    onSuccess.invoke(true)
                    onNavigation.invoke(Phase2Screen.Back)
                }
            }
        }?.collect()
    }

    // The whole page scrolls through this modifier, including the TextView body, which is laid out
    // at its full height.
    EmptyScreen(
        modifier = Modifier.verticalScroll(
            state = rememberScrollState()
        ),
        topBar = {
            TitleAppBar(
                title = stringResource(id = R.string.mailbox_detail_toolbar_title),
                onBackPressed = { onNavigation.invoke(Phase2Screen.PopBackTimes(1)) }
            ) {
                // The share icon passes the subject and a plain-text copy of the body to the
                // sendEmail extension.
                BasicIcon(
                    resId = R.drawable.ic_share_dark_green_24,
                    modifier = Modifier
                        .clickable {
                            context.sendEmail(
                                subject = mailModel.subject,
                                content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // From API 24 on, the two-argument overload with compact mode
                                    // is used; toString below drops all markup spans and keeps
                                    // only the text.
                                    Html.fromHtml(mailModel.content, Html.FROM_HTML_MODE_COMPACT)
                                } else {
                                    // Older devices have only the single-argument overload.
                                    Html.fromHtml(mailModel.content)
                                }.toString()
                            )
                        }
                )
            }
        },
        content = {
            Spacer8()

            // datum sprava
            TextParagraph2(
                text = mailModel.date.createDateFromMillis(
                    "d.M.yyyy - HH:mm"
                ),
                style = paragraph2.copy(color = neutral50),
                selectable = true
            )
            Spacer4()
            // predmet spravy
            SelectionContainer {
                // Wrapping it in SelectionContainer lets the user select and copy the subject.
                Text(
                    text = mailModel.subject, style = headlineSmall
                )
            }
            Spacer24()

            // telo spravy
            AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        // A selectable TextView is used instead of Compose Text because it shows
                        // the HTML spans and handles link taps through a movement method.
                        setTextIsSelectable(true)
                        // The factory runs once when the view is created, so the body is parsed
                        // here a single time.
                        text = fromHtml(mailModel.content, 256)
                        // The text appearance comes from the MailStyle resource.
                        setTextAppearance(R.style.MailStyle)
                        // Link taps go to this listener rather than straight to the system
                        // handler.
                        movementMethod = DefaultLinkMovementMethod(object :
                            DefaultLinkMovementMethod.OnLinkClickedListener {
                            // The Boolean from inAppNavigate is returned as is to
                            // DefaultLinkMovementMethod.
                            override fun onLinkClicked(url: String): Boolean {
                                // A new InAppNavigation is created on each tap and gets the URL,
                                // the navigation callback and the view's context.
                                return InAppNavigation().inAppNavigate(
                                    url,
                                    onNavigation,
                                    context
                                )
                            }
                        })
                    }
                },
                update = {
                    it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                }
            )

            Spacer24()

            Row(
                modifier = Modifier.clickable { onDialog.invoke() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The row only calls onDialog; this screen starts no deletion itself, and removal
                // is reported later through the DeleteSuccess effect.
                BasicIcon(
                    resId = R.drawable.ic_trash_red_24
                )
                Spacer8()

                // The label's red color matches the red trash icon beside it.
                Text(
                    text = stringResource(id = R.string.mailbox_detail_delete_message),
                    style = label1.copy(color = warningRed)
                )

            }
            Spacer24()
        },
        loadingState = state,
        snackbarHostState = errorSnackbarHostState
    )
}
