/*
 * Wraps a list of BpVyzva entries; the package-private field has no annotation, so Gson maps it
 * from the key list.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BpVyzva;

public class ResponseBpVyzva {

   List<BpVyzva> list;
}
