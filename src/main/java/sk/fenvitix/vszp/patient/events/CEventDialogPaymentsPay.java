/*
 * Immutable event carrying one BigDecimal sum, fixed at construction; null is not rejected.
 */
package sk.fenvitix.vszp.patient.events;

import java.math.BigDecimal;

public class CEventDialogPaymentsPay {
    private final BigDecimal mSum;

    public CEventDialogPaymentsPay(BigDecimal sum) {
        mSum = sum;
    }

    public BigDecimal getSum() {
        return mSum;
    }
}
