package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Read-only model filled by Gson. Every field is a String, Long or List, so any key missing from
 * the JSON reads back as null.
 */
public class NavstevaLekara implements Serializable
{
	@SerializedName("kodOsetrujucehoLekara")
	@Expose
	private String kodOsetrujucehoLekara;
	/**
	 * Boxed Long, so it is null when the key is absent. Unboxing it into a long throws
	 * NullPointerException.
	 */
	@SerializedName("datumVykonu")
	@Expose
	private Long datumVykonu;
	@SerializedName("nazovZariadenia")
	@Expose
	private String nazovZariadenia;
	@SerializedName("adresaZariadenia")
	@Expose
	private String adresaZariadenia;
	@SerializedName("menoPriezviskoOsetrujuceho")
	@Expose
	private String menoPriezviskoOsetrujuceho;
	@SerializedName("odbornostOsetrujucehoLekara")
	@Expose
	private String odbornostOsetrujucehoLekara;
	@SerializedName("menoPriezviskoOdosielajuceho")
	@Expose
	private String menoPriezviskoOdosielajuceho;
	@SerializedName("zakroky")
	@Expose
	private List<Zakroky> zakroky;

	/**
	 * This is the date of examine the doctor done for the patient
	 * @return the date
	 */
	public Long getDatumVykonu()
	{
		return this.datumVykonu;
	}

	/**
	 * This is the name of clinic in which the examine has been made
	 *
	 * @return String, the clinic name
	 */
	public String getNazovZariadenia()
	{
		return this.nazovZariadenia;
	}

	/**
	 * This is the address of the clinic in which the examine has been done
	 *
	 * @return String, the address of the clinic
	 */
	public String getAdresaZariadenia()
	{
		return this.adresaZariadenia;
	}

	/**
	 * This is the name of the doctor who performed the examine
	 *
	 * @return String, doctor's name
	 */
	public String getMenoPriezviskoOsetrujuceho()
	{
		return this.menoPriezviskoOsetrujuceho;
	}

	/**
	 * This is the specialization of the doctor who performed the examine
	 *
	 * @return String, the specialization
	 */
	public String getOdbornostOsetrujucehoLekara()
	{
		return this.odbornostOsetrujucehoLekara;
	}

	/**
	 * This is the name of the doctor who send the patient to perform the examine
	 *
	 * @return String, the name of the doctor
	 */
	public String getMenoPriezviskoOdosielajuceho()
	{
		return this.menoPriezviskoOdosielajuceho;
	}

	/**
	 * This is the list of examines and treatments
	 *
	 * @return list of {@code Zakroky}
	 */
	public List<Zakroky> getZakroky()
	{
		return this.zakroky;
	}

	public String getKodOsetrujucehoLekara()
	{
		return this.kodOsetrujucehoLekara;
	}
}
