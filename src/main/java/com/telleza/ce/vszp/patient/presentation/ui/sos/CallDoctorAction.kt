/*
 * Wraps a phone pair as a no-argument callback that passes only its String half to
 * onCallDoctorClicked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

class CallDoctorAction(
    private val onCallDoctorClicked: (String) -> Unit,
    private val phoneItem: Pair<Int, String>
) : () -> Unit {
    override fun invoke() {
        onCallDoctorClicked(phoneItem.second)
    }
}
