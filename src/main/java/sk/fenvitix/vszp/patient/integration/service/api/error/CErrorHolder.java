package sk.fenvitix.vszp.patient.integration.service.api.error;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.CErrorResponseCode;

/**
 * Types of the error bodies the backend sends, for CRestAdapter.parseError.
 */
public final class CErrorHolder {
    /**
     * A list of error codes, e.g. [{"code": "..."}].
     */
    public static final Type List_CErrorResponseRegistration = new TypeToken<List<CErrorResponseCode>>() {
    }.getType();
    /**
     * A single error, e.g. {"error": "...", "error_description": "..."}.
     */
    public static final Type CErrorResponseError =
            sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.CErrorResponseError.class;

    private CErrorHolder() {
    }
}
