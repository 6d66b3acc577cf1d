/*
 * Shows a modal card that asks how much of a given amount to pay. The field starts with that
 * amount, and the chosen sum goes back through a callback, or the dialog reports a cancel. Each
 * keystroke is passed through sumString, which gives a comma-decimal string ending in one euro
 * sign. That text lives in a remembered PlainTextState, which the focus handler and the pay button
 * also read. The pay button strips the euro sign, checks the text against a digits-and-comma
 * pattern and converts it with sumToDouble. It accepts the sum only if it is above zero and not
 * more than the original amount.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.AmountStringFormat
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.headlineMediumBold
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.theme.neutralPalette60
import com.telleza.ce.vszp.patient.presentation.theme.outlinedTextFieldColors
import com.telleza.ce.vszp.patient.presentation.theme.textFieldShape
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.NegativeButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

import java.util.regex.Pattern

/**
 * The amount parameter is both the starting value and the upper bound for what positiveClicked may
 * receive.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("FunctionName")
@Composable
fun PaymentAmountDialogScreen(
        amount: Double,
        positiveClicked: (sum: Double) -> Unit,
        cancelClicked: () -> Unit,
) {
    // Drives the greyed text style and the field's isError, and is read by the focus handler. The
    // clear icon and failed validation set it, and every edit resets it to false.
    val isError = remember { mutableStateOf(false) }
    val amountFocusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val focusManager = LocalFocusManager.current
    // Allows digits with an optional comma and more digits, so "21,47" and "21" match but "21," or
    // "21 ,47" do not.
    val paymentAmountRegex = "^[0-9]+(\\,[0-9]+)?$"

    // Remembered so the typed text survives recomposition. The first text is the passed amount
    // formatted by Amount with two decimals, and the same focus requester is attached to the field
    // below.
    val paymentAmount = remember {
        PlainTextState(
                amountFocusRequester,
                bringIntoViewRequester,
                state = mutableStateOf(Amount(amount, format = AmountStringFormat.TwoDecimal).format())
        )
    }
    Box(
            modifier =
                    Modifier.fillMaxSize().background(color = neutral50Alpha60).padding(horizontal = 24.dp),
            contentAlignment = Alignment.Center
    ) {
        Surface(shape = cardShape) {
            Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                //title
                Text(
                        text = stringResource(id = R.string.payments_dialog_title),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = headlineMediumBold
                )
                Spacer24()
                //description
                TextParagraph2(
                        text = stringResource(id =R.string.payments_dialog_payment_amount_selector_description),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center)
                // In the field below, each edit stores its input passed through sumString, so a
                // third decimal typed into "12,34€" ("12,345€") is cut back to "12,34€".
                Spacer24()
                //money text field
                OutlinedTextField(
                        value = paymentAmount.text,
                        onValueChange = {
                            paymentAmount.onTextChanged()
                            isError.value = false
                            paymentAmount.text = it.sumString()
                        },
                        modifier = Modifier
                                .focusRequester(amountFocusRequester)
                                .fillMaxWidth()
                                .onFocusChanged { focusState ->
                                    paymentAmount.onFocusChange(focusState.isFocused)
                                    // Errors are shown only after the user has left the field
                                    // once.
                                    if (!focusState.isFocused) {
                                        paymentAmount.enableShowErrors()
                                    }
                                    if (isError.value) {
                                        // Focus changing while the error flag is set empties the
                                        // field, so the "0,00 €" left by the clear icon is gone
                                        // when the user returns to it.
                                        paymentAmount.text = ""
                                    }
                                },
                        textStyle =
                                if (isError.value)
                                    headlineMediumBold.copy(color = neutralPalette60, textAlign = TextAlign.Center)
                                else headlineMediumBold.copy(textAlign = TextAlign.Center),
                        trailingIcon = {
                            // resets the field and marks it as invalid
                            IconButton(
                                    onClick = {
                                        focusManager.clearFocus()
                                        paymentAmount.text = "0,00 \u20ac"
                                        isError.value = true
                                    },
                                    modifier = Modifier.background(Color.White)
                            ) {
                                // Its button calls clearFocus before it sets "0,00 €" and the
                                // error flag, so the flag is not yet set when focus is cleared.
                                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                            }
                        },
                        isError = isError.value,
                        keyboardOptions = KeyboardOptions.Default.copy(
                                capitalization = KeyboardCapitalization.None,
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                        ),
                        singleLine = true,
                        shape = textFieldShape,
                        colors = outlinedTextFieldColors()
                )
                Spacer24()
                //buttons
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Cancel only calls the callback, and the typed text is left as it is.
                    NegativeButton(
                            text = stringResource(id = R.string.payments_dialog_cancel_btn),
                            onClick = { cancelClicked() },
                            modifier = Modifier.weight(1f)
                    )

                    Spacer8()
                    // The handler drops the last character whenever the text contains €, relying
                    // on sumString keeping the sign at the end. It then removes non-breaking
                    // spaces and outer whitespace before matching.
                    BasicButton(
                            text = stringResource(R.string.payments_dialog_pay_btn),
                            onClick = {
                                // validate the amount without the currency sign
                                val text =
                                        if (paymentAmount.text.contains("€"))
                                            paymentAmount.text.dropLast(1)
                                        else paymentAmount.text
                                if (Pattern.matches(
                                                paymentAmountRegex,
                                                text.replace("\u00A0", "").trim()
                                        )
                                ) {
                                    // Converts the full stored text, € included, because
                                    // sumToDouble strips the sign on its own.
                                    val sum = paymentAmount.text.sumToDouble()
                                    // With amount 21.47, "10,5€" gives 10.5 and is accepted.
                                    // "0,00€" gives 0.0 and "25€" gives 25.0, and both set the
                                    // error.
                                    if (sum != 0.0 && sum <= amount) {
                                        positiveClicked.invoke(sum)
                                    } else {
                                        isError.value = true
                                    }
                                } else {
                                    // Letters, a trailing comma or inner spaces fail the pattern
                                    // and mark the field invalid.
                                    isError.value = true
                                }
                            },
                            modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * Turns dots into commas and deletes every minus sign. It then keeps at most two digits after the
 * comma and leaves exactly one trailing € by cutting text after the last one, or by appending one
 * if none exists.
 */
