package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A municipality. Municipalities of the same name are told apart by their district.
 */
public class ResponseCity implements Serializable {

    @Expose
    @SerializedName("nazov")
    private String name;

    @Expose
    @SerializedName("okres")
    private String district;

    public String getName() {
        return name;
    }

    /**
     * @return the name with the district, as the city list shows it (see toString)
     */
    public String getFullName(Context context) {
        return toString();
    }

    @NonNull
    @Override
    public String toString() {
        return district == null || district.isEmpty() ? String.valueOf(name) : name + " (" + district + ")";
    }
}
