/*
 * Maps a pickup method code to its label; P is the only code defined.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data;

import java.util.Objects;

import sk.fenvitix.vszp.patient.R;

public enum EPickupOption {
    PERSONAL("P", R.string.blood_donor_pickup_delivery_option_personal);

    private final String value;

    private final int labelRes;

    EPickupOption(String value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    public int getLabelRes() {
        return labelRes;
    }

    /**
     * Objects.equals makes a null code safe to pass. A null code or any unlisted code, including
     * L, returns null.
     */
    public static EPickupOption get(String value) {
        for (EPickupOption o : values()) {
            if (Objects.equals(o.value, value)) {
                return o;
            }
        }
        return null;
    }
}
