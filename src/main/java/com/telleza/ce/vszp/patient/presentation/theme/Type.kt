/*
 * Defines the app's text styling for Jetpack Compose: two font families built from bundled font
 * resources, a set of standalone TextStyle values, a Material Typography, and an extension
 * property on that Typography. Each style takes a font family and one of the colors deepDarkGreen,
 * neutral50, warningRed or primary40, which are referenced here but declared elsewhere. Top-level
 * properties in one file are initialized in source order, so the families must stay above the
 * styles that use them, and Label1 must stay above Typography, which copies it.
 */
package com.telleza.ce.vszp.patient.presentation.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.telleza.ce.vszp.patient.presentation.R

/**
 * Maps each weight to its own resource; the first Font has no weight and so registers as
 * FontWeight.Normal. A weight not listed here is resolved by Compose's weight matching to the
 * nearest available face.
 */
val dosis = FontFamily(
    Font(R.font.dosis_regular),
    Font(R.font.dosis_bold, FontWeight.Bold),
    Font(R.font.dosis_extra_bold, FontWeight.ExtraBold),
    Font(R.font.dosis_light, FontWeight.Light),
    Font(R.font.dosis_extra_light, FontWeight.ExtraLight),
    Font(R.font.dosis_medium, FontWeight.Medium),
    Font(R.font.dosis_semi_bold, FontWeight.SemiBold)
)

/**
 * Has no ExtraLight face, unlike dosis, so an ExtraLight request on openSans is drawn with the
 * closest available weight.
 */
val openSans = FontFamily(
    Font(R.font.open_sans_regular),
    Font(R.font.open_sans_bold, FontWeight.Bold),
    Font(R.font.open_sans_extra_bold, FontWeight.ExtraBold),
    Font(R.font.open_sans_light, FontWeight.Light),
    Font(R.font.open_sans_medium, FontWeight.Medium),
    Font(R.font.open_sans_semi_bold, FontWeight.SemiBold)
)

/**
 * The lineHeight keeps a 1.25 ratio to the size, as 22.5 / 18 = 1.25. Letter spacing is in em, so
 * it scales with the size: 0.02em at 18sp gives 0.36sp.
 */
val TitleSmall = TextStyle(
    color = deepDarkGreen,
    fontSize = 18.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.02.em,
    lineHeight = 22.5.sp
)

/**
 * Also a 1.25 line-height ratio, as 20 / 16 = 1.25. Styles without lineHeight use the font's own
 * line metrics.
 */
val LabelMedium = TextStyle(
    color = deepDarkGreen,
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.02.em,
    lineHeight = 20.sp
)

val ParagraphHero = TextStyle(
    color = deepDarkGreen,
    fontSize = 24.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val HeadlineMediumBold = TextStyle(
    color = deepDarkGreen,
    fontSize = 28.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val HeadlineSmall = TextStyle(
    color = deepDarkGreen,
    fontSize = 24.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

/**
 * Uses 0.01em spacing, half the 0.02em used by most styles here.
 */
val ParagraphToolbar = TextStyle(
    color = deepDarkGreen,
    fontSize = 23.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.01.em
)

val BodyLargeBold = TextStyle(
    color = deepDarkGreen,
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = openSans,
    letterSpacing = 0.01.em
)

val BodyLargeSemiBold = TextStyle(
    color = deepDarkGreen,
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = openSans,
    letterSpacing = 0.01.em
)

val BodyLargeSemiboldRed = TextStyle(
    color = warningRed,
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = openSans,
    letterSpacing = 0.01.em
)

/**
 * Unlike the other Body styles, this one uses dosis rather than openSans.
 */
val BodyLargeRegular = TextStyle(
    color = neutral50,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val BodyMediumSemiBold = TextStyle(
    color = deepDarkGreen,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = openSans,
    letterSpacing = 0.02.em
)

val BodyMediumRegular = TextStyle(
    color = neutral50,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = openSans,
    letterSpacing = 0.02.em
)

val Body = TextStyle(
    color = neutral50,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = openSans,
    letterSpacing = 0.02.em
)

/**
 * Has the same fields as LabelSmall, but each is a separate value, so editing one does not change
 * the other.
 */
val LabelSmallNeutral50 = TextStyle(
    color = neutral50,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val LabelSmall = TextStyle(
    color = neutral50,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val LabelExtraSmall = TextStyle(
    color = neutral50,
    fontSize = 13.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val Paragraph1 = TextStyle(
    color = deepDarkGreen,
    fontSize = 18.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val Paragraph2 = TextStyle(
    color = deepDarkGreen,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = openSans,
    letterSpacing = 0.02.em
)

val Paragraph3 = TextStyle(
    color = deepDarkGreen,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = openSans,
    letterSpacing = 0.02.em
)

val Paragraph4 = TextStyle(
    color = deepDarkGreen,
    fontSize = 13.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = openSans,
    letterSpacing = 0.02.em
)

val ErrorLabel = TextStyle(
    color = warningRed,
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val Label1 = TextStyle(
    color = primary40,
    fontSize = 18.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val Label2 = TextStyle(
    color = deepDarkGreen,
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val Label3 = TextStyle(
    color = deepDarkGreen,
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val Label4 = TextStyle(
    color = deepDarkGreen,
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = openSans,
    letterSpacing = 0.02.em
)

val Label5 = TextStyle(
    color = deepDarkGreen,
    fontSize = 13.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

/**
 * The only style here that sets textAlign, centering each line within the width given to the text.
 */
val Label6 = TextStyle(
    color = deepDarkGreen,
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.02.em,
    textAlign = TextAlign.Center
)

val Label7 = TextStyle(
    color = deepDarkGreen,
    fontSize = 28.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

val Label8 = TextStyle(
    color = neutral50,
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = openSans,
    letterSpacing = 0.02.em
)

/**
 * Slots not passed here, such as h6, subtitle1, body2 and caption, keep the Material library
 * defaults. body1 sets no color, so Material text components take the color from the current
 * content color.
 */
val Typography = Typography(
    h1 = TextStyle(
        color = deepDarkGreen,
        fontSize = 32.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = dosis,
        letterSpacing = 0.02.em
    ),
    h2 = TextStyle(
        color = deepDarkGreen,
        fontSize = 26.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = dosis,
        letterSpacing = 0.02.em
    ),
    h3 = TextStyle(
        color = deepDarkGreen,
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = dosis,
        letterSpacing = 0.02.em
    ),
    h4 = TextStyle(
        color = deepDarkGreen,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = dosis,
        letterSpacing = 0.02.em
    ),
    h5 = TextStyle(
        color = deepDarkGreen,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = dosis,
        letterSpacing = 0.02.em
    ),
    body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = openSans
    ),
    button = Label1.copy(color = Color.White)
)

/**
 * Sets no color or letter spacing, so both stay unspecified and are filled in where the style is
 * merged, for example from the surrounding content color.
 */
val StyleBodyExtraSmallLight = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Light,
    fontFamily = openSans
)

/**
 * An extension on the Material Typography type rather than on this file's Typography value, so it
 * can be read from any Typography instance, such as MaterialTheme.typography. Each read builds a
 * fresh copy of Label2 with a white color.
 */
val Typography.extraLabel2: TextStyle
    get() = Label2.copy(color = Color.White)
