package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.io.Serializable;

/**
 * Additional information about a branch.
 */
public class PobockaDoplnujuceInformacie implements Serializable {


}
