package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.io.Serializable;

/**
 * A claim about insurance relations.
 */
public class ReklamaciaPOV implements Serializable {


}
