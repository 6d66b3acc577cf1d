package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.LekariKontakty;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NudzoveKontakty;

public class ResponseKartaPrvejPomoci {
    @SerializedName("poistenecId")
    @Expose
    private Long poistenecId;

    @SerializedName("krvnaSkupina")
    @Expose
    private String krvnaSkupina;

    @SerializedName("lieky")
    @Expose
    private String lieky;

    @SerializedName("alergie")
    @Expose
    private String alergie;

    @SerializedName("chronickeChoroby")
    @Expose
    private String chronickeChoroby;

    /**
     * The explicit null initializer matches the default. A missing key leaves the field null, and
     * getNudzoveKontakty returns that null.
     */
    @SerializedName("nudzoveKontakty")
    @Expose
    private List<NudzoveKontakty> nudzoveKontakty = null;

    @SerializedName("lekariKontakty")
    @Expose
    private List<LekariKontakty> lekari = null;

    @SerializedName("poznamka")
    @Expose
    private String poznamka;

    /**
     * Gets poistenec id
     *
     * @return poistenec id
     */
    public Long getPoistenecId() { return poistenecId; }

    /**
     * Sets poistenec id
     *
     * @param poistenecId poistenec id
     */
    public void setPoistenecId(Long poistenecId) { this.poistenecId = poistenecId; }

    /**
     * Gets krvnu skupinu
     *
     * @return krvnu skupinu
     */
    public String getKrvnaSkupina() { return krvnaSkupina; }

    /**
     * Sets krvnu skupinu
     *
     * @param krvnaSkupina krvnu skupinu
     */
    public void setKrvnaSkupina(String krvnaSkupina) { this.krvnaSkupina = krvnaSkupina; }

    /**
     * Gets lieky
     *
     * @return lieky
     */
    public String getLieky() { return lieky; }

    /**
     * Sets lieky
     *
     * @param lieky lieky
     */
    public void setLieky(String lieky) { this.lieky = lieky; }

    /**
     * Gets alergie
     *
     * @return alergie
     */
    public String getAlergie() { return alergie; }

    /**
     * Sets alergie
     *
     * @param alergie alergie
     */
    public void setAlergie(String alergie) { this.alergie = alergie; }

    /**
     * Gets chronicke choroby
     *
     * @return chronicke choroby
     */
    public String getChronickeChoroby() { return chronickeChoroby; }

    /**
     * Sets chronicke choroby
     *
     * @param chronickeChoroby chronicke choroby
     */
    public void setChronickeChoroby(String chronickeChoroby) { this.chronickeChoroby = chronickeChoroby; }

    /**
     * Gets nudzove kontakty
     *
     * @return nudzove kontakty
     */
    public List<NudzoveKontakty> getNudzoveKontakty() { return nudzoveKontakty; }

    /**
     * Sets nudzove kontakty
     *
     * @param nudzoveKontakty nudzove kontakty
     */
    public void setNudzoveKontakty(List<NudzoveKontakty> nudzoveKontakty) { this.nudzoveKontakty = nudzoveKontakty; }

    /**
     * Gets lekari
     *
     * @return lekari
     */
    public List<LekariKontakty> getLekari() {
        // Sorts the stored list in place on every call, so the list passed to setLekari is
        // reordered too. It must be modifiable. The order comes from LekariKontakty's natural
        // ordering, which Collections.sort requires.
        if(lekari != null) {
            Collections.sort(lekari);
            return lekari;
        }

        // A missing list becomes the shared immutable empty list. Callers must not add to the
        // returned list.
        return Collections.emptyList();
    }

    /**
     * Sets lekari
     *
     * @param lekari lekari
     */
    public void setLekari(List<LekariKontakty> lekari) { this.lekari = lekari; }

    /**
     * Gets poznamka
     *
     * @return poznamka
     */
    public String getPoznamka() { return poznamka; }

    /**
     * Sets poznamka
     *
     * @param poznamka poznamka
     */
    public void setPoznamka(String poznamka) { this.poznamka = poznamka; }
}
