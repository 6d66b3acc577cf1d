package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response informacie o bankovom spojení na klienta
 */
public class ResponseBankConnection implements Serializable
{
    /**
     * Iban
     */
    @SerializedName("iban")
    private String iban;

    /**
     * nazov banky
     */
    @SerializedName("nazovBanky")
    private String bank;

    /**
     * pouzitie uctu doplatkyNaLieky
     */
    @SerializedName("pouzitieUctuDoplatkyNaLieky")
    private boolean useItToMedicamentRefund;

    /**
     * pouzitie uctu ročnéZúčtovanie
     */
    @SerializedName("pouzitieUctuRocneZuctovanie")
    private boolean useItToAnnualRefund;

    /**
     * Konstruktor
     * 
     * @param iban iban
     * @param bank nazov banky
     * @param useItToMedicamentRefund pouzitie uctu pre doplatky lieku
     * @param useItToAnnualRefund pouzitie uctu pre rocne zuctovanie
     */
    public ResponseBankConnection(String iban, String bank, boolean useItToMedicamentRefund, boolean useItToAnnualRefund)
    {
        // Gson does not run this constructor, because it takes parameters. Fields get values only
        // from the JSON keys, and missing boolean keys stay false.
        super();
        this.iban = iban;
        this.bank = bank;
        this.useItToMedicamentRefund = useItToMedicamentRefund;
        this.useItToAnnualRefund = useItToAnnualRefund;
    }

    /**
     * iban
     * 
     * @return the iban
     */
    public String getIban()
    {
        // Filled from the JSON key "iban"; it is null when that key is missing.
        return this.iban;
    }

    /**
     * iban
     * 
     * @param iban the iban to set
     */
    public void setIban(String iban)
    {
        this.iban = iban;
    }

    /**
     * bank
     * 
     * @return the bank
     */
    public String getBank()
    {
        // The field is named bank, but the JSON key is "nazovBanky".
        return this.bank;
    }

    /**
     * bank
     * 
     * @param bank the bank to set
     */
    public void setBank(String bank)
    {
        this.bank = bank;
    }

    /**
     * UseItToMedicamentRefund
     * 
     * @return the useItToMedicamentRefund
     */
    public boolean isUseItToMedicamentRefund()
    {
        // Filled from "pouzitieUctuDoplatkyNaLieky". It is a primitive, so an absent key reads as
        // false.
        return this.useItToMedicamentRefund;
    }

    /**
     * UseItToMedicamentRefund
     * 
     * @param useItToMedicamentRefund the useItToMedicamentRefund to set
     */
    public void setUseItToMedicamentRefund(boolean useItToMedicamentRefund)
    {
        this.useItToMedicamentRefund = useItToMedicamentRefund;
    }

    /**
     * UseItToAnnualRefund
     * 
     * @return the useItToAnnualRefund
     */
    public boolean isUseItToAnnualRefund()
    {
        // Filled from "pouzitieUctuRocneZuctovanie". It is a primitive, so an absent key reads as
        // false.
        return this.useItToAnnualRefund;
    }

    /**
     * UseItToAnnualRefund
     * 
     * @param useItToAnnualRefund the useItToAnnualRefund to set
     */
    public void setUseItToAnnualRefund(boolean useItToAnnualRefund)
    {
        this.useItToAnnualRefund = useItToAnnualRefund;
    }
}
