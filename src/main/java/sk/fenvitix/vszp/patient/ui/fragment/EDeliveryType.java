/*
 * Delivery options, each pairing a string resource for display with a short code.
 */
package sk.fenvitix.vszp.patient.ui.fragment;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.ILocalizable;

public enum EDeliveryType implements ILocalizable {
    DELIVERY_1(R.string.id_card_delivery_1, "L"),
    DELIVERY_2(R.string.id_card_delivery_2, "P"),
    /**
     * NOTHING carries resource id 0 and an empty code, so callers must not resolve its resource id
     * as a string.
     */
    NOTHING(0, ""); // opt. empty

    private final int mStringResId;
    private String mCode;

    EDeliveryType(int stringResId, String code) {
        this.mStringResId = stringResId;
        this.mCode = code;
    }

    @Override
    public int getStringResId() {
        return mStringResId;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * This changes the code on the shared enum constant for the whole process, not on a copy.
     */
    public void setCode(String mCode) {
        this.mCode = mCode;
    }
}
