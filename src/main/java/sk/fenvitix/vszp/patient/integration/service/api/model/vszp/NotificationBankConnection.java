/*
 * Read-only bank part of a notification, filled by Gson. The getters return the raw strings
 * unparsed, so comparing a flag is left to the caller, and an absent key gives null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Bank connection of a change notification; the refund flags are "Y" or "N".
 */
public class NotificationBankConnection implements Serializable {

    @Expose
    @SerializedName("iban")
    private String iban;

    @Expose
    @SerializedName("annualRefund")
    private String annualRefund;

    @Expose
    @SerializedName("medicamentRefund")
    private String medicamentRefund;

    @Expose
    @SerializedName("healthWalletRefund")
    private String healthWalletRefund;

    /**
     * The IBAN is kept exactly as the body sent it, with no format check.
     */
    public String getIban() {
        return iban;
    }

    public String getAnnualRefund() {
        return annualRefund;
    }

    public String getMedicamentRefund() {
        return medicamentRefund;
    }

    public String getHealthWalletRefund() {
        return healthWalletRefund;
    }

}
