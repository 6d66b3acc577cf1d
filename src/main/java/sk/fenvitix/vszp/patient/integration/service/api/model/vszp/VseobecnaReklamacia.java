package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.io.Serializable;

/**
 * The Class VseobecnaReklamacia.
 */
public class VseobecnaReklamacia extends Reklamacia implements Serializable
{

}
