package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A kind of attachment a benefit request takes, and whether it is required.
 */
public class BenefitZiadostTypPriloha implements Serializable {

    @Expose
    @SerializedName("kod")
    private String kod;

    @Expose
    @SerializedName("nazov")
    private String nazov;

    @Expose
    @SerializedName("povinna")
    private Boolean povinna;

    public String getKod() {
        return kod;
    }

    public String getNazov() {
        return nazov;
    }

    public Boolean isPovinna() {
        return povinna;
    }

    /** Set while the file chooser is open for this attachment; not sent. */
    private transient boolean processing;

    public boolean isProcessing() {
        return processing;
    }

    public void setProcessing(boolean processing) {
        this.processing = processing;
    }

}
