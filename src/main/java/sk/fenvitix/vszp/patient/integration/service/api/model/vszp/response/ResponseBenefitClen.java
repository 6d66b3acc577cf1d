package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The member added to a family wallet group.
 */
public class ResponseBenefitClen implements Serializable {

    /** True when the person can be (or was) added; false asks the user to confirm first. */
    @Expose
    @SerializedName("result")
    private boolean result;

    public boolean isResult() {
        return result;
    }


}
