/*
 * Confirmation states of an acknowledgment, each carrying the string resource that CAcknowledgment
 * shows as its additional data.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data;

import sk.fenvitix.vszp.patient.R;

public enum EAcknowledgmentState {
    GRANTED(R.string.blood_donor_confirmed),
    NOT_CONFIRMED(R.string.blood_donor_not_processed);

    private final int textRes;

    EAcknowledgmentState(int textRes) {
        this.textRes = textRes;
    }

    public int getTextRes() {
        return textRes;
    }
}
