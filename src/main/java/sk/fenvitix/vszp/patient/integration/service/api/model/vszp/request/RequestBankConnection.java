package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Class represents one bank connection in WS call.
 */
public class RequestBankConnection {

    /**
     * IBAN of the account.
     */
    @SerializedName("iban")
    private final String iban;

    /**
     * Payment code which defines is account used for reimbursement of the cost
     * of medicaments.
     */
    @SerializedName("pouzitieDoplatkyNaLieky")
    private final String medicamentRefund;

    /**
     * Payment code which defines is account used for the annual refund.
     */
    @SerializedName("pouzitieRZ")
    private final String annualRefund;

    /**
     * Type of bank connection.
     */
    @SerializedName("typ")
    private final String type;

    /**
     * @param iban
     *            {@link #iban}
     * @param medicamentRefund
     *            {@link #medicamentRefund}
     * @param annualRefund
     *            {@link #annualRefund}
     * @param type
     *            {@link #type}
     */
    public RequestBankConnection(final String iban, final String medicamentRefund, final String annualRefund,
            final String type) {
        // All fields are final with no setters, so an instance cannot change after construction.
        // The fields carry no Expose annotation, so they serialize only with a Gson that does not
        // exclude unexposed fields. Under Gson's default settings any null argument is dropped
        // from the JSON.
        this.iban = iban;
        this.medicamentRefund = medicamentRefund;
        this.annualRefund = annualRefund;
        this.type = type;
    }

    /**
     * Gets {@link #iban}.
     *
     * @return the iban
     */
    public String getIban() {
        return this.iban;
    }

    /**
     * Gets {@link #medicamentRefund}.
     *
     * @return the medicament refund
     */
    public String getMedicamentRefund() {
        return this.medicamentRefund;
    }

    /**
     * Gets {@link #annualRefund}.
     *
     * @return the annual refund
     */
    public String getAnnualRefund() {
        return this.annualRefund;
    }

    /**
     * Gets {@link #type}.
     *
     * @return the type
     */
    public String getType() {
        return this.type;
    }

}
