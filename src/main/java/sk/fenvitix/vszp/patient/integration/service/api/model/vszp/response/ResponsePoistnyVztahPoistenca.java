package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response model for one insurance relation. The four booleans are primitive and read false
 * when their key is absent or null, while the ids and dates are boxed and read null instead.
 */
public class ResponsePoistnyVztahPoistenca implements Serializable {

	@Expose
    @SerializedName("idSubjekt")
	private Long idSubjekt;

	@Expose
    @SerializedName("idVztahKVsZP")
	private Long idVztahKVsZP;

	/**
	 * bezPoistky and nepokryteObdobie are independent keys. The class enforces no combination of
	 * them.
	 */
	@Expose
    @SerializedName("bezPoistky")
	private boolean bezPoistky;

	@Expose
    @SerializedName("nepokryteObdobie")
	private boolean nepokryteObdobie;

	/**
	 * The descriptive text and its code come from separate keys, and nothing here keeps them in
	 * step.
	 */
	@Expose
    @SerializedName("typPoistnehoVztahu")
	private String typPoistnehoVztahu;

	@Expose
    @SerializedName("kodTypPoistnehoVztahu")
	private String kodTypPoistnehoVztahu;

	/**
	 * Kept as a String rather than a number, so the value is passed on exactly as received,
	 * including any leading zeros.
	 */
	@Expose
    @SerializedName("icoPlatitela")
	private String icoPlatitela;

	@Expose
    @SerializedName("nazovPlatitela")
	private String nazovPlatitela;

	/**
	 * Both dates hold raw numbers as sent, and either may be null. A comparison or range check has
	 * to handle a missing value before unboxing.
	 */
	@Expose
    @SerializedName("datumOd")
	private Long datumOd;

	@Expose
    @SerializedName("datumDo")
	private Long datumDo;

	@Expose
    @SerializedName("aktualny")
	private boolean aktualny;

	@Expose
    @SerializedName("moznostUkoncit")
	private boolean moznostUkoncit;

    /**
     * Gets id subjekt.
     *
     * @return the id subjekt
     */
    public Long getIdSubjekt() {
        return idSubjekt;
    }

    /**
     * Sets id subjekt.
     *
     * @param idSubjekt the id subjekt
     */
    public void setIdSubjekt(Long idSubjekt) {
        this.idSubjekt = idSubjekt;
    }

    /**
     * Gets id vztah kvs zp.
     *
     * @return the id vztah kvs zp
     */
    public Long getIdVztahKVsZP() {
        return idVztahKVsZP;
    }

    /**
     * Sets id vztah kvs zp.
     *
     * @param idVztahKVsZP the id vztah kvs zp
     */
    public void setIdVztahKVsZP(Long idVztahKVsZP) {
        this.idVztahKVsZP = idVztahKVsZP;
    }

    /**
     * Is bez poistky.
     *
     * @return the boolean
     */
    public boolean isBezPoistky() {
        return bezPoistky;
    }

    /**
     * Sets bez poistky.
     *
     * @param bezPoistky the bez poistky
     */
    public void setBezPoistky(boolean bezPoistky) {
        this.bezPoistky = bezPoistky;
    }

    /**
     * Is nepokryte obdobie.
     *
     * @return the boolean
     */
    public boolean isNepokryteObdobie() {
        return nepokryteObdobie;
    }

    /**
     * Sets nepokryte obdobie.
     *
     * @param nepokryteObdobie the nepokryte obdobie
     */
    public void setNepokryteObdobie(boolean nepokryteObdobie) {
        this.nepokryteObdobie = nepokryteObdobie;
    }

    /**
     * Gets typ poistneho vztahu.
     *
     * @return the typ poistneho vztahu
     */
    public String getTypPoistnehoVztahu() {
        return typPoistnehoVztahu;
    }

    /**
     * Sets typ poistneho vztahu.
     *
     * @param typPoistnehoVztahu the typ poistneho vztahu
     */
    public void setTypPoistnehoVztahu(String typPoistnehoVztahu) {
        this.typPoistnehoVztahu = typPoistnehoVztahu;
    }

    /**
     * Gets kod typ poistneho vztahu.
     *
     * @return the kod typ poistneho vztahu
     */
    public String getKodTypPoistnehoVztahu() {
        return kodTypPoistnehoVztahu;
    }

    /**
     * Sets kod typ poistneho vztahu.
     *
     * @param kodTypPoistnehoVztahu the kod typ poistneho vztahu
     */
    public void setKodTypPoistnehoVztahu(String kodTypPoistnehoVztahu) {
        this.kodTypPoistnehoVztahu = kodTypPoistnehoVztahu;
    }

    /**
     * Gets ico platitela.
     *
     * @return the ico platitela
     */
    public String getIcoPlatitela() {
        return icoPlatitela;
    }

    /**
     * Sets ico platitela.
     *
     * @param icoPlatitela the ico platitela
     */
    public void setIcoPlatitela(String icoPlatitela) {
        this.icoPlatitela = icoPlatitela;
    }

    /**
     * Gets nazov platitela.
     *
     * @return the nazov platitela
     */
    public String getNazovPlatitela() {
        return nazovPlatitela;
    }

    /**
     * Sets nazov platitela.
     *
     * @param nazovPlatitela the nazov platitela
     */
    public void setNazovPlatitela(String nazovPlatitela) {
        this.nazovPlatitela = nazovPlatitela;
    }

    /**
     * Gets datum od.
     *
     * @return the datum od
     */
    public Long getDatumOd() {
        return datumOd;
    }

    /**
     * Sets datum od.
     *
     * @param datumOd the datum od
     */
    public void setDatumOd(Long datumOd) {
        this.datumOd = datumOd;
    }

    /**
     * Gets datum do.
     *
     * @return the datum do
     */
    public Long getDatumDo() {
        return datumDo;
    }

    /**
     * Sets datum do.
     *
     * @param datumDo the datum do
     */
    public void setDatumDo(Long datumDo) {
        this.datumDo = datumDo;
    }

    /**
     * Is aktualny.
     *
     * @return the boolean
     */
    public boolean isAktualny() {
        return aktualny;
    }

    /**
     * Sets aktualny.
     *
     * @param aktualny the aktualny
     */
    public void setAktualny(boolean aktualny) {
        this.aktualny = aktualny;
    }

    /**
     * Is moznost ukoncit.
     *
     * @return the boolean
     */
    public boolean isMoznostUkoncit() {
        return moznostUkoncit;
    }

    /**
     * Sets moznost ukoncit.
     *
     * @param moznostUkoncit the moznost ukoncit
     */
    public void setMoznostUkoncit(boolean moznostUkoncit) {
        this.moznostUkoncit = moznostUkoncit;
    }

}
