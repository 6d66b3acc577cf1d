package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.io.Serializable;

/**
 * An emergency contact of the first-aid card.
 */
public class NudzoveKontakty implements Serializable {


}
