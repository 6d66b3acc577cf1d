package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class represents EditBankConnection object in WS call.
 */
public class RequestEditBankConnection {

    /**
     * List representing bank connections which will be set at the client.
     */
    @SerializedName("list")
    private final List<RequestBankConnection> bankConnections;

    /**
     * Client identifier.
     */
    @SerializedName("poistenecId")
    private final Long clientId;

    /**
     * @param bankConnections
     *            {@link #bankConnections}
     * @param clientId
     *            {@link #clientId}
     */
    public RequestEditBankConnection(final List<RequestBankConnection> bankConnections, final Long clientId) {
        // The list is kept by reference and serialized under the key "list", so changes made to it
        // afterwards are sent. There is no Expose annotation here, and a null clientId is omitted
        // under Gson's default settings.
        this.bankConnections = bankConnections;
        this.clientId = clientId;
    }

    /**
     * Gets {@link #bankConnections}.
     *
     * @return bankConnections {@link #bankConnections}
     */
    public List<RequestBankConnection> getBankConnections() {
        return this.bankConnections;
    }

    /**
     * Gets {@link #clientId}.
     *
     * @return clientId {@link #clientId}
     */
    public Long getClientId() {
        return this.clientId;
    }

}
