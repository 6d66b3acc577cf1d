package com.telleza.ce.core.base

/** Marker of a one-off effect (navigation, snackbar) a view model sends to its screen. */
interface ViewSideEffect
