/*
 * Defines the app's text styling for Compose Material: two font families built from bundled font
 * resources, standalone label and paragraph styles, and a light and a dark Material Typography,
 * one of which is chosen by typography from a boolean flag. Each style function is composable
 * because colorResource reads the current context's resources, so they can only run during
 * composition, and every call builds new TextStyle objects. Headings, labels and buttons use dosis
 * with 0.02em letter spacing, and body and paragraph text use openSans.
 */
package com.telleza.onboarding.ui.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.telleza.onboarding.R

/**
 * Each Font ties a resource to a weight. The first one has no weight argument, so it serves
 * FontWeight.Normal. With seven faces, dosis covers every weight that the styles here ask for.
 */
val dosis = FontFamily(
    Font(R.font.dosis_regular),
    Font(R.font.dosis_bold, weight = FontWeight.Bold),
    Font(R.font.dosis_extra_bold, weight = FontWeight.ExtraBold),
    Font(R.font.dosis_light, weight = FontWeight.Light),
    Font(R.font.dosis_extra_light, weight = FontWeight.ExtraLight),
    Font(R.font.dosis_medium, weight = FontWeight.Medium),
    Font(R.font.dosis_semi_bold, weight = FontWeight.SemiBold)
    )

/**
 * openSans lists six faces and has no ExtraLight. A request for a weight that is not listed is
 * resolved by Compose's font matching to a nearby listed face rather than failing.
 */
val openSans = FontFamily(
    Font(R.font.open_sans_regular),
    Font(R.font.open_sans_bold, weight = FontWeight.Bold),
    Font(R.font.open_sans_extra_bold, weight = FontWeight.ExtraBold),
    Font(R.font.open_sans_light, weight = FontWeight.Light),
    Font(R.font.open_sans_medium, weight = FontWeight.Medium),
    Font(R.font.open_sans_semi_bold, weight = FontWeight.SemiBold)
    )

/**
 * Letter spacing in em scales with the font size, so 0.02em at 18sp gives about 0.36sp between
 * characters.
 */
@Composable
fun label1() = TextStyle(
    color = colorResource(id = R.color.dark_green),
    fontSize = 18.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

/**
 * Uses the same family and spacing as label1, but is smaller and bold, with the deeper green. At
 * 14sp the 0.02em spacing comes to 0.28sp.
 */
@Composable
fun label2() = TextStyle(
    color = colorResource(id = R.color.deep_dark_green),
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

/**
 * Sits between label1 and label2 in size, at 16sp with SemiBold weight.
 */
@Composable
fun label3() = TextStyle(
    color = colorResource(R.color.deep_dark_green),
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = dosis,
    letterSpacing = 0.02.em
)

/**
 * A lineHeight of 24sp on 16sp text gives a line spacing of 1.5 times the font size.
 */
@Composable
fun p2() = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = openSans,
    lineHeight = 24.sp,
    color = colorResource(id = R.color.white)
)

/**
 * Unlike p2, this style sets no lineHeight, so line spacing comes from the font's own metrics.
 */
@Composable
fun p3() = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = openSans,
    color = colorResource(id = R.color.white)
)

/**
 * Slots not passed here, such as h6, subtitle1, subtitle2, caption and overline, keep Material's
 * default styles. The heading scale steps down from 32sp to 16sp while keeping the same weight,
 * family and spacing.
 */
@Composable
fun lightTypography() =
    Typography(
        h1 =
        TextStyle(
            color = colorResource(R.color.deep_dark_green),
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        ),
        h2 =
        TextStyle(
            color = colorResource(R.color.deep_dark_green),
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        ),
        h3 =
        TextStyle(
            color = colorResource(R.color.deep_dark_green),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        ),
        h4 =
        TextStyle(
            color = colorResource(R.color.deep_dark_green),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        ),
        h5 =
        TextStyle(
            color = colorResource(R.color.deep_dark_green),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        ),
        body1 =
        TextStyle(
            color = colorResource(R.color.deep_dark_green),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = openSans
        ),
        body2 =
        TextStyle(
            color = colorResource(R.color.dark_gray),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = openSans
        ),
        button = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        )
    )

/**
 * Matches lightTypography in every slot except body1, which sets no color. With the color
 * unspecified, Material Text falls back to the content color supplied by the enclosing
 * composition.
 */
@Composable
fun darkTypography(): Typography =
    Typography(
        h1 =
        TextStyle(
            color = colorResource(R.color.deep_dark_green),
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        ),
        h2 =
        TextStyle(
            color = colorResource(R.color.deep_dark_green),
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        ),
        h3 =
        TextStyle(
            color = colorResource(R.color.deep_dark_green),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        ),
        h4 =
        TextStyle(
            color = colorResource(R.color.deep_dark_green),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        ),
        h5 =
        TextStyle(
            color = colorResource(R.color.deep_dark_green),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        ),
        body1 =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = openSans
        ),
        body2 =
        TextStyle(
            color = colorResource(R.color.dark_gray),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = openSans
        ),
        button = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = dosis,
            letterSpacing = 0.02.em
        )
    )

/**
 * Rebuilds the chosen set on every call. Because the choice runs inside composition, a change to
 * the dark flag switches the styles on the next recomposition.
 */
@Composable
fun typography(dark: Boolean): Typography =
    if (dark)
        darkTypography()
    else
        lightTypography()
