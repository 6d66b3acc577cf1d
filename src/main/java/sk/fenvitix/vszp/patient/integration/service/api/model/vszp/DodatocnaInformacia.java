package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.io.Serializable;

/**
 * Additional information about a health care provider.
 */
public class DodatocnaInformacia implements Serializable {
}
