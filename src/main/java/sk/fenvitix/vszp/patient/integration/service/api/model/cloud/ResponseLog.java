package sk.fenvitix.vszp.patient.integration.service.api.model.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the cloud log service to a RequestLog.
 */
public class ResponseLog {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
