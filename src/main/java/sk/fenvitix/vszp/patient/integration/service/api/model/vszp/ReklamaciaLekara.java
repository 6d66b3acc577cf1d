/*
 * Adds no members; all its fields and behaviour come from VseobecnaReklamacia.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.io.Serializable;

public class ReklamaciaLekara extends VseobecnaReklamacia implements Serializable {

}
