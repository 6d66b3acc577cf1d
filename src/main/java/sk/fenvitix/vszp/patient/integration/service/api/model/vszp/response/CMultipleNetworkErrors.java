/*
 * Bundles several CErrorResponseCode entries into one IError value, keeping the caller's list
 * reference unchanged and returning that same list from getErrors.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import java.util.List;

/**
 * Zoznam viacerých chýb vrátených zo siete
 */
public class CMultipleNetworkErrors implements IError
{

    private final List<CErrorResponseCode> errors;

    public CMultipleNetworkErrors(List<CErrorResponseCode> errors)
    {
        this.errors = errors;
    }

    public List<CErrorResponseCode> getErrors()
    {
        return errors;
    }
}
