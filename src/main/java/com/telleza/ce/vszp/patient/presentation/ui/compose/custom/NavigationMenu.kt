/*
 * Builds the side-menu drawer in Jetpack Compose as a scrollable white column. It shows the user
 * header, an edit-profile link, a chatbot entry and, when a view model is present, three menu
 * sections taken from it. Data flows down from RedesignMainViewModel: the owner stream for the
 * header and three lists of MenuItemState for the sections. Every click flows back up through the
 * single onNavigation callback as a Phase2Screen. Section renders a list of items, and MenuItem
 * renders one item; an item with sub-items keeps its own expanded flag and lists MenuSubItem rows
 * beneath itself. NewIndicator draws the pink badge that both item levels use.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource

import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.MenuItemState
import com.telleza.ce.vszp.patient.presentation.model.MenuSubItemState
import com.telleza.ce.vszp.patient.presentation.theme.MediumGray
import com.telleza.ce.vszp.patient.presentation.theme.Neutral50
import com.telleza.ce.vszp.patient.presentation.theme.Pink
import com.telleza.ce.vszp.patient.presentation.theme.SoftGreen
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.Label6
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.ParagraphHero
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.chatbot.ChatbotNavigationItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel6
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraphHero
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainViewModel

@Composable
fun NavigationMenuDrawerContent(
    model: RedesignMainViewModel?,
    onNavigation: (Phase2Screen) -> Unit
) {
    // Collects the owner stream with null as its initial value, so the header starts empty until
    // the first emission. With a null model, user itself is null and the header takes the same
    // fallback path.
    val user = model?.owner?.collectAsState(null)
    // The bottom padding is applied after verticalScroll, so it belongs to the scrolled content
    // and adds 52dp of empty space after the last section rather than shrinking the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 52.dp)
    ) {

        Spacer32()

        Row(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // Shows the avatar once a user value exists and the Person placeholder otherwise,
            // which also covers the moment before the first emission.
            user?.value?.let { UserProfile(SoftGreen, MaterialTheme.colors.onBackground, it) }
                ?: Person(SoftGreen)

            Spacer16()

            Column {
                // Only the names depend on the user; the edit-profile link below is shown in every
                // case, including with a null model.
                user?.value?.let { user ->

                        TextParagraphHero(user.firstName, singleLine = false)
                        TextParagraphHero(

                            user.lastName,
                            style = ParagraphHero.copy(fontWeight = FontWeight.Bold),
                            singleLine = false
                        )

                }
                TextParagraph3(
                    stringResource(R.string.side_menu_edit_profile),
                    modifier = Modifier
                        .clickable {
                            onNavigation(Phase2Screen.Settings.MyAccount.RootScreen(navigateWithDeepLink = true))
                        },
                    style = Paragraph3.copy(color = Neutral50)
                )
            }
        }

        Spacer24()

        Divider(color = MediumGray, thickness = 2.dp)

        // The chatbot entry sits outside the model check, so it appears even in the preview,
        // tagged with the SIDE_MENU location.
        ChatbotNavigationItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            onClick = {
                onNavigation(Phase2Screen.ChatbotScreenWithNavMenu())
            },
            location = ChatBotIconLocation.SIDE_MENU
        )

        Spacer24()

        // Sections need the model; the first two close with a divider, while the third ends the
        // drawer without one.
        if (model != null) {
            model.sideMenuFirstSection.Section(
                showDivider = true,
                onNavigation = onNavigation
            )
            model.sideMenuSecondSection.Section(
                showDivider = true,
                onNavigation = onNavigation
            )
            model.sideMenuThirdSection.Section(
                showDivider = false,
                onNavigation = onNavigation
            )
        }


    }
}

/**
 * Draws the items in list order and then an optional divider block with 16dp of space above and
 * below. An empty list with showDivider still draws the divider block.
 */
@Composable
private fun List<MenuItemState>.Section(
    showDivider: Boolean,
    onNavigation: (Phase2Screen) -> Unit
) {
    forEach {
        it.MenuItem(
            onNavigation = onNavigation
        )
    }

    if (showDivider) {
        Spacer16()
        Divider(color = MediumGray, thickness = 2.dp)
        Spacer16()
    }
}

