package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An item of a code list.
 */
public class ResponseCodeList implements Serializable {

    @Expose
    @SerializedName(value = "code", alternate = {"kod"})
    private String code;

    @Expose
    @SerializedName(value = "name", alternate = {"nazov"})
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The name, as the type lists (plain ArrayAdapter) show each item.
     */
    @Override
    public String toString() {
        return name;
    }

}
