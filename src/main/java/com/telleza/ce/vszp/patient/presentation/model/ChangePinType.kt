/*
 * Describes three PIN-change steps with their title and button string resources.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.presentation.R

/**
 * Each type string equals its constant's name, and only REPEAT_PIN uses the save label instead of
 * next.
 */
enum class ChangePinType(val type: String, val title: Int, val button: Int) {
    OLD_PIN(type = "OLD_PIN", title = R.string.change_pin_old_pin_title, button = R.string.general_next),
    NEW_PIN(type = "NEW_PIN", title = R.string.change_pin_new_pin_title, button = R.string.general_next),
    REPEAT_PIN(type = "REPEAT_PIN", title = R.string.change_pin_repeat_new_pin_title, button = R.string.change_pin_btn_save)
}
