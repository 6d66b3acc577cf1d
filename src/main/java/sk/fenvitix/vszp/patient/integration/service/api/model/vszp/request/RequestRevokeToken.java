package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import java.io.Serializable;

/**
 * Ends the session of the device.
 */
public class RequestRevokeToken implements Serializable {


}
