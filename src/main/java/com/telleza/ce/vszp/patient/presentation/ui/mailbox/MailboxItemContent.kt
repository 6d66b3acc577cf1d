/*
 * Draws one mailbox message row as a Box holding a red delete circle at the trailing edge, with a
 * DraggableCard stacked above it. Dragging the card reveals the circle. The open or closed state
 * of each row is kept by message id in the shared swipedMessagesIdsList, so a row that is composed
 * again opens as it was before. In multiselect mode swiping is off, and a tap toggles selection.
 * Otherwise a tap opens the detail view. A long press turns on multiselect mode and selects this
 * message.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.domain.model.MessageState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.theme.warningRed
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.DraggableCard
import com.telleza.ce.vszp.patient.presentation.utils.helper.createDateFromMillis

/*
* Single mailbox message row: a delete button behind a swipeable card.
* */
@Suppress("LongMethod")
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun LazyItemScope.MailboxItem(
    message: MessageModel,
    swipedMessagesIdsList: SnapshotStateList<Long>,
    isSelected: (Long) -> Boolean,
    isInMultiselectMode: Boolean,
    onDeleteClicked: (MessageModel) -> Unit,
    onIsSelectedChanged: (Long, Boolean) -> Unit,
    onDetailClicked: (MessageModel) -> Unit,
    onIsInMultiselectModeChanged: (Boolean) -> Unit
) {
    val item = message
    // Density turns the 64.dp swipe limit into the pixel value that maxSwipe expects.
    val density = LocalDensity.current

    // CenterEnd puts the delete circle at the trailing edge, where the dragged card uncovers it.
    // animateItemPlacement animates the row when list items move.
    Box(
        modifier = Modifier.padding(vertical = 4.dp).animateItemPlacement(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // zIndex 1 draws the button below the card, which has zIndex 2. The whole MessageModel
        // goes to onDeleteClicked. The padding comes after clickable, so it is inside the
        // clickable area.
        CircleView(
            size = 48.dp,
            color = warningRed,
            modifier = Modifier
                .zIndex(1f)
                .clickable { onDeleteClicked(item) }
                .padding(8.dp),
            content = {
                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
            }
        )

        // The subtitle is the message time in milliseconds, formatted as day.month.year -
        // hour:minute, for example 5.3.2024 - 14:07.
        DraggableCard(
            title = item.subject,
            subtitle = item.date.createDateFromMillis("d.M.yyyy - HH:mm"),
            startIcon = {
                if (item.state == MessageState.UNSEEN) {
                    // Unseen messages show a small pink dot. Messages in any other state show the
                    // open-mail icon.
                    CircleView(size = 10.dp, color = pink)
                } else {
                    BasicIcon(resId = R.drawable.ic_mail_open_dark_green_24)
                }
            },
            isInitialSwiped = swipedMessagesIdsList.contains(item.id),
            onSwiped = {
                if (it) {
                    // The stored id makes isInitialSwiped true the next time this row is composed.
                    swipedMessagesIdsList.add(item.id)
                } else {
                    // Closing the card removes the id, so the row will start closed.
                    swipedMessagesIdsList.remove(item.id)
                }
            },
            maxSwipe = with(density) { 64.dp.toPx() },
            isInMultiselectMode = isInMultiselectMode,
            isSelected = isSelected(item.id),
            modifier = Modifier
                .zIndex(2f),
            isSwipeEnabled = !isInMultiselectMode,
            onClicked = {
                if (isInMultiselectMode) {
                    // The new selection is the opposite of the current isSelected value for this
                    // id.
                    onIsSelectedChanged(item.id, !isSelected(item.id))
                } else {
                    // A tap outside multiselect mode opens the message's details.
                    onDetailClicked(item)
                }
            },
            onLongClicked = {
                onIsInMultiselectModeChanged(true)
                onIsSelectedChanged(item.id, true)
            }
        )
    }
}
