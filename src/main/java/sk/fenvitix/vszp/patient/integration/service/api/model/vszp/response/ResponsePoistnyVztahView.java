package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Class ResponsePoistnyVztahView.
 */
public class ResponsePoistnyVztahView implements Serializable {

	/**
	 * Null when the key "typPov" is absent.
	 */
	@Expose
    @SerializedName("typPov")
	private String typPov;

	/**
	 * Both dates are boxed Longs holding the raw received number. Either is null when its key is
	 * missing, so check before unboxing.
	 */
	@Expose
    @SerializedName("datumOd")
	private Long datumOd;

	@Expose
    @SerializedName("datumDo")
	private Long datumDo;

    /**
     * Gets typ pov.
     *
     * @return the typ pov
     */
    public String getTypPov() {
        return typPov;
    }

    /**
     * Sets typ pov.
     *
     * @param typPov the typ pov
     */
    public void setTypPov(String typPov) {
        this.typPov = typPov;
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

}
