package sk.fenvitix.vszp.patient.integration.service.api.model.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one request log entry. Every field is a String, so date and apiStatusCode pass
 * through unparsed, and any key missing from the JSON leaves its field null.
 */
public class RequestLog {

    /**
     * The SerializedName value fixes the JSON key, so renaming the field keeps the wire format but
     * editing the annotation breaks it. Expose only matters when Gson is built to exclude fields
     * that lack it.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("exception")
    @Expose
    private String exception;
    @SerializedName("errorKey")
    @Expose
    private String errorKey;
    @SerializedName("apiStatusCode")
    @Expose
    private String apiStatusCode;
    @SerializedName("failureType")
    @Expose
    private String failureType;
    @SerializedName("failureSubject")
    @Expose
    private String failureSubject;

    /**
     * No args constructor for use in serialization
     * 
     */
    public RequestLog() {
    }

    /**
     * Gets ID.
     * 
     * @return the id
     */
    public String getId() {
	return id;
    }

    /**
     * Sets ID.
     * 
     * @param id the id to set
     */
    public void setId(String id) {
	this.id = id;
    }

    /**
     * 
     * @param date
     *     The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 
     * @return
     *     The date
     */
    public String getDate() {
        return date;
    }

    /**
     * 
     * @param exception
     *     The exception
     */
    public void setException(String exception) {
        this.exception = exception;
    }

    /**
     * 
     * @return
     *     The exception
     */
    public String getException() {
        return exception;
    }

    /**
     * 
     * @param errorKey
     *     The errorKey
     */
    public void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    /**
     * 
     * @return
     *     The errorKey
     */
    public String getErrorKey() {
        return errorKey;
    }

    /**
     * 
     * @param clientId
     *     The clientId
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * 
     * @return
     *     The clientId
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * 
     * @param apiStatusCode
     *     The apiStatusCode
     */
    public void setApiStatusCode(String apiStatusCode) {
        this.apiStatusCode = apiStatusCode;
    }

    /**
     * 
     * @return
     *     The apiStatusCode
     */
    public String getApiStatusCode() {
        return apiStatusCode;
    }

    /**
     * 
     * @param failureType
     *     The failureType
     */
    public void setFailureType(String failureType) {
        this.failureType = failureType;
    }

    /**
     * 
     * @return
     *     The failureType
     */
    public String getFailureType() {
        return failureType;
    }

    /**
     * 
     * @param failureSubject
     *     The failureSubject
     */
    public void setFailureSubject(String failureSubject) {
        this.failureSubject = failureSubject;
    }

    /**
     * 
     * @return
     *     The failureSubject
     */
    public String getFailureSubject() {
        return failureSubject;
    }

    @Override
    public String toString() {
        // A null field prints as date = 'null', which looks the same as the string "null". Every
        // field is included, so adding one means extending this line too.
        return "RequestLog{" + "date = '" + date + '\'' + ",id = '" + id + '\'' + ",clientId = '" + clientId + '\''
        	+ ",exception = '" + exception + '\'' + ",errorKey = '" + errorKey + '\'' + ",apiStatusCode = '"
        	+ apiStatusCode + '\'' + ",failureType = '" + failureType + '\'' + ",failureSubject = '"
        	+ failureSubject + '\'' + "}";
    }

}
