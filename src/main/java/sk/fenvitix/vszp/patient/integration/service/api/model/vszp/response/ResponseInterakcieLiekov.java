package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentInterakcieLiekov;

/**
 * One page of a paged result, filled only by Gson. There are no setters, so it cannot change after
 * parsing.
 */
public class ResponseInterakcieLiekov {
    @Expose
    @SerializedName("firstPage")
    private Boolean firstPage;

    @Expose
    @SerializedName("lastPage")
    private Boolean lastPage;

    /**
     * Counts are Integer and may be null when a key is absent. Assigning a getter's result to an
     * int throws NullPointerException in that case.
     */
    @Expose
    @SerializedName("numberOfElements")
    private Integer numberOfElements;

    @Expose
    @SerializedName("totalElements")
    private Integer totalElements;

    @Expose
    @SerializedName("number")
    private Integer number;

    @Expose
    @SerializedName("size")
    private Integer size;

    @Expose
    @SerializedName("totalPages")
    private Integer totalPages;

    /**
     * Null when the key is absent. getContent returns it without an empty-list fallback.
     */
    @Expose
    @SerializedName("content")
    private List<ContentInterakcieLiekov> content;

    /**
     * Gets content
     *
     * @return the content
     */
    public List<ContentInterakcieLiekov> getContent() { return content; }

    /**
     * Gets total pages
     *
     * @return the total pages
     */
    public Integer getTotalPages() { return totalPages; }

    /**
     * Gets size
     *
     * @return the size
     */
    public Integer getSize() { return size; }

    /**
     * Gets number
     *
     * @return the number
     */
    public Integer getNumber() { return number; }

    /**
     * Gets total elements
     *
     * @return the total elements
     */
    public Integer getTotalElements() { return totalElements; }

    /**
     * Gets number of elements
     *
     * @return the number of elements
     */
    public Integer getNumberOfElements() { return numberOfElements; }

    /**
     * Gets last page
     *
     * @return the last page
     */
    public Boolean getLastPage() { return lastPage; }

    /**
     * Gets first page
     *
     * @return the first page
     */
    public Boolean getFirstPage() { return firstPage; }
}
