package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.io.Serializable;

/**
 * An attachment of a claim.
 */
public class Priloha implements Serializable {


}
