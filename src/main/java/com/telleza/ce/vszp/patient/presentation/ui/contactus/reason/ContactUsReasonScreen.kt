/*
 * Renders the contact-us reasons screen in Jetpack Compose from a contract State and turns user
 * actions into contract Events or Effects. ContactUsReasonScreen collects the Effect flow once,
 * passes navigation, dialog and call effects to the caller, and shows a retry snackbar itself for
 * token errors. The body picks content by state: a reasons list for DataState, a reload prompt for
 * FailedState. Each reason is either an expandable header whose sub-areas send their codes, or a
 * single button sending its own code, and both end in onItemClick.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus.reason

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.CallCenterReasonsToContactModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.mediumGray
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Label2Bold
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.RotatingArrowIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Screen showing contact us reasons
 *
 * @param state current [ContactUsReasonContract.State]
 * @param flow flow of [ContactUsReasonContract.Effect]
 * @param onEffect listener called when new effect emitted
 * @param onEventSent listener called when an event is sent
 */
@Composable
fun ContactUsReasonScreen(
    state: ContactUsReasonContract.State,
    flow: Flow<ContactUsReasonContract.Effect>?,
    onEffect: (ContactUsReasonContract.Effect) -> Unit,
    onEventSent: (ContactUsReasonContract.Event) -> Unit
) {
    // Remembered so the same host survives recomposition; EmptyScreen and showErrorSnackbar share
    // it, so snackbars appear in this screen's host.
    val snackbarHostState = remember { SnackbarHostState() }

    // Scope tied to this composition, so a snackbar coroutine launched from it is cancelled when
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Read during composition because the retry label is resolved later inside the collecting
    // coroutine, where stringResource cannot be called.
    val context = LocalContext.current

    // The constant key starts this effect once when the screen enters composition; it keeps
    // collecting the flow it captured then, even if a different flow is passed on a later
    // recomposition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // A null flow skips collection entirely and the effect ends at once.
        flow?.onEach { effect ->
            when (effect) {
                // handle navigation, make call and dialog outside
                is ContactUsReasonContract.Effect.Navigate,
                is ContactUsReasonContract.Effect.ShowDialog,
                is ContactUsReasonContract.Effect.MakeCall,
                -> {
                    onEffect(effect)
                }

                // screen handles snackbar
                is ContactUsReasonContract.Effect.TokenError -> {
                    // The snackbar's retry action re-sends the call request for the same code
                    // carried by the failed effect.
                    showErrorSnackbar(
                        effect.error,
                        coroutineScope,
                        snackbarHostState,
                        context.getString(R.string.common_action_retry)
                    ) {
                        onEventSent(
                            ContactUsReasonContract.Event.RequestCallAgain(effect.code)
                        )
                    }
                }
            }
        }?.collect() // collect to run the side effects
    }

    // State is passed both as loadingState and to the content, so EmptyScreen and the content
    // decide separately what each state shows.
    EmptyScreen(
        topBar = {
            TitleAppBar(
                stringResource(
                    R.string.contact_us_reason_toolbar_title
                ),
                {
                    // The toolbar back action goes straight out as a Navigate effect, not through
                    // onEventSent.
                    onEffect(
                        ContactUsReasonContract.Effect.Navigate(Phase2Screen.Back)
                    )
                }
            )
        },
        content = {
            ContactUsReasonScreenAnyContent(
                state = state,
                onFullReloadClicked = {
                    onEventSent(ContactUsReasonContract.Event.FullReload)
                },
                onItemClick = {
                    onEventSent(ContactUsReasonContract.Event.ItemClicked(code = it))
                }
            )
        },
        loadingState = state,
        snackbarHostState = snackbarHostState,
        contentPadding = PaddingValues()
    )
}

@Composable
private fun ContactUsReasonScreenAnyContent(
    state: ContactUsReasonContract.State,
    onFullReloadClicked: () -> Unit,
    onItemClick: (itemCode: String) -> Unit
) {
    // Only DataState and FailedState draw anything here; any other state draws no content from
    // this function.
    when (state) {
        is ContactUsReasonContract.State.DataState -> {
            ContactUsReasonScreenDataContent(
                items = state.items,
                onItemClick = onItemClick
            )
        }
        is ContactUsReasonContract.State.FailedState -> {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Puts a 40 dp gap between the top of the content and the unavailable message.
                Spacer(modifier = Modifier.size(40.dp))

                ContentNotAvailable(
                    onFullReloadClicked,
                    false,
                    state.error
                )
            }
        }
        else -> {}
    }
}

