/*
 * Request wrapping a single string id, fixed at construction and read through getId().
 */
package sk.fenvitix.vszp.patient.repository.model.request;

public class CRequestPzsDetail {

    private final String id;

    public CRequestPzsDetail(final String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
