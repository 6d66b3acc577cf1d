package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import java.io.Serializable;

/**
 * The member added to a family wallet group.
 */
public class ResponseBenefitClen implements Serializable {


}
