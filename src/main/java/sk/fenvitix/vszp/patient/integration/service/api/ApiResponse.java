package sk.fenvitix.vszp.patient.integration.service.api;

import java.io.IOException;

import retrofit2.Response;

/**
 * Result of a call returned as LiveData: the HTTP code with the body, or the error body as text,
 * or the failure that kept the call from getting a response.
 *
 * @param <T> type of the body
 */
public class ApiResponse<T> {
    public final int code;
    public final T body;
    /**
     * Error body of an unsuccessful response (or its message when it has none), or the message of
     * the failure.
     */
    public final String errorMessage;
    /**
     * The failure when no response came, otherwise null.
     */
    public final Throwable error;

    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        errorMessage = error.getMessage();
        this.error = error;
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        error = null;
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                    // the message of the response is used instead
                }
            }
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            errorMessage = message;
            body = null;
        }
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
