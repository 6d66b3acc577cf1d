/*
 * Describes a payment request: a payer id, a total amount and the chosen SaldoPolozkaPlatbaVyber
 * items. Gson writes it as JSON, and callers use plain getters and setters.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.SaldoPolozkaPlatbaVyber;

public class RequestSaldoPlatba
{
	@SerializedName("platitelId")
	@Expose
	private Long platitelId;

	/**
	 * BigDecimal keeps the amount exact. Gson writes it via its string form, never through double,
	 * so 12.30 stays 12.30.
	 */
	@SerializedName("suma")
	@Expose
	private BigDecimal suma;

	/**
	 * The explicit null initializer matches the default, so the key is left out of the JSON until
	 * a list is set.
	 */
	@SerializedName("doklady")
	@Expose
	private List<SaldoPolozkaPlatbaVyber> doklady = null;

	public Long getPlatitelId()
	{
		return platitelId;
	}

	public void setPlatitelId( Long platitelId )
	{
		this.platitelId = platitelId;
	}

	public BigDecimal getSuma()
	{
		return suma;
	}

	public void setSuma( BigDecimal suma )
	{
		this.suma = suma;
	}

	public List<SaldoPolozkaPlatbaVyber> getDoklady()
	{
		return doklady;
	}

	public void setDoklady( List<SaldoPolozkaPlatbaVyber> doklady )
	{
		this.doklady = doklady;
	}

}
