/*
 * Page envelope parsed by Gson: content holds the items of this page, and the other fields
 * describe the paging. Its flags use the keys firstPage and lastPage, while ResponsePzsList reads
 * first and last, so the two envelopes cannot be swapped for each other.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;

/**
 * One page of generic medicaments.
 */
public class ResponseGenerikum implements Serializable {

    /**
     * All paging values are boxed, and a missing key leaves null. A loop that stops on getLastPage
     * must therefore handle null before unboxing.
     */
    @Expose
    @SerializedName("firstPage")
    private Boolean firstPage;

    @Expose
    @SerializedName("lastPage")
    private Boolean lastPage;

    @Expose
    @SerializedName("numberOfElements")
    private Long numberOfElements;

    @Expose
    @SerializedName("totalElements")
    private Long totalElements;

    @Expose
    @SerializedName("number")
    private Long number;

    @Expose
    @SerializedName("size")
    private Long size;

    @Expose
    @SerializedName("totalPages")
    private Long totalPages;

    /**
     * content can be null when the body omits it, not only empty.
     */
    @Expose
    @SerializedName("content")
    private List<ContentGenerikum> content;

    public Boolean getFirstPage() {
        return firstPage;
    }

    public Boolean getLastPage() {
        return lastPage;
    }

    public Long getNumberOfElements() {
        return numberOfElements;
    }

    public Long getTotalElements() {
        return totalElements;
    }

    public Long getNumber() {
        return number;
    }

    public Long getSize() {
        return size;
    }

    public Long getTotalPages() {
        return totalPages;
    }

    public List<ContentGenerikum> getContent() {
        return content;
    }

}
