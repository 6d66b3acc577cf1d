package com.telleza.ce.vszp.patient.presentation.base

/**
 * A fragment in the nav host that handles the back press itself. Returns true when the event is
 * consumed, false to let the activity pop the back stack.
 */
interface OnBackPressedInterface {
    fun onBackPressed(): Boolean
}
