package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PzsMapObject;

/**
 * Health care providers and clusters of them in the shown part of the map.
 */
public class ResponsePzsMap implements Serializable {

    @Expose
    @SerializedName("objects")
    private List<PzsMapObject> objects;

    public List<PzsMapObject> getObjects() {
        return objects;
    }

}
