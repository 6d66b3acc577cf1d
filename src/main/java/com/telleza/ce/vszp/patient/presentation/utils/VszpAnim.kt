/*
 * Bundles the four fragment transition animation resources; SLIDE_RIGHT_LEFT brings forward
 * screens in from the right and popped screens in from the left.
 */
package com.telleza.ce.vszp.patient.presentation.utils

import com.telleza.ce.vszp.patient.presentation.R

class VszpAnim private constructor(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int) {
    companion object {
        val SLIDE_RIGHT_LEFT = VszpAnim(
            enter = R.anim.enter_from_right,
            exit = R.anim.exit_to_left,
            popEnter = R.anim.enter_from_left,
            popExit = R.anim.exit_to_right
        )
        val NONE: VszpAnim? = null
    }
}
