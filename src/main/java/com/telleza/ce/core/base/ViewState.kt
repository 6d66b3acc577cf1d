package com.telleza.ce.core.base

/** Marker of what a view model exposes for a screen to draw. */
interface ViewState
