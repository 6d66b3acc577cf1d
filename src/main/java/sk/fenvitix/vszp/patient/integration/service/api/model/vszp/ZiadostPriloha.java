/*
 * Holds one upload id under the JSON key "uploadId", which Gson reads and writes because the field
 * is marked @Expose; the id may be null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Class ZiadostPriloha.
 */
public class ZiadostPriloha implements Serializable {

    @Expose
    @SerializedName("uploadId")
    private Long uploadId;

    public Long getUploadId() {
        return uploadId;
    }

    public void setUploadId(Long uploadId) {
        this.uploadId = uploadId;
    }
}
