/*
 * Page envelope for Pzs items parsed by Gson: content carries this page's entries, and the other
 * fields describe where the page sits among all pages. The flags come from the keys first and
 * last, unlike the firstPage and lastPage of ResponseGenerikum.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;

/**
 * One page of health care providers.
 */
public class ResponsePzsList implements Serializable {

    /**
     * Every paging field is boxed and is null when its key is absent. getLast must be checked for
     * null before it ends a paging loop.
     */
    @Expose
    @SerializedName("first")
    private Boolean first;

    @Expose
    @SerializedName("last")
    private Boolean last;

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

    @Expose
    @SerializedName("content")
    private List<Pzs> content;

    public Boolean getFirst() {
        return first;
    }

    public Boolean getLast() {
        return last;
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

    public List<Pzs> getContent() {
        return content;
    }

}
