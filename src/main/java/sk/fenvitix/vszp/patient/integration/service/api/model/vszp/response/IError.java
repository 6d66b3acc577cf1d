package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

/**
 * Marker interface for standardized error responses (REST API error).
 */
public interface IError
{
}
