/*
 * Builds the Material color palettes from the app's color resources, one light and one dark, and
 * picks one by a flag. colorResource reads the current composition's resources, so these functions
 * must run in composable code. Both palettes set the same nine slots, and any slot not named keeps
 * the lightColors or darkColors default.
 */
package com.telleza.onboarding.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.telleza.onboarding.R

@Composable
private fun onboardingLightColors() = lightColors(
    primary = colorResource(id = R.color.light_color_primary),
    primaryVariant = colorResource(id = R.color.light_color_primary_variant),
    secondary = colorResource(id = R.color.light_color_secondary),
    background = colorResource(id = R.color.light_color_background),
    onBackground = colorResource(id = R.color.light_color_on_background),
    surface = colorResource(id = R.color.light_color_surface),
    onSurface = colorResource(id = R.color.light_color_on_surface),
    onPrimary = colorResource(id = R.color.light_color_on_primary),
    error = colorResource(id = R.color.light_color_error)
)

@Composable
private fun onboardingDarkColors() = darkColors(
    primary = colorResource(id = R.color.dark_color_primary),
    primaryVariant = colorResource(id = R.color.dark_color_primary_variant),
    secondary = colorResource(id = R.color.dark_color_secondary),
    background = colorResource(id = R.color.dark_color_background),
    onBackground = colorResource(id = R.color.dark_color_on_background),
    surface = colorResource(id = R.color.dark_color_surface),
    onSurface = colorResource(id = R.color.dark_color_on_surface),
    onPrimary = colorResource(id = R.color.dark_color_on_primary),
    error = colorResource(id = R.color.dark_color_error)
)

/**
 * This is the file's only non-private entry point. For example, colors(true) returns the dark
 * palette, and each call rebuilds the palette from resources.
 */
@Composable
internal fun colors(darkTheme: Boolean): Colors =
    if (darkTheme) onboardingDarkColors() else onboardingLightColors()
