/*
 * Serializable request carrying one payer id, fixed at construction.
 */
package sk.fenvitix.vszp.patient.repository.model.request;

import java.io.Serializable;

public class CRequestPayment implements Serializable {
    public final Long platitelId;

    public CRequestPayment(Long platitelId) {
        this.platitelId = platitelId;
    }
}
