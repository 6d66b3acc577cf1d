/*
 * Stacks one sample of each custom item and card from this package in a scrolling column, filled
 * with fixed sample text, icons and data models so they can be viewed together. Every callback is
 * either an empty lambda or a shared singleton lambda, so tapping or swiping the samples changes
 * no state. Items start at the top, align to the start edge and are mostly separated by Spacer16.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.BenefitState
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16

internal object ItemsPreviewSample{
    /**
     * verticalScroll with rememberScrollState lets the whole column scroll and keeps its position
     * across recompositions, since the stacked samples may not fit on one screen.
     */
    val content: @Composable () -> Unit = {
        Column (
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

            // Passes the shared lambda20 singleton as the click handler, with the card enabled and
            // its status indicator shown.
            MainTwoLinesCard(
                title = "First Line",
                icon = R.drawable.ic_globe_dark_green_24,
                showTheStatusIndicator = true,
                isEnabled = true,
                onClick = ComposableSingletonsItemKt.lambda20
            )
            Spacer16()
            // UserState is built from positional arguments, so this call must follow the
            // constructor's parameter order if that order changes.
            ProfileRow(UserState(1L,"Janko","Mrkvicka",null,1L,false,"",""))
            Spacer16()
            // OneLineItem appears twice in the column, here and further down, each time with
            // different text.
            OneLineItem(
                text = "OneLineItem"
            )
            Spacer16()
            OneLineCard(
                text = "OneLineCard"
            )
            Spacer16()
            OneLineCardIconStart(
                text = "OneLineCardIconStart"
            )
            // No Spacer16 precedes this card, so it sits directly under the OneLineCardIconStart
            // sample.
            BenefitCardItem(
                item =BenefitState(
                    image = "",
                    logoUrl = "",
                    percentage = "10%",
                    organizationName = "Zľava na produkty vo vydavateľstve TAKTIK"
                )
            )
            Spacer16()
            // Passes a modifier that sets the MaterialTheme background colour, together with a
            // drawable and a string resource for the icon and title.
            SectionTitleItem(
                icon = R.drawable.ic_person_pink_32,
                title = R.string.navigation_doctors_title,
                modifier = Modifier.background(color = MaterialTheme.colors.background)
            )
            Spacer16()
            UserTwoLineItem(
                firstName = "Frederika",
                lastName = "Ozembucholová"
            )
            Spacer16()
            // The trailing lambda fills PickUserCard's last parameter and is left empty.
            PickUserCard(
                userName = "Frederika Ozembucholová"
            ){

            }
            Spacer16()
            OneLineItem(
                text = "pridať poistenca"
            )
            Spacer16()
            // Multi-select mode is off while swiping is activated and permanent with a
            // swipeStrength of 20f; the selection, click and scroll callbacks are all empty.
            DraggableCard(
                topText = "Odpoveď na spracovanie žiadosti",
                bottomText = "12. 1. 2023 - 08:16",
                isUserInMultiSelectUserMode = false,
                isUserSelected = {
                },
                swipeStrength = 20.0f,
                isSwipePermanent = true,
                isSwipeActivated = true,
                onClick = {
                },
                startNestedScroll = {

                },
                onOuterScroll = {

                }
            )
            Spacer16()
            // The first argument is an empty positional lambda, followed by named arguments that
            // turn off the button background and set the section title.
            ContentNotAvailable(
                {
                },
                hasButtonBackground = false,
                sectionTitle = "Unable to load the content"
            )
            Spacer16()
            // Both attachment and modifier receive null here, with empty click and delete
            // handlers.
            AttachmentItem(
                attachment = null,
                modifier = null,
                onClick = {
                },
                onDeleteClick = {
                }
            )
        }
    }
}
