/*
 * Describes the vaccine nested in a VaccineCalendarItem, with English Java names bound by
 * @SerializedName to the JSON keys kod, nazov and datumVydania.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vaccine implements Serializable {

    @Expose
    @SerializedName("kod")
    private String code;

    @Expose
    @SerializedName("nazov")
    private String title;

    /**
     * This is a boxed Long, so an absent or null JSON value stays null instead of becoming zero.
     */
    @Expose
    @SerializedName("datumVydania")
    private Long dateOfPublication;

    public Long getDateOfPublication() {
        return dateOfPublication;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public void setDateOfPublication(Long dateOfPublication) {
        this.dateOfPublication = dateOfPublication;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
