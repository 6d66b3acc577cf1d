package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.SaldoPlatbaFormData;

/**
 * The Class ResponseSaldoPlatba.
 */
public class ResponseSaldoPlatba implements Serializable {

	/**
	 * A plain String with no parsing or checks here. It is null when the key is absent.
	 */
	@Expose
    @SerializedName("paymentGatewayUrl")
	private String paymentGatewayUrl;

	/**
	 * Null, not empty, when formData is missing. The getter returns that null or the stored list
	 * itself.
	 */
	@Expose
    @SerializedName("formData")
	private List<SaldoPlatbaFormData> formData = null;

    /**
     * Gets payment gateway url.
     *
     * @return the payment gateway url
     */
    public String getPaymentGatewayUrl() {
        return paymentGatewayUrl;
    }

    /**
     * Sets payment gateway url.
     *
     * @param paymentGatewayUrl the payment gateway url
     */
    public void setPaymentGatewayUrl(String paymentGatewayUrl) {
        this.paymentGatewayUrl = paymentGatewayUrl;
    }

    /**
     * Gets form data.
     *
     * @return the form data
     */
    public List<SaldoPlatbaFormData> getFormData() {
        return formData;
    }

    /**
     * Sets form data.
     *
     * @param formData the form data
     */
    public void setFormData(List<SaldoPlatbaFormData> formData) {
        this.formData = formData;
    }

}
