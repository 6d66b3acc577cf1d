package com.telleza.ce.core.extensions

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Reads a required fragment argument, failing with a descriptive error when it is missing.
 */
@Suppress("DEPRECATION")
inline fun <reified T> Fragment.argument(argName: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ ->
        try {
            arguments?.get(argName) as T
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.getTAG()} does not supply argument named '$argName'", e)
        }
    }
