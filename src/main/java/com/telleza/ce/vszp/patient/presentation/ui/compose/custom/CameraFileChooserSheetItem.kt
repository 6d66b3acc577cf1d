/*
 * Holds one entry of a camera or file chooser sheet: its icon and label resources, a tint that
 * defaults to deepDarkGreen, and the dialog result it carries.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen

data class CameraFileChooserSheetItem(
    @DrawableRes val iconId: Int,
    @StringRes val textId: Int,
    val color: Color = deepDarkGreen,
    val result: BaseDialogFragment.BaseDialogResult
)
