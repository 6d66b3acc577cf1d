/*
 * Holds the paging state of a lazily loaded list: a request object, the loaded data, a status and
 * page metadata filled from the API. nextPage advances the page counter in place, clear resets
 * both the local state and the API metadata, and isClear reports whether nothing has been loaded
 * yet.
 */
package sk.fenvitix.vszp.patient.integration.service.resource;

public class CLazy<RequestType, ResultType> {

    public static Long DEFAULT_PAGE_SIZE = 25L;

    public Status status = Status.LOADING;
    public Long size;
    public Long totalPages;
    public Long totalElements;
    public Long number;
    public Long pageSize;
    /**
     * Zero-based page index: it starts at 0, nextPage raises it to 1, 2 and so on, and clearState
     * sets it back to 0.
     */
    public Long pagePage = 0L;
    public Long numberOfElements;
    public Boolean lastPage;
    public Boolean firstPage;
    public RequestType request;
    public ResultType data;

    public CLazy(Long pageSize) {
        this.pageSize = pageSize;
    }

    public CLazy<RequestType, ResultType> nextPage() {
        this.pagePage++;
        return this;
    }

    public CLazy<RequestType, ResultType> clear() {
        clearState();
        clearApiValues();
        return this;
    }

    private void clearState() {
        this.pagePage = 0L;
        this.data = null;
        this.status = Status.LOADING;
    }

    private void clearApiValues() {
        this.totalPages = null;
        this.size = null;
        this.number = null;
        this.totalElements = null;
        this.numberOfElements = null;
        this.firstPage = null;
        this.lastPage = null;
    }

    public boolean isClear() {
        return this.pagePage == 0 && this.data == null;
    }
}