@Composable
private fun ContactUsReasonScreenDataContent(
    items: List<CallCenterReasonsToContactModel>,
    onItemClick: (String) -> Unit
) {
    // The 32 dp bottom padding keeps the last reason off the bottom edge when the list is scrolled
    // to the end.
    LazyColumn(
        contentPadding = PaddingValues(
            bottom = 32.dp
        )
    ) {
        // The two header rows have fixed keys and always come before the reasons, even when items
        // is empty.
        item(key = "first_item_title_key") {
            Label2Bold(
                text = stringResource(id = R.string.contact_us_reason_first_item_title),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp, horizontal = 16.dp)
            )
        }
        item(key = "second_item_description_key") {
            TextLabel2(
                text = stringResource(id = R.string.contact_us_reason_second_item_description),
                modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp)
            )
        }

        // Each reason's name is its key, so names must be unique in the list because LazyColumn
        // rejects duplicate keys. A divider goes above every row but the first: with 3 items,
        // indexes 1 and 2 show dividers, so 2 are drawn.
        items(
            count = items.size,
            key = { index -> items[index].name },
            itemContent = {
                ContactUsReasonAnyItem(
                    model = items[it],
                    onItemClick = onItemClick,
                    showDivider = it > 0
                )
            }
        )
    }
}

@Composable
private fun ContactUsReasonAnyItem(model: CallCenterReasonsToContactModel, onItemClick: (String) -> Unit, showDivider: Boolean) {
    Column {
        if (showDivider) {
            // The separator is 8 dp of space, a 2 dp gray line inset 16 dp with 8 dp above and
            // below, then another 8 dp of space.
            Spacer8()

            Divider(
                color = mediumGray,
                thickness = 2.dp,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )

            Spacer8()
        }
        // either expandable item **OR** button with action only
        when {
            // Areas win over code: a model with both shows only the expandable group, and one with
            // neither shows no content apart from a possible divider.
            model.areas != null -> {
                // The non-null list is copied to a local so the sub-item lambdas capture it.
                val subItems = model.areas!!
                ContactUsReasonExpandableItem(
                    text = model.name,
                    expandedContent = {
                        subItems.forEach { subItem ->
                            ContactUsReasonItem(
                                text = subItem.name,
                                onClick = {
                                    onItemClick(subItem.code)
                                }
                            )
                        }
                    }
                )
            }
            model.code != null -> {
                val code = model.code!!
                ContactUsReasonItem(text = model.name, onClick = {
                    onItemClick(code)
                })
            }
        }
    }
}

@Composable
private fun ContactUsReasonExpandableItem(
    text: String,
    expandedContent: @Composable () -> Unit
) {
    // The flag lives in remember, so a row scrolled out of the LazyColumn loses it and comes back
    // collapsed.
    var isExpanded by remember { mutableStateOf(defaultExpandedValue) }

    // A damping ratio of 1 animates the height change on expand and collapse without overshoot.
    Column(
        modifier = Modifier.animateContentSize(
            animationSpec = spring(dampingRatio = 1f, stiffness = 400f)
        )
    ) {
        // The first padding sits outside clickable, so the outer 8 dp margin is not tappable; the
        // second sits inside it, so the tap area includes that inner 8 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .padding(horizontal = 8.dp)
                .clickable { isExpanded = !isExpanded }
                .padding(
                    vertical = 8.dp,
                    horizontal = 8.dp
                )
            ,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight and fill = false the text takes only the width it needs, so the arrow
            // sits right after short text, and long text wraps and leaves room for the arrow.
            TextLabel1(
                text = text,
                style = label1.copy(color = deepDarkGreen),
                modifier = Modifier.weight(1f, fill = false)
            )

            Spacer8()

            // The arrow's direction follows the same flag that shows or hides the sub-items.
            RotatingArrowIcon(isExpanded = isExpanded)
        }

        // Sub-items are composed only while expanded, and they are indented 16 dp under the
        // header.
        if (isExpanded) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                expandedContent()
            }
        }
    }
}

@Composable
private fun ContactUsReasonItem(
    text: String,
    onClick: () -> Unit
) {
    // Given the same 40 dp minimum height and 8 dp paddings as the expandable header, so plain and
    // expandable rows line up.
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .heightIn(min = 40.dp)
            .padding(horizontal = 8.dp),
        contentPadding = PaddingValues(
            vertical = 8.dp,
            horizontal = 8.dp
        )
    ) {
        // Full width makes the label span the whole button instead of staying centered at its text
        // width.
        TextLabel1(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
        )
    }
}

/**
 * Every expandable reason starts collapsed.
 */
private val defaultExpandedValue = false
