package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseMinioDocumentView implements Serializable {

    /**
     * id, size and created are primitives, so a missing key gives 0, never null.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("filename")
    private String fileName;

    @SerializedName("size")
    private int size;

    @SerializedName("contentType")
    private String contentType;

    @SerializedName("created")
    private long created;

    /**
     * Gets id
     *
     * @return the id
     */
    public long getId() { return id; }

    /**
     * Gets file name
     *
     * @return the file name
     */
    public String getFileName() { return fileName; }

    /**
     * Gets content type
     *
     * @return the content type
     */
    public String getContentType() { return contentType; }
}
