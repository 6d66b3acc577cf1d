/*
 * Composables that draw fixed drawable resources as Material Icons with English content
 * descriptions. Each named icon delegates to BasicIcon, which loads the resource through
 * painterResource. Its default tint is Color.Unspecified, so the drawable's own colors show
 * untinted.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R

@Composable
fun MoreIcon(modifier: Modifier = Modifier) = BasicIcon(R.drawable.ic_more_deep_dark_green_24, modifier, "More options")

/**
 * The 12dp horizontal padding is only a default, so a caller passing its own modifier loses it.
 */
@Composable
fun BackIcon(modifier: Modifier = Modifier.padding(horizontal = 12.dp)) = BasicIcon(R.drawable.ic_back_pink_24, modifier, "Back")

/**
 * Takes no modifier, so the 12dp padding is fixed.
 */
@Composable
fun CloseIcon() = BasicIcon(R.drawable.ic_close_linear_grad_26, Modifier.padding(horizontal = 12.dp), "Close")

/**
 * These icons use a bare Modifier, with no padding.
 */
@Composable
fun NavigateRight() = BasicIcon(R.drawable.ic_chevron_right_linear_gradient_24, contentDescription = "Navigate forward")

@Composable
fun DeleteIcon() = BasicIcon(R.drawable.ic_delete_gradient, contentDescription = "Delete number")

@Composable
fun MenuIcon() = BasicIcon(R.drawable.ic_menu_deep_dark_green_24, contentDescription = "Menu")

@Composable
fun BasicIcon(@DrawableRes resId: Int, modifier: Modifier = Modifier, contentDescription: String? = null, tint: Color = Color.Unspecified) = Icon(
	painter = painterResource(resId),
	contentDescription = contentDescription,
	modifier = modifier,
	tint = tint,
)
