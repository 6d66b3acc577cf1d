package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import java.io.Serializable;

/**
 * A kind of insurance relation (code list).
 */
public class ResponsePoistnyVztahCiselnik implements Serializable {


}
