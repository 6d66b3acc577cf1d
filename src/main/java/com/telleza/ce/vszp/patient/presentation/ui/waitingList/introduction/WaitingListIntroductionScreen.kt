/*
 * Renders a scrollable introduction screen for a waiting list. It shows a top bar with an optional
 * menu icon, introductory paragraphs, a tappable card, a "what next" list and two link buttons.
 * WaitingListIntroductionScreen wraps WaitingListIntroductionScreenContent in EmptyScreen and
 * passes the callbacks straight through. Neither function holds state beyond the remembered scroll
 * position. Every user action leaves through a callback: the card calls onNavigateButtonClicked,
 * and each link button hands its URL string to onLinkClicked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.introduction

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.theme.headlineSmall
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.FaqVopTextButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.HtmlLikeListItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TwoLinesCard
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.R

/**
 * Public entry composable; the caller decides whether the menu icon shows and what happens on
 * menu, navigation and link taps.
 */
@Composable
fun WaitingListIntroductionScreen(
  onNavigateButtonClicked: () -> Unit,
  onLinkClicked: (String) -> Unit,
  isMenuIconVisible: Boolean,
  onMenuClicked: () -> Unit,
) {
  // contentPadding is an empty PaddingValues, so side spacing comes only from the padding
  // modifiers inside the content; the STATUS_BAR value is passed as windowInsetsPadding.
  EmptyScreen(
    contentPadding = PaddingValues(),
    topBar = {
      AppBarWithMenu(
        title = stringResource(id = R.string.waiting_list_introduction_toolbar_title),
        isMenuIconVisible = isMenuIconVisible,
        onMenuClicked = onMenuClicked,
      )
    },
    content = {
      WaitingListIntroductionScreenContent(
        onNavigateButtonClicked = onNavigateButtonClicked,
        onLinkClicked = onLinkClicked,
      )
    },
    windowInsetsPadding = WindowInsetsPadding.STATUS_BAR,
  )
}

/**
 * Lays everything out top to bottom in one column. Text blocks get 20.dp side padding while the
 * card gets 16.dp, so the card sits slightly wider than the text around it.
 */
@Composable
private fun WaitingListIntroductionScreenContent(
  onNavigateButtonClicked: () -> Unit,
  onLinkClicked: (String) -> Unit,
) {
  // rememberScrollState keeps the scroll offset across recompositions, and verticalScroll lets the
  // whole body scroll when the texts are taller than the screen.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .verticalScroll(rememberScrollState()),
  ) {
    Column(
      modifier = Modifier.padding(horizontal = 20.dp)
    ) {
      Spacer12()
      TextH1(text = stringResource(R.string.waiting_list_introduction_title))
      Spacer16()
      TextParagraph2(text = stringResource(R.string.waiting_list_introduction_subtitle_1))
      Spacer16()
      TextParagraph2(text = stringResource(R.string.waiting_list_introduction_subtitle_2))
      Spacer16()
      TextParagraph2(text = stringResource(R.string.waiting_list_introduction_subtitle_3))
    }

    Spacer24()

    // A tap anywhere the card handles is forwarded to onNavigateButtonClicked; the arrow icon has
    // a null contentDescription, so accessibility services skip it and read the card's texts
    // instead.
    TwoLinesCard(
      modifier = Modifier.padding(horizontal = 16.dp),
      title = { TextParagraph2(text = stringResource(R.string.waiting_list_introduction_card_title)) },
      description = { TextParagraph2(text = stringResource(R.string.waiting_list_introduction_card_description)) },
      buttonText = { TextParagraph2(text = stringResource(R.string.waiting_list_introduction_button_navigate)) },
      trailingIcon = {
        Icon(
          imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
          contentDescription = null,
        )
      },
      onClick = onNavigateButtonClicked,
    )

    Spacer24()

    Column(
      modifier = Modifier.padding(horizontal = 20.dp)
    ) {
      // The section heading uses headlineSmall with start alignment, a different style from the
      // TextH1 title at the top.
      PlainText(
        text = stringResource(id = R.string.waiting_list_introduction_section_what_next_title),
        textStyle = headlineSmall,
        textAlign = TextAlign.Start,
      )

      Spacer16()

      // All three list items share the paragraph2 style and receive their string resource text
      // unchanged.
      HtmlLikeListItem(
        text = stringResource(R.string.waiting_list_introduction_section_what_next_item_1),
        textStyle = paragraph2,
      )

      Spacer16()

      HtmlLikeListItem(
        text = stringResource(R.string.waiting_list_introduction_section_what_next_item_2),
        textStyle = paragraph2,
      )

      Spacer16()

      HtmlLikeListItem(
        text = stringResource(R.string.waiting_list_introduction_section_what_next_item_3),
        textStyle = paragraph2,
      )

      Spacer12()

      // Both link buttons take their URL from string resources, so the target can differ per
      // locale; the URL is passed to onLinkClicked rather than opened here.
      FaqVopTextButton(
        text = stringResource(R.string.waiting_list_introduction_button_link_rights_and_obligations),
        url = stringResource(R.string.waiting_list_rights_and_obligations_url),
        onLinkClicked = onLinkClicked,
      )

      Spacer4()

      FaqVopTextButton(
        text = stringResource(R.string.waiting_list_introduction_button_link_faq),
        url = stringResource(R.string.waiting_list_faq_url),
        onLinkClicked = onLinkClicked,
      )
    }

    // The trailing spacer leaves room below the last link when the column is scrolled to its end.
    Spacer32()
  }
}
