package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.io.Serializable;

/**
 * A field of the payment gateway form.
 */
public class SaldoPlatbaFormData implements Serializable {


}
