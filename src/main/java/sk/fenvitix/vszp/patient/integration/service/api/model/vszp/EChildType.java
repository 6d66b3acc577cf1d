/*
 * Two bare constants, MO and NO, with no fields, values or lookup method.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

public enum EChildType {

    MO,
    NO;
}
