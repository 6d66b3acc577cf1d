package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import java.io.Serializable;

/**
 * A marketing banner.
 */
public class ResponseMarketingBanner implements Serializable {


}
