/*
 * Write-only request part that ties one attachment kind, by its code, to an upload by its id. The
 * app sets both, and Gson sends them as kodTypPrilohy and uploadId.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An uploaded attachment of a benefit request.
 */
public class BenefitZiadostPriloha implements Serializable {

    @Expose
    @SerializedName("kodTypPrilohy")
    private String kodTypPrilohy;

    @Expose
    @SerializedName("uploadId")
    private Long uploadId;

    public void setKodTypPrilohy(String kodTypPrilohy) {
        this.kodTypPrilohy = kodTypPrilohy;
    }

    public void setUploadId(Long uploadId) {
        this.uploadId = uploadId;
    }

}
