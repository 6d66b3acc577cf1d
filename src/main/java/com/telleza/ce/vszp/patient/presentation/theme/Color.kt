/*
 * Defines the app's fixed colour palette as top-level ARGB constants, plus composable factories
 * that build Material colour sets for buttons, outlined text fields, radio buttons, checkboxes and
 * sliders. The constants are plain values that need no composition, but the factories read
 * MaterialTheme.colors and the local content colour and alpha. That means the factories must be
 * called inside a composable under a MaterialTheme. Callers pass the result to a control's colors
 * parameter, and any role a factory leaves out keeps the library default.
 */
package com.telleza.ce.vszp.patient.presentation.theme

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Transparent

/**
 * Each literal is read as ARGB, so the leading FF byte makes the colour fully opaque and the
 * remaining three bytes are red, green and blue.
 */
val Primary60 = Color(0xFF00A3A3)
val Primary70 = Color(0xFF3FAEAB)
val Primary80 = Color(0xFF8CD0CC)
val Primary40 = Color(0xFF0B6363)

/**
 * Holds the same value as Primary60 but is a separate constant, so changing one does not change
 * the other.
 */
val MediumGreen = Color(0xFF00A3A3)
val Pink = Color(0xFFF0538D)
/**
 * Two gradient stops in start-to-end order, kept as a list for brush builders that take a colour
 * list.
 */
val PinkGrad = listOf(Color(0xFFF96095), Color(0xFFFD7C60))
val Neutral50 = Color(0xFF637474)
val MediumGray = Color(0xFFF0F1F2)
val Tiara = Color(0xFFC0CDCD)

val White = Color(0xFFFFFFFF)
val Porcelain = Color(0xFFECEDEE)

// Opaque white fading to fully transparent white
val WhiteLinear = listOf(Color(0xFFFFFFFF), Color(0x00FFFFFF))

/**
 * copy keeps the RGB of Neutral50 and replaces only the alpha, giving Neutral50 at 60% opacity; it
 * is computed once when the file's values are initialised.
 */
val Neutral50Alpha60: Color = Neutral50.copy(alpha = 0.6f)

val NeutralVariant80 = Color(0xFFD0D8D8)
val NeutralVariant90 = Color(0xFFDBE6E5)
val NeutralVariant99 = Color(0xFFFCFCFC)
val Neutral99 = Color(0xFFF8F9F8)
val NeutralPalette60 = Color(0xFF839193)

val SecondaryPink60 = Color(0xFFF0528D)

val Primary50 = Color(0xFF008585)

val DarkGrayDisable = Color(0xFFAEBFBF)
val DarkGrayPressed = Color(0xFF2D5C65)
val WarningRed = Color(0xFFCC2525)
val SoftGreen = Color(0xFFCDEDEB)
val DeepDarkGreen = Color(0xFF003A45)
val Yellow = Color(0xFFE3A400)
val DarkBlue = Color(0xFF0055A4)
val SoftBlue = Color(0xFF00C5D1)
val NeonGreen = Color(0xFF00D186)
val Brown = Color(0xFFD17E00)
val BitterSweet = Color(0xFFFD7C60)
val Boulder = Color(0xFF7D7D7D)

val PastelBlue = Color(0xFFADC9CF)
val BernRed = Color(0xFFDB0812)
val WarningRedDark = Color(0xFFB30043)

val Verditer = Color(0xFF05BEAB)

val LightGray = Color(0xFFF3F3F7)

/**
 * Black at 32% opacity, built the same way as Neutral50Alpha60.
 */
val BlackAlpha32: Color = Black.copy(alpha = 0.32f)

val ChatbotYellow = Color(0xFFF5B445)

@Composable
fun secondaryButtonColors(): ButtonColors {
    // All four roles are Transparent, so the button draws no fill and its default content colour
    // is invisible; any text or icon inside needs its own explicit colour to show.
    return ButtonDefaults.buttonColors(
        backgroundColor = Transparent,
        contentColor = Transparent,
        disabledBackgroundColor = Transparent,
        disabledContentColor = Transparent,
    )
}

/**
 * When called with no argument, Kotlin resolves to the zero-parameter overload below, because it
 * prefers the overload that needs no default. This version is therefore reached only when a colour
 * is passed, for example outlinedTextFieldColors(White).
 */
