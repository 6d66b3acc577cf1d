package com.telleza.ce.core.base

/** Marker of what a screen sends to its view model. */
interface ViewEvent
