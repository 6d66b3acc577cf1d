package sk.fenvitix.vszp.patient.integration.service.resource;

import java.io.Serializable;

/**
 * Represents status of REST request
 */
public enum Status implements Serializable
{
    SUCCESS, ERROR, LOADING;

}
