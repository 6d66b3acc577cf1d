/*
 * Lists existing accounts and lets the user pick one of them. ExistingLoginsScreen wraps the list
 * in a scrollable titled screen with a back bar, and ExistingLoginsContent draws a body text
 * followed by one clickable card per account. A tap reports the account's nickname back up to
 * ExistingLoginsScreen. There, whether a forgot-password model was supplied decides the next
 * screen: setting a new password, or login with the name filled in.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.existingLogins

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.AccountData
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ExistingLoginsScreenType
import com.telleza.ce.vszp.patient.presentation.model.ForgotPasswordModel
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Initials
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SimpleItemWithBackgroundColor
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen

@Composable
fun ExistingLoginsScreen(
    existingLogins: List<AccountData>,
    model: ForgotPasswordModel?,
    existingLoginsScreenType: ExistingLoginsScreenType,
    onNavigation: (Screen) -> Unit,
) {
    // The singular title is used only when there is exactly one account, so an empty list also
    // gets the multiple title.
    TitleScreen(
        titleRes = if (existingLogins.size == 1) R.string.existing_logins_single_title else R.string.existing_logins_multiple_title,
        modifier = Modifier.verticalScroll(state = rememberScrollState()),
        topBar = {
            AppBar(
                onBackPressed = {
                    onNavigation.invoke(Screen.Back)
                },
            )
        },
        content = {
            ExistingLoginsContent(
                existingLogins,
                existingLoginsScreenType,
                onLoginSelected = { loginSelected ->
                    if (model != null) {
                        // A non-null model routes to the new-password step. The copy replaces only
                        // userName with the chosen nickname and keeps the model's other fields.
                        onNavigation.invoke(
                            Screen.ForgotPasswordNewPassword(
                                model.copy(
                                    userName = loginSelected,
                                ),
                            ),
                        )
                    } else {
                        // Without a model, the user goes to login with the selected nickname
                        // passed as the user name.
                        onNavigation.invoke(Screen.Login(userName = loginSelected))
                    }
                },
            )
        },
    )
}

@Composable
private fun ExistingLoginsContent(
    list: List<AccountData>,
    type: ExistingLoginsScreenType,
    onLoginSelected: (String) -> Unit,
) {
    // The screen type supplies the body string through getBodyRes, which receives the whole
    // account list.
    TextParagraph2(stringResource(type.getBodyRes(list)))
    Spacer24()
    // Cards follow list order, and an 8dp spacer comes before every card, including the first. The
    // first card therefore sits 24dp plus 8dp below the body text.
    list.forEach { item ->

        Spacer8()
        SimpleItemWithBackgroundColor(
            modifier = Modifier.clickable {
                // The nickname, not the displayed full name, is what the selection callback
                // receives.
                onLoginSelected.invoke(item.nickname)
            },
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each card starts with a 54dp circle in the theme's primary color, showing white
                // initials built from the first and last name.
                Initials(
                    circleColor = MaterialTheme.colors.primary,
                    initialsColor = Color.White,
                    firstName = item.name,
                    lastName = item.lastname,
                    size = 54.dp,
                )
                Spacer16()
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The full name joins name and lastname with a single space, and the nickname
                    // is shown beneath it.
                    TextH3(text = "${item.name} ${item.lastname}")
                    TextParagraph2(text = item.nickname)
                }
            }
        }
    }
}
