package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Java names follow the server keys except mobile, which is read from and written to "mobil".
 */
public class ResponseMojeKonto {
    @SerializedName("nickname")
    @Expose
    private String nickname;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mobil")
    @Expose
    private String mobile;

    /**
     * The two marketing flags are separate keys and each may be true, false or null. A null value
     * is not the same as false.
     */
    @SerializedName("priznakExistujeMarketingSuhlas")
    @Expose
    private Boolean priznakExistujeMarketingSuhlas;

    @SerializedName("priznakMarketingSuhlas")
    @Expose
    private Boolean priznakMarketingSuhlas;

    /**
     * The name starts with a digit-free prefix because Java identifiers cannot begin with a digit.
     * The JSON key is "dieta15Plus" as written.
     */
    @SerializedName("dieta15Plus")
    @Expose
    private Boolean dieta15Plus;

    /**
     * Gson instantiates through this no-arg constructor. Keep it if other constructors are added.
     */
    public ResponseMojeKonto() {
    }

    /**
     * Gets nickname
     *
     * @return the nickname
     */
    public String getNickname() { return nickname; }

    /**
     * Sets nickname
     *
     * @param nickname nickname
     */
    public void setNickname(String nickname) { this.nickname = nickname; }

    /**
     * Gets email
     *
     * @return the email
     */
    public String getEmail() { return email; }

    /**
     * Sets email
     *
     * @param email email
     */
    public void setEmail(String email) { this.email = email; }

    /**
     * Gets mobile
     *
     * @return the mobile
     */
    public String getMobile() { return mobile; }

    /**
     * Sets mobile
     *
     * @param mobile mobile
     */
    public void setMobile(String mobile) { this.mobile = mobile; }

    /**
     * Gets priznak existuje marketing suhlas
     *
     * @return the priznak existuje marketing suhlas
     */
    public Boolean getPriznakExistujeMarketingSuhlas() { return priznakExistujeMarketingSuhlas; }

    /**
     * Sets priznak existuje marketing suhlas
     *
     * @param priznakExistujeMarketingSuhlas priznak existuje marketing suhlas
     */
    public void setPriznakExistujeMarketingSuhlas(Boolean priznakExistujeMarketingSuhlas) { this.priznakExistujeMarketingSuhlas = priznakExistujeMarketingSuhlas; }

    /**
     * Gets priznak marketing suhlas
     *
     * @return the priznak marketing suhlas
     */
    public Boolean getPriznakMarketingSuhlas() { return priznakMarketingSuhlas; }

    /**
     * Sets priznak marketing suhlas
     *
     * @param priznakMarketingSuhlas priznak marketing suhlas
     */
    public void setPriznakMarketingSuhlas(Boolean priznakMarketingSuhlas) { this.priznakMarketingSuhlas = priznakMarketingSuhlas; }

    /**
     * Gets dieta 15 plus
     *
     * @return the dieta 15 plus
     */
    public Boolean getDieta15Plus() {
        return dieta15Plus;
    }

    /**
     * Sets dieta 15 plus
     *
     * @param dieta15Plus dieta 15 plus
     */
    public void setDieta15Plus(Boolean dieta15Plus) {
        this.dieta15Plus = dieta15Plus;
    }
}
