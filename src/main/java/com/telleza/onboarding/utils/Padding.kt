/*
 * Holds four edge insets, which the other constructors fill from vertical and horizontal values or
 * from one value for every side.
 */
package com.telleza.onboarding.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Padding(var start: Dp = 0.dp, var end: Dp = 0.dp, var top: Dp = 0.dp, var bottom: Dp = 0.dp) {

    constructor(vertical: Dp = 0.dp, horizontal: Dp = 0.dp) : this(horizontal, horizontal, vertical, vertical)
    constructor(all: Dp = 0.dp) : this(all, all)
}