@Composable
private fun MenuItemState.MenuItem(
    onNavigation: (Phase2Screen) -> Unit
) {
    // The expanded flag uses remember and not rememberSaveable, so it lives only while this item
    // stays in the composition and resets after a configuration change.
    var isExpanded by remember {
        mutableStateOf(false)
    }
    // Items with sub-items expand in place instead of navigating.
    val clickModifier =
        if (subItems.isEmpty()) Modifier.clickable {
            // A leaf item with a null screen is still clickable but does nothing.
            screen?.let(onNavigation)
        } else
            Modifier.clickable {
                isExpanded = !isExpanded
            }
    // animateContentSize animates the height change when the sub-item column below appears or
    // disappears.
    Column(
        Modifier
            .animateContentSize()
            .fillMaxWidth()
    ) {

        Row(
            Modifier
                .fillMaxWidth()
                .then(clickModifier)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicIcon(
                resId = iconRes,
                contentDescription = stringResource(titleRes)
            )
            Spacer12()
            // Items flagged as new wrap the title and the "contains news" badge in a row weighted
            // with fill = false. Long titles wrap there and leave room for the trailing badge, and
            // this branch draws no chevron. An item that is new and also contains news shows two
            // badges.
            if (isSectionNew) {
                Row(
                    modifier = Modifier.weight(1f, fill = false)
                ) {
                    TextH3(
                        stringResource(titleRes),
                        singleLine = false
                    )
                    Spacer8()
                    AnimatedVisibility(visible = sectionContainsNews) {
                        NewIndicator()
                    }
                }
                NewIndicator()
            } else {
                TextH3(
                    stringResource(titleRes),
                    singleLine = false
                )
                Spacer8()
                AnimatedVisibility(visible = sectionContainsNews) {
                    NewIndicator()
                }
                // The weighted spacer pushes the chevron to the end of the row, whatever the title
                // length.
                Spacer(Modifier.weight(1f))
                if (subItems.isNotEmpty()) {
                    RotatingArrowIcon(isExpanded, R.drawable.ic_chevron_up_pink_24)
                }
            }

        }
        // Sub-items are composed only while expanded, so collapsed items do no work for their
        // children.
        if (isExpanded) {
            Column {
                subItems.forEach { subMenuItem ->
                    subMenuItem.MenuSubItem(onNavigation)
                }
            }
        }
    }
}

/**
 * Sub-rows are fully clickable and navigate to their own screen; a null screen makes the click a
 * no-op.
 */
@Composable
private fun MenuSubItemState.MenuSubItem(onNavigation: (Phase2Screen) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { screen?.let(onNavigation) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two spacers indent the sub-item by 24 + 12 = 36dp, on top of the row's 16dp
        // horizontal padding.
        Spacer24()
        Spacer12()
        BasicIcon(
            resId = iconRes,
            contentDescription = stringResource(titleRes)
        )
        Spacer12()
        // The inner row takes all remaining width, so the optional new badge for isSectionNew is
        // pushed to the far right edge.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextH3(
                stringResource(titleRes),
                singleLine = false
            )
            Spacer8()
            AnimatedVisibility(visible = sectionContainsNews) {
                NewIndicator()
            }
        }
        if (isSectionNew) {
            NewIndicator()
        }
    }
}

/**
 * Both item levels use this pink "new" label for their "new" and "contains news" flags.
 */
@Composable
private fun NewIndicator() {
    // Padding comes after clip and background, so it acts as inner padding and the pink fill
    // covers it: 8dp on each side, 1dp on top and 2dp at the bottom around the text.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .background(Pink)
            .padding(
                start = 8.dp,
                top = 1.dp,
                end = 8.dp,
                bottom = 2.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        TextLabel6(
            stringResource(R.string.badge_new),
            style = Label6.copy(color = Color.White, fontSize = 15.sp),
            singleLine = true
        )
    }
}


@Preview
@Composable
fun NavigationMenuPreview() {
    VszpTheme {
        // A null model skips the owner stream and all three sections, so the preview shows only
        // the placeholder header, the edit link and the chatbot entry.
        NavigationMenuDrawerContent(model = null, onNavigation = {})
    }
}