@Composable
fun outlinedTextFieldColors(color: Color = Transparent): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    disabledTextColor = MaterialTheme.colors.onPrimary,
    backgroundColor = color,
    cursorColor = MaterialTheme.colors.primaryVariant,
    focusedBorderColor = MaterialTheme.colors.primaryVariant,
    unfocusedBorderColor = MaterialTheme.colors.primaryVariant,
    disabledBorderColor = MaterialTheme.colors.onPrimary,
    trailingIconColor = MaterialTheme.colors.primaryVariant,
    focusedLabelColor = MaterialTheme.colors.primaryVariant,
    unfocusedLabelColor = MaterialTheme.colors.onPrimary,
    disabledLabelColor = MaterialTheme.colors.onPrimary,
    disabledPlaceholderColor = MaterialTheme.colors.onPrimary,
)

/**
 * Unlike the overload above, the disabled label and placeholder use onSurface, and the disabled
 * border keeps the library default.
 */
@Composable
fun outlinedTextFieldColors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    cursorColor = MaterialTheme.colors.primaryVariant,
    focusedBorderColor = MaterialTheme.colors.primaryVariant,
    unfocusedBorderColor = MaterialTheme.colors.primaryVariant,
    trailingIconColor = MaterialTheme.colors.primaryVariant,
    disabledTrailingIconColor = MaterialTheme.colors.primary,
    focusedLabelColor = MaterialTheme.colors.primaryVariant,
    unfocusedLabelColor = MaterialTheme.colors.onPrimary,
    disabledLabelColor = MaterialTheme.colors.onSurface,
    disabledPlaceholderColor = MaterialTheme.colors.onSurface,
)

/**
 * The disabled text takes the current content colour and alpha, as currentColor does, so a
 * disabled field's value reads like normal text while its border and label switch to onSurface.
 */
@Composable
fun outlinedTextFieldColorsReadOnly(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    disabledTextColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    cursorColor = MaterialTheme.colors.primaryVariant,
    focusedBorderColor = MaterialTheme.colors.primaryVariant,
    unfocusedBorderColor = MaterialTheme.colors.primaryVariant,
    disabledBorderColor = MaterialTheme.colors.onSurface,
    trailingIconColor = MaterialTheme.colors.primaryVariant,
    disabledTrailingIconColor = MaterialTheme.colors.primary,
    focusedLabelColor = MaterialTheme.colors.primaryVariant,
    unfocusedLabelColor = MaterialTheme.colors.onPrimary,
    disabledLabelColor = MaterialTheme.colors.onSurface,
    disabledPlaceholderColor = MaterialTheme.colors.onSurface,
)

/**
 * Uses fixed palette colours instead of theme roles, so the look stays the same whatever the
 * active theme.
 */
@Composable
fun outlinedDisabledTextFieldColors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    backgroundColor = Neutral99,
    cursorColor = Neutral50,
    focusedBorderColor = Neutral50,
    unfocusedBorderColor = Neutral50,
    trailingIconColor = Neutral50,
    focusedLabelColor = Neutral50,
    unfocusedLabelColor = Neutral50,
)

/**
 * Selected and unselected share one colour, so the selection shows only through the inner dot.
 */
@Composable
fun radioButtonColors(): RadioButtonColors = RadioButtonDefaults.colors(
    selectedColor = MaterialTheme.colors.primaryVariant,
    unselectedColor = MaterialTheme.colors.primaryVariant,
)

/**
 * The box is primary in both states, and the checkmark takes the background colour so it contrasts
 * with the filled box.
 */
@Composable
fun checkboxColors(): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = MaterialTheme.colors.primary,
    uncheckedColor = MaterialTheme.colors.primary,
    checkmarkColor = MaterialTheme.colors.background,
)

/**
 * Thumb and active parts follow the theme's secondary colour, while the inactive track and ticks
 * use the fixed MediumGray.
 */
@Composable
fun sliderColors(): SliderColors = SliderDefaults.colors(
    thumbColor = MaterialTheme.colors.secondary,
    activeTrackColor = MaterialTheme.colors.secondary,
    inactiveTrackColor = MediumGray,
    activeTickColor = MaterialTheme.colors.secondary,
    inactiveTickColor = MediumGray,
)

/**
 * Merges content colour with content alpha; for example, Black content with alpha 0.5 gives black
 * at 50% opacity.
 */
@Composable
fun currentColor() = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)

/**
 * Same value as White, kept as a separate constant.
 */
val White100 = Color(0xFFFFFFFF)
val whiteVariant = Color(0xFFF8FAFA)
val neutral70 = Color(0xFFA3AFB0)
val hardDarkGreen = Color(0xFF00262E)
val success500 = Color(0xFF1E8E3E)
val success100 = Color(0xFFE6F4EA)
