package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.io.Serializable;

/**
 * How the insurance card is picked up.
 */
public class PrevzatieBP implements Serializable {


}