private fun String.sumString(): String {
    val originalString = if (contains(".")) replace(".", ",") else this
    // check sign
    val signCheckString = if (originalString.contains("-")) originalString.replace("-", "") else originalString
    // remove more than 2 decimal numbers
    val cutString: String = signCheckString.run {
        // cents check
        if (this.contains(",") && signCheckString.contains("€")) {
            // Only the first comma and the first € are used. For "12,345€", sumIndex 2 and
            // eurIndex 6 give 5 < 6, so index 5 is removed, giving "12,34€". Any space between the
            // cents and € is removed the same way.
            val sumIndex = this.indexOf(",")
            val eurIndex = this.indexOf("€")
            if (sumIndex + 3 < eurIndex) {
                return@run this.removeRange(sumIndex + 3, eurIndex)
            }
        }

        this
    }
    // Anything typed after the last €, as in "12,34€5", is dropped to give "12,34€". A string
    // without € becomes, for example, "12" → "12€".
    return if (cutString.contains("€")) {
        var lastIndex = ""
        for (index in cutString.lastIndex downTo 0) {
            if (cutString[index] == "€".toCharArray()[0]) {
                lastIndex = cutString.substring(startIndex = 0, endIndex = index + 1)
                break
            }
        }
        return lastIndex
    } else {
        "$cutString€"
    }
}

/**
 * Removes plain and non-breaking spaces, drops the final € and appends ",00" when there is no
 * comma. Then it swaps the comma for a dot, so "12€" → "12" → "12,00" → 12.0. Only called after
 * the pattern check has passed.
 */
private fun String.sumToDouble() = run {
    val numberString = replace(" ", "").replace("\u00A0","")
    var tmp = if (this.contains("€")) numberString.dropLast(1) else numberString
    tmp = if (this.contains(",")) tmp else tmp.plus(",00")
    tmp.replace(",", ".").toDouble()
}

/**
 * Preview rendering the dialog in the app theme for an amount of 21.47 with no-op callbacks.
 */
@Composable
@Preview(device = Devices.NEXUS_5X)
fun PaymentAmountDialogScreenPreview() {
    VszpTheme(content = { PaymentAmountDialogScreen(amount = 21.47, positiveClicked = {}, cancelClicked = {}) })
}
