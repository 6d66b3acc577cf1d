package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.io.Serializable;

/**
 * A contact of a branch.
 */
public class PobockaKontaktneUdaje implements Serializable {


}
