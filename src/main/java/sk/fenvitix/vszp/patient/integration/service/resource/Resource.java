/*
 * Immutable snapshot of one load: a status, the data available at that moment, and, for errors, a
 * message, an EErrorCode and an optional IError. NetworkBoundResource emits these through the
 * static factories, and hasData checks for a usable success.
 */
package sk.fenvitix.vszp.patient.integration.service.resource;

import java.io.Serializable;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.IError;

public class Resource<T> implements Serializable {

    public final Status status;
    public final T data;
    public final String message;
    public final EErrorCode errorCode;
    public final IError error;

    /**
     * The four-argument form leaves error null, and the error factory that takes no IError relies
     * on this.
     */
    public Resource(Status status, T data, String message, EErrorCode errorCode) {
        this(status, data, message, errorCode, null);
    }

    public Resource(Status status, T data, String message, EErrorCode errorCode, IError error) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.errorCode = errorCode;
        this.error = error;
    }

    public static <T> Resource<T> success(T data) {
        // Success and loading carry no message and no error code, so both are null for these
        // states.
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    public static <T> Resource<T> error(String msg, T data, EErrorCode errorCode) {
        return new Resource<>(Status.ERROR, data, msg, errorCode);
    }

    public static <T> Resource<T> error(String msg, T data, EErrorCode errorCode, IError iError) {
        return new Resource<>(Status.ERROR, data, msg, errorCode, iError);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null, null);
    }

    /**
     * True only for a non-null SUCCESS resource whose data is non-null. A LOADING resource holding
     * cached data, for example, gives false.
     */
    public static <T> boolean hasData(Resource<T> resource) {
        return (resource != null) && (resource.data != null && Status.SUCCESS.equals(resource.status));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        if (errorCode != null ? !errorCode.equals(resource.errorCode) : resource.errorCode != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, combined with the usual multiplier 31, so equal
        // resources get equal hashes.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (errorCode != null ? errorCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", errorCode=" + errorCode +
                '}';
    }
}
